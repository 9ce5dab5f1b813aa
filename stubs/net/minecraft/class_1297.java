// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final class_1299<?> type;
    protected class_1937 world;
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yaw, pitch;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public UUID method_5667() {
        return uuid;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    // Entity.teleport.
    public boolean method_48105(class_3218 world, double x, double y, double z, java.util.Set<?> flags, float yaw, float pitch, boolean resetCamera) {
        method_31472();
        this.world = world;
        method_5808(x, y, z, yaw, pitch);
        return world.method_8649(this);
    }

    public class_238 method_5829() {
        double half = type.width() / 2;
        return new class_238(new class_243(x - half, y, z - half), new class_243(x + half, y + type.height(), z + half));
    }

    public class_243 method_5836(float tickDelta) {
        // Every type's eye sits at 0.85 of its height here; Minecraft sets players at 1.62.
        return new class_243(x, y + type.height() * 0.85, z);
    }

    public class_243 method_5828(float tickDelta) {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        return new class_243(-Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public void method_5647(class_11362 view) {
        // Only the UUID is saved here, as a string; Minecraft also saves position, rotation and
        // motion.
        view.method_71475().method_10582("UUID", uuid.toString());
    }

    public void method_5651(class_11368 view) {
        view.nbt().method_10558("UUID").ifPresent(id -> uuid = UUID.fromString(id));
    }

    public void method_31472() {
        world.entities.remove(uuid, this);
    }
}
