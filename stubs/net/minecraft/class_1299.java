// Stand-in for Minecraft's EntityType.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiFunction;

public record class_1299<T extends class_1297>(class_2960 id, float width, float height, BiFunction<class_1299<T>, class_1937, T> factory) {
    private static final Map<String, class_1299<?>> BY_ID = new HashMap<>();
    public static final class_1299<class_1309> PIG = new class_1299<>(class_2960.method_60655("minecraft", "pig"), 0.9f, 0.9f, class_1309::new);
    public static final class_1299<class_3222> PLAYER = new class_1299<>(class_2960.method_60655("minecraft", "player"), 0.6f, 1.8f, null);

    public class_1299 {
        // Constructing any type registers it by id here; Minecraft looks types up in its registry.
        BY_ID.put(id.toString(), this);
    }

    public static class_2960 method_5890(class_1299<?> type) {
        return type.id;
    }

    public static Optional<class_1299<?>> method_5898(String id) {
        return Optional.ofNullable(BY_ID.get(id));
    }

    public T method_5883(class_1937 world, class_3730 reason) {
        return factory == null ? null : factory.apply(this, world);
    }
}
