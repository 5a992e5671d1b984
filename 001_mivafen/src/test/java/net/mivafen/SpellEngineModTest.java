package net.mivafen;

import static org.junit.jupiter.api.Assertions.*;

import com.google.common.collect.ImmutableMultimap;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import net.mivafen.api.item.weapon.MeleeWeaponItem;
import net.mivafen.interfaces.SkillTreeSpellHolder;
import net.mivafen.internals.SpellInfinityEnchantment;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SpellEngineModTest {
    static Path world;
    static MinecraftServer server;

    @BeforeAll
    static void start() throws Exception {
        world = Files.createTempDirectory("mivafen");
        for (String spell : new String[] {"fire/spells/bolt", "fire/spells/wall", "frost/spells/lance"}) {
            Files.createDirectories(world.resolve("world/datapacks/test/data/" + spell).getParent());
            Files.writeString(world.resolve("world/datapacks/test/data/" + spell + ".json"), "{}");
        }
        Files.createDirectories(Path.of("config/mivafen"));
        Files.writeString(Path.of("config/mivafen/server.json"), "{\"spell_infinity\": {\"max_level\": 3, \"min_cost\": 2, \"step_cost\": 5}}");
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        server = new MinecraftServer(world, "player1", "player2", "player3");
    }

    @BeforeEach
    void clear() {
        server.run("spellengine clear @a");
    }

    static class_3222 player(MinecraftServer server, String name) {
        return server.method_3760().players.stream().filter(player -> player.name.equals(name)).findFirst().orElseThrow();
    }

    static Set<class_2960> spells(class_3222 player) {
        return ((SkillTreeSpellHolder) player).mivafen$getSkillTreeSpells();
    }

    @Test
    void addCountsOnlyPlayersWhoLearn() {
        assertEquals("1", server.run("spellengine add fire bolt player1"));
        assertEquals("2", server.run("spellengine add fire bolt @a"));
        for (class_3222 player : server.method_3760().players) {
            assertTrue(player.messages.contains("Вы получили спелл fire:bolt"));
            assertTrue(Files.exists(world.resolve("world/playerdata/" + player.name + ".dat")));
        }
        assertEquals("0", server.run("spellengine add fire bolt @a"));
    }

    @Test
    void unknownSpellChangesNobody() {
        assertEquals("Неизвестный спелл", server.run("spellengine add fire nope @a"));
        assertTrue(spells(player(server, "player1")).isEmpty());
    }

    @Test
    void clearCountsPlayersThatHeldSpells() {
        server.run("spellengine add frost lance player2");
        assertEquals("1", server.run("spellengine clear @a"));
        assertEquals("0", server.run("spellengine clear player2"));
    }

    @Test
    void spellengineNeedsPermissionLevel2() {
        assertThrows(CommandSyntaxException.class, () -> server.dispatcher.execute("spellengine clear @a", new class_2168(server, 1)));
    }

    @Test
    void completesNamespacesThenTheirSpells() {
        assertEquals("[fire, frost]", server.run("spellengine add \t"));
        assertEquals("[frost]", server.run("spellengine add FR\t"));
        assertEquals("[bolt, wall]", server.run("spellengine add FIRE \t"));
        assertEquals("[]", server.run("spellengine add  \t"));
    }

    @Test
    void spellsAreSavedAndComeBackOnJoin() throws Exception {
        server.run("spellengine add fire wall player3");
        assertEquals(Set.of(new class_2960("fire", "wall")), spells(player(new MinecraftServer(world, "player3"), "player3")));
    }

    @Test
    void respawnedPlayerKeepsItsOwnSetOfSpells() {
        server.run("spellengine add frost lance player2");
        class_3222 old = player(server, "player2");
        assertEquals("1", server.run("kill player2"));
        class_3222 respawned = player(server, "player2");
        assertNotSame(old, respawned);
        assertEquals(spells(old), spells(respawned));
        assertNotSame(spells(old), spells(respawned));
    }

    @Test
    void spellInfinityFollowsTheSettings() {
        class_1887 enchantment = class_7923.field_41176.method_10223(new class_2960("mivafen", "spell_infinity"));
        assertEquals(3, enchantment.method_8183());
        assertEquals(12, enchantment.method_8182(3));
        assertEquals(61, enchantment.method_20742(1));
        SpellEngineMod.config.spell_cost_item_allowed = false;
        assertEquals(0, enchantment.method_8183());
        SpellEngineMod.config.spell_cost_item_allowed = true;
    }

    @Test
    void spellInfinityRefusesClass1899AndIneligibleItems() {
        SpellInfinityEnchantment enchantment = (SpellInfinityEnchantment) class_7923.field_41176.method_10223(new class_2960("mivafen", "spell_infinity"));
        assertFalse(enchantment.method_8180(new class_1899()));
        assertTrue(enchantment.method_8180(new class_1887(class_1887.class_1888.field_9088, class_1886.field_9082)));
        class_1792 wand = new class_1792(new class_1792.class_1793());
        class_1792 stick = new class_1792(new class_1792.class_1793());
        SpellInfinityEnchantment.ALLOWED_ITEMS.add(wand);
        assertTrue(enchantment.method_8192(new class_1799(wand, Set.of())));
        assertTrue(enchantment.method_8192(new class_1799(stick, Set.of(class_6862.method_40092(class_7924.field_41197, SpellInfinityEnchantment.tagId)))));
        assertFalse(enchantment.method_8192(new class_1799(stick, Set.of())));
    }

    @Test
    void meleeWeaponReplacesMainHandAttributesOnceSet() {
        MeleeWeaponItem sword = new MeleeWeaponItem(() -> 3, new class_1792.class_1793());
        class_1320 attackDamage = new class_1320("generic.attack_damage");
        assertEquals(4, sword.method_7844(class_1304.field_6173).get(attackDamage).iterator().next().value());
        ImmutableMultimap<class_1320, class_1322> attributes = ImmutableMultimap.of(attackDamage, new class_1322("Blade", 9));
        sword.setAttributes(attributes);
        assertSame(attributes, sword.method_7844(class_1304.field_6173));
        assertTrue(sword.method_7844(class_1304.field_6171).isEmpty());
    }
}
