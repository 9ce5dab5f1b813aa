// Stand-in for Minecraft's ServerPlayerEntity, with its interaction manager folded in.
package net.minecraft;

public class class_3222 extends class_1657 {
    public final class_3222 field_13974 = this;
    private final String name;
    private class_1934 gameMode = class_1934.field_9215;

    public class_3222(class_3218 world, String name) {
        super(class_1299.PLAYER, world);
        this.name = name;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public class_1934 method_14257() {
        return gameMode;
    }

    public void method_7336(class_1934 gameMode) {
        // Only the field changes; Minecraft also updates abilities and notifies clients.
        this.gameMode = gameMode;
    }

    public class_3218 method_51469() {
        return (class_3218) world;
    }
}
