/*
 * Gives a player a set of skill-tree spell identifiers that can be read, replaced wholesale, or
 * extended one at a time.
 */
package net.mivafen.interfaces;

import java.util.Collection;
import java.util.Set;

import net.minecraft.class_2960;

public interface SkillTreeSpellHolder {
    Set<class_2960> mivafen$getSkillTreeSpells();
    void mivafen$setSkillTreeSpells(Collection<class_2960> spells);
    boolean mivafen$addSkillTreeSpell(class_2960 spellId);
}
