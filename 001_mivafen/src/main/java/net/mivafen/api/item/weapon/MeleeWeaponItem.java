/*
 * Extends class_1829 with an attribute map that can be set after construction through
 * setAttributes. Once set, method_7844 returns that map for slot field_6173 and defers to the
 * superclass for every other slot. method_7865 returns 1.0F and method_7856 returns false for any
 * input.
 */
package net.mivafen.api.item.weapon;

import com.google.common.collect.Multimap;

import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_2680;
import net.mivafen.api.item.ConfigurableAttributes;

public class MeleeWeaponItem extends class_1829 implements ConfigurableAttributes {
    /**
     * Null until setAttributes is called, and while null every slot falls back to
     * super.method_7844.
     */
    private Multimap<class_1320, class_1322> attributes;

    public MeleeWeaponItem(class_1832 material, class_1792.class_1793 settings) {
        // Defaults passed to the superclass: attack damage 1 and attack speed 2.4F.
        this(material, 1, 2.4F, settings);
    }

    public MeleeWeaponItem(class_1832 material, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(material, attackDamage, attackSpeed, settings);
    }

    @Override
    public float method_7865(class_1799 stack, class_2680 state) {
        return 1.0F;
    }

    @Override
    public boolean method_7856(class_2680 state) {
        return false;
    }

    @Override
    public void setAttributes(Multimap<class_1320, class_1322> attributes) {
        // Keeps the caller's map reference as given, with no copy made here.
        this.attributes = attributes;
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        if (attributes == null) {
            return super.method_7844(slot);
        } else {
            return slot == class_1304.field_6173 ? attributes : super.method_7844(slot);
        }
    }
}
