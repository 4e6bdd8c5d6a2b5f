/*
 * Reads the JSON file named by the first argument into ExampleConfig, whose properties each bind
 * one library serializer. It then prints each value and writes the config back over the file,
 * pretty-printed. Items, blocks and enchantments print as registry ids, and text prints as its
 * JSON string. Decoding comes first, so a file that fails to parse is neither printed nor changed.
 */
package org.renterex.config.example

import com.mojang.authlib.GameProfile
import java.io.File
import java.util.UUID
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1887
import net.minecraft.class_2248
import net.minecraft.class_2378
import net.minecraft.class_2561
import net.minecraft.class_2960
import org.renterex.config.helpers.display
import org.renterex.config.serializers.BlockSerializer
import org.renterex.config.serializers.EnchantmentSerializer
import org.renterex.config.serializers.GameProfileSerializer
import org.renterex.config.serializers.IdentifierSerializer
import org.renterex.config.serializers.ItemSerializer
import org.renterex.config.serializers.ItemStackSerializer
import org.renterex.config.serializers.TextSerializer
import org.renterex.config.serializers.UuidSerializer

/**
 * A mod's config: one property for each of the library's serializers.
 */
@Serializable
data class ExampleConfig(
    @Serializable(with = ItemStackSerializer::class) val stack: class_1799,
    @Serializable(with = ItemSerializer::class) val item: class_1792,
    @Serializable(with = BlockSerializer::class) val block: class_2248,
    @Serializable(with = EnchantmentSerializer::class) val enchantment: class_1887,
    @Serializable(with = IdentifierSerializer::class) val identifier: class_2960,
    @Serializable(with = TextSerializer::class) val text: class_2561,
    @Serializable(with = GameProfileSerializer::class) val profile: GameProfile,
    @Serializable(with = UuidSerializer::class) val uuid: UUID
)

/** Reads the config file named by the first argument, prints each value and writes the config back. */
fun main(args: Array<String>) {
    /**
     * With no argument this throws ArrayIndexOutOfBoundsException before any file is touched.
     */
    val file = File(args[0])
    val json = Json { prettyPrint = true }
    /**
     * Default Json settings make every property required, since none has a default value, and
     * reject any key the config does not declare.
     */
    val config = json.decodeFromString(ExampleConfig.serializer(), file.readText())
    with(config.stack) {
        // Unqualified calls here go to config.stack: its item as a registry id, its count and its
        // raw tag.
        println("stack: ${class_2378.field_11142.method_10221(method_7909())} x${method_7947()}, tag ${method_7969()}")
        println("stack display: $display")
    }
    println("item: ${class_2378.field_11142.method_10221(config.item)}")
    println("block: ${class_2378.field_11146.method_10221(config.block)}")
    println("enchantment: ${class_2378.field_11160.method_10221(config.enchantment)}")
    println("identifier: ${config.identifier}")
    println("text: ${class_2561.class_2562.method_10867(config.text)}")
    println("profile: ${config.profile.name} ${config.profile.id}")
    println("uuid: ${config.uuid}")
    /**
     * encodeToString ends without a newline, so one is appended; the write replaces the whole
     * file.
     */
    file.writeText(json.encodeToString(ExampleConfig.serializer(), config) + "\n")
    println("written back to $file")
}
