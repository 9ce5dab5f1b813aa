// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public float health = 20;
    public final Map<class_1294, class_1293> effects = new HashMap<>();
    private final Map<class_1268, class_1799> hands = new HashMap<>();

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public void method_6092(class_1293 effect) {
        effects.put(effect.effect(), effect);
    }

    public void method_6016(class_1294 effect) {
        effects.remove(effect);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    public class_1799 method_5998(class_1268 hand) {
        // An unset hand gives null here; Minecraft gives the empty stack.
        return hands.get(hand);
    }

    @Override
    public void method_5647(class_11362 view) {
        super.method_5647(view);
        view.method_71475().method_10566("Health", health);
    }

    @Override
    public void method_5651(class_11368 view) {
        super.method_5651(view);
        view.nbt().get("Health", Float.class).ifPresent(value -> health = value);
    }
}
