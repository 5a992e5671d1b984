// Stand-in for tiny config's EnchantmentConfig.
package net.tinyconfig.models;

public class EnchantmentConfig {
    public int max_level;
    public int min_cost;
    public int step_cost;

    public EnchantmentConfig(int max_level, int min_cost, int step_cost) {
        this.max_level = max_level;
        this.min_cost = min_cost;
        this.step_cost = step_cost;
    }
}
