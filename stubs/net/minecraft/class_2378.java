// Stand-in for the game's class_2378 (registry), holding a few of the game's own entries.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class class_2378<T> {
    public static final class_2378<class_2248> field_11146 = new class_2378<>(true, class_2248::new, "air", "stone");
    public static final class_2378<class_1792> field_11142 =
            new class_2378<>(true, class_1792::new, "air", "stone", "diamond_sword");
    public static final class_2378<class_1887> field_11160 =
            new class_2378<>(false, class_1887::new, "sharpness", "unbreaking");

    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final T defaultEntry;

    /** The first id is the default entry when defaulted is true. */
    private class_2378(boolean defaulted, Supplier<T> factory, String... ids) {
        for (String id : ids) entries.put(class_2960.method_12829(id), factory.get());
        defaultEntry = defaulted ? entries.values().iterator().next() : null;
    }

    public class_2960 method_10221(T entry) {
        for (Map.Entry<class_2960, T> e : entries.entrySet()) if (e.getValue() == entry) return e.getKey();
        return null;
    }

    public T method_10223(class_2960 id) {
        return entries.getOrDefault(id, defaultEntry);
    }
}
