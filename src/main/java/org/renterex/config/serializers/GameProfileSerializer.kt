/*
 * Converts a GameProfile to and from a SerializableGameProfile and leaves the field encoding to
 * that helper's generated serializer. Only the name and id are carried over, so no other profile
 * data survives a round trip.
 */
package org.renterex.config.serializers

import com.mojang.authlib.GameProfile
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.renterex.config.helpers.SerializableGameProfile

class GameProfileSerializer : KSerializer<GameProfile> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("GameProfile", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: GameProfile) {
        encoder.encodeSerializableValue(SerializableGameProfile.serializer(), SerializableGameProfile(value.name, value.id))
    }

    override fun deserialize(decoder: Decoder): GameProfile {
        val serializableGameProfile = decoder.decodeSerializableValue(SerializableGameProfile.serializer())
        // The GameProfile constructor takes the uuid first and the name second, which is the
        // reverse of SerializableGameProfile's argument order.
        return GameProfile(serializableGameProfile.uuid, serializableGameProfile.name)
    }
}
