// Stand-in for Minecraft's EntityAttribute.
package net.minecraft;

public record class_1320(String name) {}
