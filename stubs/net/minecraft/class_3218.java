// Stand-in for Minecraft's ServerWorld, with its server's player manager folded in; all worlds share it.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class class_3218 extends class_1937 {
    private static final List<class_3218> WORLDS = new ArrayList<>();
    public final List<class_243> particles = new ArrayList<>();

    public class_3218() {
        super(false);
        WORLDS.add(this);
    }

    public void method_65096(class_2398 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Only the center is recorded, count times; type, spread and speed are dropped, and
        // nothing reaches players.
        particles.addAll(Collections.nCopies(count, new class_243(x, y, z)));
    }

    public class_3218 method_8503() {
        return this;
    }

    public class_3218 method_3760() {
        return this;
    }

    public class_3222 method_14602(UUID uuid) {
        return WORLDS.stream().map(world -> world.entities.get(uuid)).filter(class_3222.class::isInstance).map(class_3222.class::cast).findFirst().orElse(null);
    }
}
