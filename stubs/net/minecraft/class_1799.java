// Stand-in for the game's class_1799 (item stack): an item, a count and an optional tag.
package net.minecraft;

public class class_1799 {
    /** The lore style: dark purple, italic. */
    public static final class_2583 field_24092 = new class_2583(0xAA00AA, true);

    private final class_1792 item;
    private final int count;
    private class_2487 tag;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    public boolean method_7985() {
        return tag != null;
    }

    public class_2487 method_7969() {
        return tag;
    }

    public class_2487 method_7948() {
        if (tag == null) tag = new class_2487();
        return tag;
    }

    public class_2487 method_7911(String key) {
        class_2487 compound = method_7948().method_10562(key);
        tag.method_10566(key, compound);
        return compound;
    }

    /** The custom name in display.Name if set, else one made from the item's id. */
    public class_2561 method_7964() {
        class_2487 display = method_7985() ? tag.method_10562("display") : new class_2487();
        if (display.method_10573("Name", 8)) return class_2561.class_2562.method_10877(display.method_10558("Name"));
        // Without a custom name this stub makes a literal text of the item's id; the game gives
        // the item's translated name.
        return new class_2561(String.valueOf(class_2378.field_11142.method_10221(item)), new class_2583(null, null));
    }

    public void method_7977(class_2561 name) {
        method_7911("display").method_10566("Name", class_2519.method_23256(class_2561.class_2562.method_10867(name)));
    }

    public void method_7925() {
        // This stub keeps an emptied display compound and tag; the game removes them once they are
        // empty.
        if (method_7985()) tag.method_10562("display").tags.remove("Name");
    }

    public boolean method_7942() {
        return !method_7921().isEmpty();
    }

    public class_2499 method_7921() {
        return method_7985() ? tag.method_10554("Enchantments", 10) : new class_2499();
    }

    public void method_7978(class_1887 enchantment, int level) {
        if (!method_7948().method_10573("Enchantments", 9)) tag.method_10566("Enchantments", new class_2499());
        class_2487 entry = new class_2487();
        entry.method_10566("id", class_2519.method_23256(String.valueOf(class_2378.field_11160.method_10221(enchantment))));
        entry.method_10569("lvl", level);
        tag.method_10554("Enchantments", 10).add(entry);
    }

    public int method_7919() {
        return method_7985() ? tag.method_10550("Damage") : 0;
    }

    public void method_7974(int damage) {
        method_7948().method_10569("Damage", damage);
    }

    public int method_7928() {
        return method_7985() ? tag.method_10550("RepairCost") : 0;
    }

    public void method_7927(int repairCost) {
        method_7948().method_10569("RepairCost", repairCost);
    }

    public int method_30266() {
        return method_7985() ? tag.method_10550("HideFlags") : 0;
    }
}
