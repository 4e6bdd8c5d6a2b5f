/*
 * Pairs a class_1887 with a level, serialized as "id" through EnchantmentSerializer and as "lvl";
 * a missing level defaults to 1.
 */
package org.renterex.config.helpers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.minecraft.class_1887
import org.renterex.config.serializers.EnchantmentSerializer

@Serializable
data class LeveledEnchantment(
    @Serializable(with = EnchantmentSerializer::class)
    @SerialName("id")
    val enchantment: class_1887,
    @SerialName("lvl")
    val level: Int = 1
)
