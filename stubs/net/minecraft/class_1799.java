// Stand-in for Minecraft's ItemStack: an item and the tags it is in.
package net.minecraft;

public record class_1799(class_1792 method_7909, java.util.Set<class_6862> tags) {
    public boolean method_31573(class_6862 tag) { return tags.contains(tag); }
}
