// Stand-in for Minecraft's Enchantment.
package net.minecraft;

public class class_1887 {
    /**
     * Arguments are ignored; Minecraft's Enchantment stores them.
     */
    public class_1887(class_1888 weight, class_1886 target, class_1304... slotTypes) {}
    public int method_8182(int level) { return 1 + level * 10; }
    protected boolean method_8180(class_1887 other) { return this != other; }
    public enum class_1888 { field_9088 }
}
