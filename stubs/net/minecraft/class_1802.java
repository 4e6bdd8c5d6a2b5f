// Stand-in for the game's class_1802 (items).
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = class_2378.field_11142.method_10223(class_2960.method_12829("minecraft:air"));
}
