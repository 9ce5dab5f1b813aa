// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    private final class_1792 item;
    public int count = 1;
    private final Map<class_9334<?>, Object> components = new HashMap<>();

    /**
     * New stacks start with no components; Minecraft's carry their item's defaults.
     */
    public class_1799(class_1792 item) {
        this.item = item;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9334<T> type) {
        return (T) components.get(type);
    }

    public <T> void method_57379(class_9334<T> type, T value) {
        components.put(type, value);
    }

    public void method_7934(int amount) {
        count -= amount;
    }
}
