// Stand-in for Minecraft's DataComponentTypes; each constant is its own component type.
package net.minecraft;

public interface class_9334<T> {
    class_9334<class_9279> field_49628 = new class_9334<>() {};
    class_9334<class_9280> field_49637 = new class_9334<>() {};
}
