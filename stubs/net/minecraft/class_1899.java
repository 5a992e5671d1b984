// Stand-in for Minecraft's class_1899 enchantment.
package net.minecraft;

public class class_1899 extends class_1887 {
    public class_1899() { super(class_1888.field_9088, class_1886.field_9082); }
}
