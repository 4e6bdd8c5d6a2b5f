/*
 * Writes a UUID in its standard text form and reads it back with UUID.fromString, reporting
 * malformed text as a SerializationException.
 */
package org.renterex.config.serializers

import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class UuidSerializer : KSerializer<UUID> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("UUID", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: UUID) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): UUID {
        val uuid = decoder.decodeString()
        // runCatching swallows the exception fromString raises on bad text. For example, "abc"
        // becomes SerializationException "Could not deserialize Uuid 'abc'".
        return runCatching { UUID.fromString(uuid) }.getOrNull()
            ?: throw SerializationException("Could not deserialize Uuid '$uuid'")
    }
}
