// Stand-in for Minecraft's SwordItem: main-hand attack damage (its own plus the material's) and attack speed.
package net.minecraft;

import com.google.common.collect.*;

public class class_1829 extends class_1792 {
    private final Multimap<class_1320, class_1322> modifiers;

    public class_1829(class_1832 material, int attackDamage, float attackSpeed, class_1793 settings) {
        super(settings);
        modifiers = ImmutableMultimap.of(new class_1320("generic.attack_damage"), new class_1322("Weapon modifier", attackDamage + material.getAttackDamage()),
                new class_1320("generic.attack_speed"), new class_1322("Weapon modifier", attackSpeed));
    }

    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) { return slot == class_1304.field_6173 ? modifiers : super.method_7844(slot); }
}
