/*
 * Holds an optional name, lore lines and numeric color, serialized through DisplaySerializer;
 * every field defaults to null.
 */
package org.renterex.config.helpers

import kotlinx.serialization.Serializable
import net.minecraft.class_2561
import org.renterex.config.serializers.DisplaySerializer

@Serializable(with = DisplaySerializer::class)
data class Display(val name: class_2561? = null, val lore: List<class_2561>? = null, val color: Int? = null)
