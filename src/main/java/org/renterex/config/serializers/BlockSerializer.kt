/*
 * Stores a class_2248 as one string: writing passes the value to
 * class_2378.field_11146.method_10221 and prints the result, and reading parses the text with
 * class_2960.method_12829 and hands the result to method_10223 on the same field.
 */
package org.renterex.config.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import net.minecraft.class_2248
import net.minecraft.class_2378
import net.minecraft.class_2960

class BlockSerializer : KSerializer<class_2248> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Block", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: class_2248) {
        encoder.encodeString(class_2378.field_11146.method_10221(value).toString())
    }

    override fun deserialize(decoder: Decoder): class_2248 {
        val blockId = decoder.decodeString()
        return class_2378.field_11146.method_10223(
                class_2960.method_12829(blockId)
                    ?: throw SerializationException("Could not deserialize Block '$blockId'")
        )
    }
}
