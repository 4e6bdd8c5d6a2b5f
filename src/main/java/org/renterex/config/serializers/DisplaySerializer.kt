/*
 * Converts Display values to and from a JSON object whose keys name, lore and color map to
 * descriptor indices 0, 1 and 2, the same indices that serialize and deserialize use.
 */
package org.renterex.config.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import net.minecraft.class_2561
import org.renterex.config.helpers.Display

/**
 * Writes "name" and "color" only when set and "lore" always, [] when null; each text goes through
 * TextSerializer. Any key may be absent on read, and reads as null.
 */
class DisplaySerializer : KSerializer<Display> {
    /**
     * Built once from TextSerializer and shared by the descriptor and both directions, so lore is
     * written and read with one element serializer.
     */
    private val loreSerializer = ListSerializer(TextSerializer())

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Display") {
        element("name", TextSerializer().descriptor, isOptional = true)
        element("lore", loreSerializer.descriptor, isOptional = true)
        element("color", Int.serializer().descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: Display) {
        encoder.encodeStructure(descriptor) {
            // Null name and color are skipped rather than written as null.
            value.name?.let { encodeSerializableElement(descriptor, 0, TextSerializer(), it) }
            // A null lore is written as [], so it reads back as an empty list, not null:
            // Display(color = 5) encodes as {"lore":[],"color":5}.
            encodeSerializableElement(descriptor, 1, loreSerializer, value.lore ?: emptyList())
            value.color?.let { encodeIntElement(descriptor, 2, it) }
        }
    }

    override fun deserialize(decoder: Decoder): Display = decoder.decodeStructure(descriptor) {
        var name: class_2561? = null
        var lore: List<class_2561>? = null
        var color: Int? = null
        // Keys arrive in input order until DECODE_DONE; a key never seen leaves its variable null,
        // so {} reads as a Display with all three parts null.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> name = decodeSerializableElement(descriptor, 0, TextSerializer())
                1 -> lore = decodeSerializableElement(descriptor, 1, loreSerializer)
                2 -> color = decodeIntElement(descriptor, 2)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index in Display")
            }
        }
        Display(name, lore, color)
    }
}
