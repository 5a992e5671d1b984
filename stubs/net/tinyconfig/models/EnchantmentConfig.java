// Stand-in for tiny config's EnchantmentConfig.
package net.tinyconfig.models;

public class EnchantmentConfig {
    public int max_level;
    public int min_cost;
    public int step_cost;
}
