// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class class_1937 {
    /**
     * Every entity sits in one map by UUID, in spawn order; Minecraft tracks entities per chunk
     * section.
     */
    public final Map<UUID, class_1297> entities = new LinkedHashMap<>();
    private final class_7225.class_7874 registries = new class_7225.class_7874() {};
    private final boolean isClient;

    public class_1937(boolean isClient) {
        this.isClient = isClient;
    }

    public boolean method_8608() {
        return isClient;
    }

    public class_7225.class_7874 method_30349() {
        return registries;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.values().stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.method_5829().intersects(box) && predicate.test(entity)).toList();
    }

    public boolean method_8649(class_1297 entity) {
        return entities.putIfAbsent(entity.method_5667(), entity) == null;
    }
}
