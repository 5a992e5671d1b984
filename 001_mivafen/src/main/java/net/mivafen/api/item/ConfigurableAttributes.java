/*
 * Lets an object be given a multimap of class_1320 keys to class_1322 values.
 */
package net.mivafen.api.item;

import com.google.common.collect.Multimap;

import net.minecraft.class_1320;
import net.minecraft.class_1322;

public interface ConfigurableAttributes {
    void setAttributes(Multimap<class_1320, class_1322> attributes);
}
