/*
 * Checks each single-value serializer for round trips and for how it treats bad input. roundTrip
 * decodes a JSON literal and encodes the result, passing only when the output equals the input
 * exactly. assertUnreadable expects a SerializationException. The text helper comes from
 * ItemStackTest in the same package.
 */
package org.renterex.config

import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import net.minecraft.class_2378
import net.minecraft.class_2960
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import org.renterex.config.helpers.LeveledEnchantment
import org.renterex.config.serializers.BlockSerializer
import org.renterex.config.serializers.GameProfileSerializer
import org.renterex.config.serializers.IdentifierSerializer
import org.renterex.config.serializers.ItemSerializer
import org.renterex.config.serializers.TextSerializer
import org.renterex.config.serializers.UuidSerializer

/** The serializers of single values: text, registry entries, identifiers, profiles and UUIDs. */
class SerializersTest {
    /**
     * The default Json writes compact output, so each literal must have no spaces and must list
     * its keys in the order the serializer writes them.
     */
    private fun <T> roundTrip(serializer: KSerializer<T>, json: String) =
        assertEquals(json, Json.encodeToString(serializer, Json.decodeFromString(serializer, json)))

    private fun <T> assertUnreadable(serializer: KSerializer<T>, json: String) {
        // A different exception type fails the assertion rather than passing it.
        assertThrows(SerializationException::class.java) { Json.decodeFromString(serializer, json) }
    }

    @Test
    fun textWithColourRoundTrips() {
        val hello = text("""{"text":"Hi","color":"#55FF55"}""")
        // Text is compared by value, not as a string, so any JSON spelling that reads back to the
        // same text and style passes.
        assertEquals(hello, Json.decodeFromString(TextSerializer(), Json.encodeToString(TextSerializer(), hello)))
    }

    @Test
    fun itemAndBlockIdsRoundTrip() {
        roundTrip(ItemSerializer(), "\"minecraft:diamond_sword\"")
        roundTrip(BlockSerializer(), "\"minecraft:stone\"")
    }

    @Test
    fun itemAndBlockBadIds() {
        assertUnreadable(ItemSerializer(), "\"Not An Id\"")
        assertUnreadable(BlockSerializer(), "\"Not An Id\"")
        // A well-formed but unregistered id falls back to the registry's air entry, checked by
        // identity.
        assertSame(class_2378.field_11142.method_10223(class_2960.method_12829("air")), Json.decodeFromString(ItemSerializer(), "\"mod:unknown\""))
        assertSame(class_2378.field_11146.method_10223(class_2960.method_12829("air")), Json.decodeFromString(BlockSerializer(), "\"mod:unknown\""))
    }

    @Test
    fun leveledEnchantmentRoundTripsAndDefaultsLevel() {
        roundTrip(LeveledEnchantment.serializer(), """{"id":"minecraft:sharpness","lvl":5}""")
        assertEquals(1, Json.decodeFromString(LeveledEnchantment.serializer(), """{"id":"minecraft:unbreaking"}""").level)
        // Unlike items and blocks, an unregistered enchantment id is rejected, and a missing lvl
        // reads as level 1.
        assertUnreadable(LeveledEnchantment.serializer(), """{"id":"minecraft:unknown"}""")
        assertUnreadable(LeveledEnchantment.serializer(), """{"id":"Not An Id"}""")
    }

    @Test
    fun identifierRoundTripsAndRejectsInvalid() {
        roundTrip(IdentifierSerializer(), "\"mod:config/main\"")
        // The space and capital letters in the path make this id invalid.
        assertUnreadable(IdentifierSerializer(), "\"mod:Bad Path\"")
    }

    @Test
    fun gameProfileRoundTripsAndReadsAbsentKeysAsNull() {
        roundTrip(GameProfileSerializer(), """{"name":"Steve","uuid":"8667ba71-b85a-4004-af54-457a9734eed7"}""")
        val empty = Json.decodeFromString(GameProfileSerializer(), "{}")
        // The elvis expression is null only when both name and id are null.
        assertEquals(null, empty.name ?: empty.id)
    }

    @Test
    fun uuidRoundTripsThroughTextForm() {
        val uuid = UUID.randomUUID()
        assertEquals("\"$uuid\"", Json.encodeToString(UuidSerializer(), uuid))
        assertEquals(uuid, Json.decodeFromString(UuidSerializer(), "\"$uuid\""))
    }
}
