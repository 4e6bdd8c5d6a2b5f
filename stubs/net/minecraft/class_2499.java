// Stand-in for the game's class_2499 (list tag, type 9).
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<Object> {
    /** The string at index, or "" when that element is not a string tag. */
    public String method_10608(int index) {
        return get(index) instanceof class_2519 ? ((class_2519) get(index)).value : "";
    }
}
