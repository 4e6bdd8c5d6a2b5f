// Stand-in for the game's class_2561 (text): one literal text, its string and a style.
package net.minecraft;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.Strictness;
import java.util.Objects;

public class class_2561 {
    final String text;
    class_2583 style;

    class_2561(String text, class_2583 style) {
        this.text = text;
        this.style = style;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2561 && text.equals(((class_2561) other).text) && style.equals(((class_2561) other).style);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, style);
    }

    @Override
    public String toString() {
        return class_2562.method_10867(this);
    }

    /** Stand-in for the game's text JSON serializer: {"text": ..., "color": "#RRGGBB", "italic": ...}. */
    public static class class_2562 {
        public static String method_10867(class_2561 text) {
            JsonObject json = new JsonObject();
            json.addProperty("text", text.text);
            // Every colour is written as #RRGGBB here; the game writes its sixteen formatting
            // colours by name.
            if (text.style.color != null) json.addProperty("color", String.format("#%06X", text.style.color));
            if (text.style.italic != null) json.addProperty("italic", text.style.italic);
            return json.toString();
        }

        public static class_2561 method_10877(String json) {
            return parse(json, Strictness.STRICT);
        }

        public static class_2561 method_10873(String json) {
            return parse(json, Strictness.LENIENT);
        }

        private static class_2561 parse(String json, Strictness strictness) {
            JsonElement element = new GsonBuilder().setStrictness(strictness).create().fromJson(json, JsonElement.class);
            if (element == null || element.isJsonNull()) return null;
            // Only objects with a text key parse here; the game also reads a bare string or an
            // array as text.
            if (!element.isJsonObject() || !element.getAsJsonObject().has("text")) throw new JsonParseException("Not a text: " + json);
            JsonObject object = element.getAsJsonObject();
            Integer color = object.has("color") ? Integer.parseInt(object.get("color").getAsString().substring(1), 16) : null;
            Boolean italic = object.has("italic") ? object.get("italic").getAsBoolean() : null;
            return new class_2561(object.get("text").getAsString(), new class_2583(color, italic));
        }
    }
}
