/*
 * Holds an optional name and UUID for kotlinx serialization, encoding the UUID through
 * UuidSerializer.
 */
package org.renterex.config.helpers

import java.util.UUID
import kotlinx.serialization.Serializable
import org.renterex.config.serializers.UuidSerializer

/**
 * Both fields default to null, so decoding accepts input missing either key.
 */
@Serializable
data class SerializableGameProfile(val name: String? = null, @Serializable(with = UuidSerializer::class) val uuid: UUID? = null)
