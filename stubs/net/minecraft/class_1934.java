// Stand-in for Minecraft's GameMode.
package net.minecraft;

import java.util.Arrays;

public enum class_1934 {
    /**
     * Adventure mode is missing here.
     */
    field_9215("survival"), field_9220("creative"), field_9219("spectator");

    private final String id;

    class_1934(String id) {
        this.id = id;
    }

    public String method_8381() {
        return id;
    }

    public static class_1934 method_8385(String id) {
        return Arrays.stream(values()).filter(mode -> mode.id.equals(id)).findFirst().orElse(field_9215);
    }
}
