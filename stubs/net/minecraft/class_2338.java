// Stand-in for Minecraft's BlockPos.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
    public enum Direction {
        UP
    }

    public class_2338 method_10093(Direction side) {
        // The side is ignored; this always moves one block up.
        return new class_2338(method_10263, method_10264 + 1, method_10260);
    }
}
