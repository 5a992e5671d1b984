// Stand-in for Minecraft's Enchantment: the default level, powers and compatibility.
package net.minecraft;

public class class_1887 {
    public class_1887(class_1888 weight, class_1886 target, class_1304... slotTypes) {}

    public int method_8183() { return 1; }
    public int method_8182(int level) { return 1 + level * 10; }
    public int method_20742(int level) { return method_8182(level) + 5; }
    protected boolean method_8180(class_1887 other) { return this != other; }
    public boolean method_8192(class_1799 stack) { return false; }

    public enum class_1888 { field_9088 }
}
