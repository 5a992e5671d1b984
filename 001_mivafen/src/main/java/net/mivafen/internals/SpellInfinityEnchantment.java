/*
 * Defines an enchantment of category field_9082 whose level cap and costs come from an
 * EnchantmentConfig, with the cap dropping to 0 when spell_cost_item_allowed is off. isEligible
 * accepts a stack whose item is in ALLOWED_ITEMS or carries the mivafen:enchant_spell_infinity
 * tag. It refuses to combine with any class_1899.
 */
package net.mivafen.internals;

import java.util.HashSet;

import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1899;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.mivafen.SpellEngineMod;
import net.tinyconfig.models.EnchantmentConfig;

public class SpellInfinityEnchantment extends class_1887 {
    public EnchantmentConfig config;

    public SpellInfinityEnchantment(class_1887.class_1888 weight, EnchantmentConfig config, class_1304... slotTypes) {
        super(weight, class_1886.field_9082, slotTypes);
        this.config = config;
    }

    public static final class_2960 tagId = new class_2960("mivafen", "enchant_spell_infinity");
    /**
     * A mutable static set shared by every instance, read by isEligible on each call.
     */
    public static final HashSet<class_1792> ALLOWED_ITEMS = new HashSet<class_1792>();

    public static boolean isEligible(class_1799 stack) {
        return ALLOWED_ITEMS.contains(stack.method_7909())
                || stack.method_31573(class_6862.method_40092(class_7924.field_41197, tagId));
    }

    public int method_8183() {
        if (!SpellEngineMod.config.spell_cost_item_allowed) {
            return 0;
        }
        return config.max_level;
    }

    @Override
    public int method_8182(int level) {
        // Cost grows linearly: with min_cost 10 and step_cost 5, level 3 gives 10 + 2 * 5 = 20.
        return config.min_cost + (level - 1) * config.step_cost;
    }

    public int method_20742(int level) {
        // Always 50 above method_8182, so level 3 in that example gives 70.
        return method_8182(level) + 50;
    }

    @Override
    public boolean method_8180(class_1887 other) {
        if (other instanceof class_1899) {
            return false;
        }
        return super.method_8180(other);
    }
}
