package net.mivafen.config;

import net.tinyconfig.models.EnchantmentConfig;

public class ServerConfig {
    public boolean spell_cost_item_allowed = true;
    public EnchantmentConfig spell_infinity = new EnchantmentConfig(1, 1, 10);
}
