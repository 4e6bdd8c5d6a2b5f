/*
 * Holds an item stack's settings as a kotlinx-serializable value; the item and display fields go
 * through custom serializers, and the other fields are serialized directly.
 */
package org.renterex.config.helpers

import kotlinx.serialization.Serializable
import net.minecraft.class_1792
import net.minecraft.class_1802
import org.renterex.config.serializers.DisplaySerializer
import org.renterex.config.serializers.ItemSerializer

/**
 * Every property has a default, so decoding accepts input that leaves any of them out; missing
 * enchantments and display stay null, and missing counts default to zero.
 */
@Serializable
data class SerializableItemStack(
    @Serializable(with = ItemSerializer::class) val item: class_1792 = class_1802.field_8162,
    val count: Int = 0,
    val enchantments: List<LeveledEnchantment>? = null,
    @Serializable(with = DisplaySerializer::class) val display: Display? = null,
    val damage: Int = 0,
    val repairCost: Int = 0,
    val hideFlags: Int = 0
)
