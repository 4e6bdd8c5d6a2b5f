// Stand-in for the game's class_2564 (texts).
package net.minecraft;

public class class_2564 {
    /** Sets on the text each part of the style that the text leaves unset, and returns it. */
    public static class_2561 method_10889(class_2561 text, class_2583 style) {
        text.style = new class_2583(text.style.color != null ? text.style.color : style.color,
                text.style.italic != null ? text.style.italic : style.italic);
        return text;
    }
}
