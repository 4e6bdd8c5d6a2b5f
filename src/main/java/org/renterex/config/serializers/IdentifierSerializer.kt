/*
 * Writes a class_2960 as its toString text and reads it back with class_2960.method_12829, which
 * also serves the other serializers for parsing ids.
 */
package org.renterex.config.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import net.minecraft.class_2960

class IdentifierSerializer : KSerializer<class_2960> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Identifier", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: class_2960) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): class_2960 {
        val identifier = decoder.decodeString()
        // method_12829 returns null for text it rejects, and that null becomes a
        // SerializationException quoting the input, so deserialize never returns null.
        return class_2960.method_12829(identifier)
            ?: throw SerializationException("Could not deserialize Identifier '$identifier'")
    }
}
