/*
 * Adds an insertion-ordered skill-tree spell set to every class_3222 and implements
 * SkillTreeSpellHolder over it. At the end of copyFrom, the old player's set is carried into the
 * new one.
 */
package net.mivafen.mixin.entity;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.mivafen.interfaces.SkillTreeSpellHolder;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin implements SkillTreeSpellHolder {
    private final Set<class_2960> mivafen$skillTreeSpells = new LinkedHashSet<>();

    @Override
    public Set<class_2960> mivafen$getSkillTreeSpells() {
        // Returns the live set, not a copy, so callers' changes apply to the player directly.
        return mivafen$skillTreeSpells;
    }

    @Override
    public void mivafen$setSkillTreeSpells(Collection<class_2960> spells) {
        mivafen$skillTreeSpells.clear();
        mivafen$skillTreeSpells.addAll(spells);
    }

    @Override
    public boolean mivafen$addSkillTreeSpell(class_2960 spellId) {
        // Returns false when the spell is already present, which executeAdd uses to skip that
        // player.
        return mivafen$skillTreeSpells.add(spellId);
    }

    @Inject(method = "copyFrom", at = @At("TAIL"))
    private void mivafen$copySkillTree(class_3222 oldPlayer, boolean alive, CallbackInfo ci) {
        // Copies the old set into a fresh one before replacing, leaving the old player's set
        // untouched.
        mivafen$setSkillTreeSpells(new LinkedHashSet<>(((SkillTreeSpellHolder) oldPlayer).mivafen$getSkillTreeSpells()));
    }
}
