// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    private final class_5321<class_2378<T>> key;
    private final Map<class_2960, T> entries = new HashMap<>();

    public class_2378(class_2960 id) {
        key = new class_5321<>(class_2960.method_60655("minecraft", "root"), id);
    }

    public static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T entry) {
        // A repeated id overwrites here; Minecraft's registry throws.
        registry.entries.put(id, entry);
        return entry;
    }

    public class_5321<class_2378<T>> method_46765() {
        return key;
    }

    public T get(class_2960 id) {
        return entries.get(id);
    }
}
