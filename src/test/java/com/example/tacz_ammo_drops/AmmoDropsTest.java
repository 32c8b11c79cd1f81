package com.example.tacz_ammo_drops;

import static host.ExampleHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import org.junit.jupiter.api.Test;

class AmmoDropsTest {
    static {
        start();
        loadGun("tacz:ak47", "rifle", "tacz:762x39");
    }

    /**
     * Passes only when the drop is one stack of the registered AMMO item, tagged with the expected
     * AmmoId, with a count in [min, max] inclusive.
     */
    static void assertDrop(String gunId, String ammoId, int min, int max) throws Exception {
        List<ItemStack> drops = kill(new Monster(), holding(gunId));
        assertEquals(1, drops.size());
        assertSame(AMMO, drops.get(0).item);
        assertEquals(ammoId, drops.get(0).m_41783_().m_128461_("AmmoId"));
        assertTrue(drops.get(0).count >= min && drops.get(0).count <= max);
    }

    @Test
    void registersCommonConfigWithASectionPerClass() {
        assertSame(AmmoConfig.SPEC, ModLoadingContext.CONFIGS.get(ModConfig.Type.COMMON));
        // three keys in each of the eight class sections
        assertEquals(24, AmmoConfig.SPEC.values.size());
        // Keys are section paths joined by dots, e.g. push("Ammo Drop Settings by Weapon Class"),
        // push("machine_gun"), key maxAmmo.
        assertTrue(AmmoConfig.SPEC.values.containsKey("Ammo Drop Settings by Weapon Class.machine_gun.maxAmmo"));
    }

    @Test
    void monsterKilledWithKnownGunDropsItsAmmo() throws Exception {
        // Twenty kills check the count range over many drops, not just one.
        for (int i = 0; i < 20; i++) assertDrop("tacz:ak47", "tacz:762x39", 3, 7);
    }

    @Test
    void lookupMapsAliasesInAnyCaseAndFallsBackToDefault() {
        // Matching ignores case and maps aliases: Revolver to PISTOL, LMG to MACHINE_GUN; null and
        // unknown classes get DEFAULT.
        assertSame(AmmoConfig.PISTOL, AmmoConfig.getConfigForClass("Revolver"));
        assertSame(AmmoConfig.MACHINE_GUN, AmmoConfig.getConfigForClass("LMG"));
        assertSame(AmmoConfig.DEFAULT, AmmoConfig.getConfigForClass(null));
        assertSame(AmmoConfig.DEFAULT, AmmoConfig.getConfigForClass("crossbow"));
    }

    @Test
    void onlyMonstersKilledByAPlayerHoldingAGunDrop() throws Exception {
        // In order: a non-monster victim, a non-player killer, no killer, a held stack with no
        // tag, and an empty GunId.
        assertTrue(kill(new LivingEntity(), holding("tacz:ak47")).isEmpty());
        assertTrue(kill(new Monster(), new Monster()).isEmpty());
        assertTrue(kill(new Monster(), null).isEmpty());
        assertTrue(kill(new Monster(), holding(null)).isEmpty());
        assertTrue(kill(new Monster(), holding("")).isEmpty());
    }

    @Test
    void unknownGunDropsDefaultCountOfFallbackAmmo() throws Exception {
        // A gun missing from TimelessAPI still drops, using tacz:556x45 and a range of 3 to 8.
        for (int i = 0; i < 20; i++) assertDrop("tacz:unknown", "tacz:556x45", 3, 8);
    }

    @Test
    void chanceZeroDropsNothingAndMaxBelowMinDropsMin() throws Exception {
        AmmoConfig.RIFLE.chance.set(0.0);
        assertTrue(kill(new Monster(), holding("tacz:ak47")).isEmpty());
        AmmoConfig.RIFLE.chance.set(1.0);
        AmmoConfig.RIFLE.minAmmo.set(5);
        AmmoConfig.RIFLE.maxAmmo.set(3);
        // With min 5 above max 3 the count is pinned to min, so it is exactly 5.
        assertDrop("tacz:ak47", "tacz:762x39", 5, 5);
        // These restore the rifle values the other tests expect (chance 1, range 3 to 7), since
        // test order is not fixed.
        AmmoConfig.RIFLE.minAmmo.set(3);
        AmmoConfig.RIFLE.maxAmmo.set(7);
    }
}
