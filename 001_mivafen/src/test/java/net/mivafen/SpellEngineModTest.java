package net.mivafen;

import static org.junit.jupiter.api.Assertions.*;

import com.google.common.collect.ImmutableMultimap;
import java.nio.file.*;
import java.util.Set;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.Mod;
import net.mivafen.api.item.weapon.MeleeWeaponItem;
import net.mivafen.internals.*;
import org.eldevex.generated.mivafen_IoOfy.Entrypoint_mivafen;
import org.junit.jupiter.api.*;

class SpellEngineModTest {
    static SpellInfinityEnchantment enchantment;

    @BeforeAll
    static void initialize() throws Exception {
        Files.createDirectories(Path.of("config/mivafen"));
        Files.writeString(Path.of("config/mivafen/server.json"), "{\"spell_infinity\": {\"max_level\": 3, \"min_cost\": 2, \"step_cost\": 5}}");
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        enchantment = (SpellInfinityEnchantment) class_7923.field_41176.method_10223(new class_2960("mivafen", "spell_infinity"));
    }

    @Test
    void spellInfinityTakesItsLevelsAndCostsFromServerJson() {
        assertEquals(3, enchantment.method_8183());
        assertEquals(12, enchantment.method_8182(3));
        assertEquals(61, enchantment.method_20742(1));
        SpellEngineMod.config.spell_cost_item_allowed = false;
        assertEquals(0, enchantment.method_8183());
        SpellEngineMod.config.spell_cost_item_allowed = true;
    }

    @Test
    void spellInfinityRefusesOnlyClass1899() {
        assertFalse(enchantment.method_8180(new class_1899()));
        assertTrue(enchantment.method_8180(new class_1887(class_1887.class_1888.field_9088, class_1886.field_9082)));
    }

    @Test
    void stacksAreEligibleByAllowedItemOrTag() {
        class_1792 wand = new class_1792(new class_1792.class_1793());
        class_1792 stick = new class_1792(new class_1792.class_1793());
        SpellInfinityEnchantment.ALLOWED_ITEMS.add(wand);
        assertTrue(enchantment.method_8192(new class_1799(wand, Set.of())));
        assertTrue(enchantment.method_8192(new class_1799(stick, Set.of(class_6862.method_40092(class_7924.field_41197, SpellInfinityEnchantment.tagId)))));
        assertFalse(enchantment.method_8192(new class_1799(stick, Set.of())));
    }

    @Test
    void meleeWeaponReplacesMainHandAttributesOnceSet() {
        MeleeWeaponItem weapon = new MeleeWeaponItem(() -> 3, new class_1792.class_1793());
        class_1320 attackDamage = new class_1320("generic.attack_damage");
        assertEquals(4, weapon.method_7844(class_1304.field_6173).get(attackDamage).iterator().next().value());
        ImmutableMultimap<class_1320, class_1322> attributes = ImmutableMultimap.of(attackDamage, new class_1322("Blade", 9));
        weapon.setAttributes(attributes);
        assertSame(attributes, weapon.method_7844(class_1304.field_6173));
        assertTrue(weapon.method_7844(class_1304.field_6171).isEmpty());
    }

    @Test
    void spellFilesInDataPacksAreKnownOnceTheServerStarts() throws Exception {
        Path dir = Files.createTempDirectory("mivafen");
        Files.createDirectories(dir.resolve("world/datapacks/pack/data/fire/spells"));
        Files.writeString(dir.resolve("world/datapacks/pack/data/fire/spells/bolt.json"), "{\"mana\": 3}");
        new MinecraftServer(dir);
        assertEquals(Set.of(new class_2960("fire", "bolt")), SpellRegistry.all().keySet());
        assertEquals(3, SpellRegistry.getSpell(new class_2960("fire", "bolt")).get("mana").getAsInt());
    }

    @Test
    void forgeEntryPointDeclaresModIdMivafen() throws Exception {
        assertEquals("mivafen", Entrypoint_mivafen.class.getAnnotation(Mod.class).value());
        assertTrue(new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes()).contains("modId=\"mivafen\""));
    }
}
