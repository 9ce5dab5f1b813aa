// Stand-in for Minecraft's NbtReadView.
package net.minecraft;

public class class_11352 {
    public static class_11368 method_71417(class_8942 reporter, class_7225.class_7874 lookup, class_2487 nbt) {
        // The reporter and lookup are ignored here.
        return new class_11368(nbt);
    }
}
