// Stand-in for Minecraft's Item.
package net.minecraft;

import com.google.common.collect.*;

public class class_1792 {
    /**
     * Settings are dropped; Minecraft's Item keeps their values.
     */
    public class_1792(class_1793 settings) {}
    public float method_7865(class_1799 stack, class_2680 state) { return 1; }
    public boolean method_7856(class_2680 state) { return false; }
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) { return ImmutableMultimap.of(); }
    public static class class_1793 {}
}
