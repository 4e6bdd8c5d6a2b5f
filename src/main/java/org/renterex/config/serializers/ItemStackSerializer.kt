/*
 * Flattens a class_1799 into a SerializableItemStack and builds a new stack from one. On reading,
 * enchantments are reapplied one by one and the remaining fields are set only when they are
 * non-zero.
 */
package org.renterex.config.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import net.minecraft.class_1799
import net.minecraft.class_2378
import net.minecraft.class_2487
import net.minecraft.class_2960
import org.renterex.config.helpers.LeveledEnchantment
import org.renterex.config.helpers.SerializableItemStack
import org.renterex.config.helpers.display

class ItemStackSerializer : KSerializer<class_1799> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ItemStack", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: class_1799) {
        val item = value.method_7909()
        val count = value.method_7947()
        // When method_7942 is false, the list is null rather than empty, and deserialize treats
        // null as nothing to add.
        val enchantments = if (value.method_7942()) {
            value.method_7921().map {
                // Every entry must be a class_2487; any other element makes check throw
                // IllegalStateException.
                check(it is class_2487)
                LeveledEnchantment(
                    class_2378.field_11160.method_10223(class_2960.method_12829(it.method_10558("id")))!!,
                    it.method_10550("lvl")
                )
            }
        } else null
        val display = value.display
        val damage = value.method_7919()
        val repairCost = value.method_7928()
        val hideFlags = value.method_30266()

        val serializableValue =
            SerializableItemStack(item, count, enchantments, display, damage, repairCost, hideFlags)
        encoder.encodeSerializableValue(SerializableItemStack.serializer(), serializableValue)
    }

    override fun deserialize(decoder: Decoder): class_1799 {
        val stack = decoder.decodeSerializableValue(SerializableItemStack.serializer())
        val itemStack = class_1799(stack.item, stack.count)
        stack.enchantments?.forEach { enchant ->
            itemStack.method_7978(enchant.enchantment, enchant.level)
        }
        itemStack.display = stack.display
        // Zero counts as no value for damage, repair cost and hide flags, so those calls are
        // skipped. For example, a saved damage of 0 leaves the new stack alone, while 5 calls
        // method_7974(5).
        if (stack.damage != 0) {
            itemStack.method_7974(stack.damage)
        }
        if (stack.repairCost != 0) {
            itemStack.method_7927(stack.repairCost)
        }
        if (stack.hideFlags != 0) {
            // Hide flags go straight into the tag from method_7948 under the "HideFlags" key.
            itemStack.method_7948().method_10569("HideFlags", stack.hideFlags)
        }
        return itemStack
    }
}
