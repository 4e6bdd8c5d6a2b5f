// Stand-in for the game's class_2487 (compound tag, type 10). Ints are held as Integer (type 3).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 {
    final Map<String, Object> tags = new LinkedHashMap<>();

    public byte method_10540(String key) {
        Object tag = tags.get(key);
        return (byte) (tag instanceof Integer ? 3 : tag instanceof class_2519 ? 8 : tag instanceof class_2499 ? 9
                : tag instanceof class_2487 ? 10 : 0);
    }

    /** Whether the key holds a tag of that type; 99 is any number. */
    public boolean method_10573(String key, int type) {
        return type == 99 ? tags.get(key) instanceof Number : method_10540(key) == type;
    }

    public class_2487 method_10562(String key) {
        return method_10573(key, 10) ? (class_2487) tags.get(key) : new class_2487();
    }

    public int method_10550(String key) {
        return method_10573(key, 99) ? ((Number) tags.get(key)).intValue() : 0;
    }

    public String method_10558(String key) {
        return method_10573(key, 8) ? ((class_2519) tags.get(key)).value : "";
    }

    public class_2499 method_10554(String key, int elementType) {
        // elementType is ignored here; the game gives an empty list when a non-empty stored list
        // holds another element type.
        return method_10573(key, 9) ? (class_2499) tags.get(key) : new class_2499();
    }

    public void method_10569(String key, int value) {
        tags.put(key, value);
    }

    public void method_10566(String key, Object tag) {
        tags.put(key, tag);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2487 && tags.equals(((class_2487) other).tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
