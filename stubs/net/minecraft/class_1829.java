// Stand-in for Minecraft's SwordItem.
package net.minecraft;

public class class_1829 extends class_1792 {
    /**
     * Material, damage and speed are ignored, unlike Minecraft's SwordItem.
     */
    public class_1829(class_1832 material, int attackDamage, float attackSpeed, class_1793 settings) { super(settings); }
}
