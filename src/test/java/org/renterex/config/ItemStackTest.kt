/*
 * Tests ItemStackSerializer, the display extension property and DisplaySerializer on stacks built
 * in code. The top-level text and itemStack helpers are also used by SerializersTest in the same
 * package. Round trips go through the default Json and compare item, count and the whole tag. The
 * display test reads the raw display compound to check what the property stores.
 */
package org.renterex.config

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import net.minecraft.class_1799
import net.minecraft.class_2378
import net.minecraft.class_2499
import net.minecraft.class_2519
import net.minecraft.class_2561
import net.minecraft.class_2960
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.renterex.config.helpers.Display
import org.renterex.config.helpers.display
import org.renterex.config.serializers.DisplaySerializer
import org.renterex.config.serializers.ItemStackSerializer

/**
 * The !! makes text JSON that parses to null fail inside this helper.
 */
fun text(json: String): class_2561 = class_2561.class_2562.method_10877(json)!!
fun itemStack(id: String, count: Int = 1) = class_1799(class_2378.field_11142.method_10223(class_2960.method_12829(id)), count)

/** The item stack serializer, the display property and the Display serializer. */
class ItemStackTest {
    private val name = text("""{"text":"Blade","color":"#FFAA00"}""")
    private val lore = listOf(text("""{"text":"one","color":"#FFFFFF","italic":false}"""), text("""{"text":"two","color":"#AA00AA","italic":true}"""))

    @Test
    fun stackWithEveryFieldRoundTrips() {
        val stack = itemStack("minecraft:diamond_sword", 2)
        stack.method_7978(class_2378.field_11160.method_10223(class_2960.method_12829("sharpness")), 5)
        stack.method_7978(class_2378.field_11160.method_10223(class_2960.method_12829("unbreaking")), 3)
        stack.display = Display(name, lore, 0x123456)
        stack.method_7974(10)
        stack.method_7927(4)
        // The tag now holds Enchantments, display, Damage, RepairCost and HideFlags, and the final
        // assertion compares it whole, so each must survive the round trip.
        stack.method_7948().method_10569("HideFlags", 1)

        val read = Json.decodeFromString(ItemStackSerializer(), Json.encodeToString(ItemStackSerializer(), stack))
        assertEquals(stack.method_7909(), read.method_7909())
        assertEquals(2, read.method_7947())
        assertEquals(stack.method_7969(), read.method_7969())
    }

    @Test
    fun plainStackWritesNoEnchantmentsAndZeroesSetNothing() {
        assertFalse("enchantments" in Json.encodeToString(ItemStackSerializer(), itemStack("minecraft:stone")))
        // With only the item key, the expected count is 0 and the tag stays null, so absent keys
        // must not create a tag.
        val read = Json.decodeFromString(ItemStackSerializer(), """{"item":"minecraft:stone"}""")
        assertEquals(0, read.method_7947())
        assertNull(read.method_7969())
    }

    @Test
    fun displayPropertyReadsWhatIsSet() {
        val stack = itemStack("minecraft:stone")
        assertNull(stack.display)
        stack.display = Display(color = 7)
        assertEquals(Display(color = 7), stack.display)
        stack.display = Display(name, listOf(text("""{"text":"plain"}""")), 7)
        val styled = text("""{"text":"plain","color":"#AA00AA","italic":true}""")
        // The plain lore line is read back with the lore style, colour #AA00AA and italic, while
        // the name keeps its own colour.
        assertEquals(Display(name, listOf(styled), 7), stack.display)

        stack.display = Display(name, null, null)
        val display = stack.method_7969()!!.method_10562("display")
        assertEquals(9.toByte(), display.method_10540("Lore"))
        assertEquals(0, display.method_10554("Lore", 8).size)
        // Null lore is still stored as an empty Lore list tag, type 9, and that empty list reads
        // back as null.
        assertNull(stack.display!!.lore)

        val lines = class_2499()
        lines.add(class_2519.method_23256("not json"))
        lines.add(class_2519.method_23256(class_2561.class_2562.method_10867(lore[0])))
        display.method_10566("Lore", lines)
        // A Lore entry that is not text JSON is skipped, so only the valid line is read.
        assertEquals(listOf(lore[0]), stack.display!!.lore)

        stack.display = null
        // display is the compound fetched earlier, so clearing must remove Name from that same
        // compound.
        assertFalse(display.method_10573("Name", 8))
    }

    @Test
    fun displayIsWrittenAsObjectAndReadBack() {
        val stack = itemStack("minecraft:diamond_sword")
        stack.display = Display(name, lore, 0x123456)
        val written = Json.encodeToString(ItemStackSerializer(), stack)
        assertEquals(setOf("name", "lore", "color"), Json.parseToJsonElement(written).jsonObject["display"]!!.jsonObject.keys)
        assertEquals(stack.display, Json.decodeFromString(ItemStackSerializer(), written).display)

        assertEquals("""{"lore":[],"color":5}""", Json.encodeToString(DisplaySerializer(), Display(color = 5)))
        assertEquals(Display(), Json.decodeFromString(DisplaySerializer(), "{}"))
    }
}
