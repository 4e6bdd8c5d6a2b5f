// Stand-in for the game's class_2248 (block).
package net.minecraft;

public class class_2248 {
}
