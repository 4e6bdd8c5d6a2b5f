/*
 * Maps the "display" compound of a class_1799 tag to and from a Display value. The getter yields
 * null unless method_7985 holds and that compound exists; the setter writes each field back, or
 * calls method_7925 when given null.
 */
package org.renterex.config.helpers

import com.google.gson.JsonParseException
import net.minecraft.class_1799
import net.minecraft.class_2499
import net.minecraft.class_2519
import net.minecraft.class_2561
import net.minecraft.class_2564

var class_1799.display: Display?
    get() {
        if (method_7985()) {
            // 10 = compound tag
            if (method_7969()!!.method_10573("display", 10)) {
                val nbt = method_7969()!!.method_10562("display")
                // 99 = any numeric tag
                val color = if (nbt.method_10573("color", 99)) nbt.method_10550("color") else null

                val lore: MutableList<class_2561> = ArrayList()
                // 9 = list tag, 8 = string tag
                if (nbt.method_10540("Lore") == 9.toByte()) {
                    val nbtList = nbt.method_10554("Lore", 8)

                    // Lines that fail JSON parsing or parse to null are skipped, so one bad entry
                    // drops only that line.
                    nbtList.forEachIndexed { index, _ ->
                        try {
                            val loreText = class_2561.class_2562.method_10877(nbtList.method_10608(index))
                            if (loreText != null) {
                                lore.add(class_2564.method_10889(loreText, class_1799.field_24092))
                            }
                        } catch (_: JsonParseException) {
                        }
                    }
                }

                // The name comes from method_7964 only when a string Name tag exists; an empty
                // lore list becomes null.
                return Display(if (nbt.method_10573("Name", 8)) method_7964() else null, if (lore.isEmpty()) null else lore, color)
            }
        }

        return null
    }
    set(value) {
        if (value == null) {
            method_7925()
        } else {
            // A null name or color leaves any existing value untouched, while Lore is always
            // replaced, so null lore writes an empty list.
            value.name?.let { method_7977(it) }

            val nbt = method_7911("display")

            if (value.color != null) nbt.method_10569("color", value.color)

            val nbtList = class_2499()
            value.lore?.forEach { nbtList.add(class_2519.method_23256(class_2561.class_2562.method_10867(it))) }
            nbt.method_10566("Lore", nbtList)
        }
    }
