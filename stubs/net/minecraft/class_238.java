// Stand-in for Minecraft's Box.
package net.minecraft;

import java.util.Optional;

public record class_238(class_243 min, class_243 max) {
    public class_238 {
        class_243 a = min;
        min = new class_243(Math.min(a.x(), max.x()), Math.min(a.y(), max.y()), Math.min(a.z(), max.z()));
        max = new class_243(Math.max(a.x(), max.x()), Math.max(a.y(), max.y()), Math.max(a.z(), max.z()));
    }

    public class_238 method_1014(double value) {
        return new class_238(min.method_1019(new class_243(-value, -value, -value)), max.method_1019(new class_243(value, value, value)));
    }

    public boolean intersects(class_238 other) {
        for (int i = 0; i < 3; i++) {
            if (min.get(i) >= other.max.get(i) || max.get(i) <= other.min.get(i)) {
                return false;
            }
        }
        return true;
    }

    public Optional<class_243> method_992(class_243 from, class_243 to) {
        double enter = 0, exit = 1;
        for (int i = 0; i < 3; i++) {
            double start = from.get(i), delta = to.get(i) - start;
            if (delta == 0) {
                if (start < min.get(i) || start > max.get(i)) {
                    return Optional.empty();
                }
                continue;
            }
            double t1 = (min.get(i) - start) / delta, t2 = (max.get(i) - start) / delta;
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
        }
        // A segment that starts inside the box gives its start point here; Minecraft's raycast
        // gives empty then.
        return enter > exit ? Optional.empty() : Optional.of(from.method_1019(to.method_1019(from.method_1021(-1)).method_1021(enter)));
    }
}
