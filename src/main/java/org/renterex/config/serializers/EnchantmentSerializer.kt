/*
 * Does the same string round trip for class_1887 against class_2378.field_11160: method_10221 when
 * writing, then method_12829 followed by method_10223 when reading.
 */
package org.renterex.config.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import net.minecraft.class_1887
import net.minecraft.class_2378
import net.minecraft.class_2960

class EnchantmentSerializer : KSerializer<class_1887> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Enchantment", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: class_1887) {
        encoder.encodeString("${class_2378.field_11160.method_10221(value)}")
    }

    override fun deserialize(decoder: Decoder): class_1887 {
        val enchantmentId = decoder.decodeString()
        // Parsing and lookup are separate steps so each failure gets its own message: the first
        // quotes the raw string, the second the parsed identifier.
        val identifier = class_2960.method_12829(enchantmentId)
            ?: throw SerializationException("Could not deserialize Enchantment '$enchantmentId'")
        // A null from method_10223 also throws, so deserialize never returns null.
        return class_2378.field_11160.method_10223(identifier)
            ?: throw SerializationException("Could not deserialize Enchantment '$identifier'")
    }
}
