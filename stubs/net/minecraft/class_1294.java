// Stand-in for Minecraft's StatusEffects; each constant is its own effect.
package net.minecraft;

public enum class_1294 { field_38092, field_5919 }
