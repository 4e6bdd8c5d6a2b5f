/*
 * Stores a class_2561 as the string made by class_2561.class_2562.method_10867 and parses it back
 * with method_10873.
 */
package org.renterex.config.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import net.minecraft.class_2561

class TextSerializer : KSerializer<class_2561> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Text", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: class_2561) {
        encoder.encodeString(class_2561.class_2562.method_10867(value))
    }

    override fun deserialize(decoder: Decoder): class_2561 {
        val textJson = decoder.decodeString()
        // The cast makes a null parse result throw instead of being returned as null.
        return class_2561.class_2562.method_10873(textJson) as class_2561
    }
}
