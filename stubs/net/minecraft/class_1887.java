// Stand-in for the game's class_1887 (enchantment).
package net.minecraft;

public class class_1887 {
}
