/*
 * Exposes class_3324's savePlayerData to mod code, which SpellEngineCommands calls right after a
 * player's skill-tree spells change.
 */
package net.mivafen.mixin.accessor;

import net.minecraft.class_3222;
import net.minecraft.class_3324;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_3324.class)
public interface PlayerManagerAccessor {
    @Invoker("savePlayerData")
    void mivafen$savePlayerData(class_3222 player);
}
