// Stand-in for the game's class_2519 (string tag, type 8).
package net.minecraft;

import com.google.gson.JsonPrimitive;

public class class_2519 {
    final String value;

    private class_2519(String value) {
        this.value = value;
    }

    public static class_2519 method_23256(String value) {
        return new class_2519(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2519 && value.equals(((class_2519) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        // Always JSON-quoted here; the game may quote with single quotes.
        return new JsonPrimitive(value).toString();
    }
}
