// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class class_1657 extends class_1309 {
    public final List<Map.Entry<String, Boolean>> messages = new ArrayList<>();

    public class_1657(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public void method_7353(class_2561 message, boolean actionBar) {
        // Messages are only recorded here, never shown.
        messages.add(Map.entry(message.getString(), actionBar));
    }
}
