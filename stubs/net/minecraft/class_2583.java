// Stand-in for the game's class_2583 (style): a colour and italic, each null when unset.
package net.minecraft;

import java.util.Objects;

public class class_2583 {
    final Integer color;
    final Boolean italic;

    class_2583(Integer color, Boolean italic) {
        this.color = color;
        this.italic = italic;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2583 && Objects.equals(color, ((class_2583) other).color)
                && Objects.equals(italic, ((class_2583) other).italic);
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, italic);
    }
}
