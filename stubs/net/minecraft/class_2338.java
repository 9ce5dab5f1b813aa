// Stand-in for Minecraft's BlockPos.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
    public enum Direction {
        UP(0, 1, 0);

        final int x, y, z;

        Direction(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }

    public class_2338 method_10093(Direction side) {
        return new class_2338(method_10263 + side.x, method_10264 + side.y, method_10260 + side.z);
    }
}
