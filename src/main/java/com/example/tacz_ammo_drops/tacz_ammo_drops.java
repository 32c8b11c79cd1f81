/*
 * Registers the drop config and, whenever a living entity dies, may drop extra ammo that matches
 * the gun a player holds. A drop needs three things: the entity is a Monster, the death source's
 * m_7639_ is a Player, and the stack from that player's m_21205_ has a GunId tag. The handler
 * finds the gun's type and ammo id through TimelessAPI's common gun index, reads that class's
 * settings from AmmoConfig, rolls the chance and the count, and drops one tacz:ammo stack tagged
 * with AmmoId. Both lookups catch exceptions and return fallbacks, so an unknown GunId still uses
 * DEFAULT and the fallback ammo id.
 */
package com.example.tacz_ammo_drops;

import com.tacz.guns.api.TimelessAPI;
import com.tacz.guns.resource.index.CommonGunIndex;

import java.util.Optional;
import java.util.Random;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

@Mod("tacz_ammo_drops")
public class tacz_ammo_drops {
    /**
     * Every chance and count roll uses this one shared generator.
     */
    private static final Random RANDOM = new Random();

    public tacz_ammo_drops() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, AmmoConfig.SPEC);
        // This instance is registered so that its instance method onLivingDeath receives events
        // from the Forge bus.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event) {
        LivingEntity entity = event.getEntity();

        if (entity instanceof Monster && event.getSource().m_7639_() instanceof Player player) {
            ItemStack mainHand = player.m_21205_();
            CompoundTag nbt = mainHand.m_41783_();

            if (nbt != null && nbt.m_128441_("GunId")) {
                String gunIdStr = nbt.m_128461_("GunId");
                // An empty GunId can't be looked up, so the drop is skipped and no fallback is
                // used.
                if (gunIdStr.isEmpty()) return;

                String gunType = getGunType(gunIdStr);
                AmmoConfig.GunClassConfig classConfig = AmmoConfig.getConfigForClass(gunType);

                double chance = classConfig.chance.get();
                // At 1.0 the roll is skipped. Otherwise a roll above the chance cancels the drop:
                // with chance 0.25, a roll of 0.6 means no ammo drops.
                if (chance < 1.0 && RANDOM.nextDouble() > chance) {
                    return;
                }

                String ammoId = getExactAmmoId(gunIdStr);
                int min = classConfig.minAmmo.get();
                int max = classConfig.maxAmmo.get();
                // Raising max to min keeps the bound passed to nextInt positive, even when the
                // config sets maxAmmo below minAmmo.
                if (max < min) max = min;

                // Both ends are included: with min 3 and max 8 this is 3 + nextInt(6), which gives
                // 3 to 8.
                int count = min + RANDOM.nextInt(max - min + 1);

                Item ammoItem = ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_("tacz:ammo"));

                // If the tacz:ammo item is not in the registry, nothing drops.
                if (ammoItem != null) {
                    ItemStack ammoStack = new ItemStack(ammoItem, count);
                    CompoundTag ammoNbt = ammoStack.m_41784_();

                    // Записываем калибр патрона, подходящий к оружию игрока
                    ammoNbt.m_128359_("AmmoId", ammoId);

                    // The stack is dropped from the dead entity, not from the player.
                    entity.m_19983_(ammoStack);
                }
            }
        }
    }

    /**
     * Any failure returns an empty string, and getConfigForClass maps that to the DEFAULT
     * settings.
     */
    private String getGunType(String gunIdStr) {
        try {
            ResourceLocation loc = ResourceLocation.m_135820_(gunIdStr);
            if (loc == null) {
                return "";
            }
            // Берем индекс через TimelessAPI
            Optional<CommonGunIndex> indexOpt = TimelessAPI.getCommonGunIndex(loc);
            if (indexOpt.isEmpty()) {
                return "";
            }
            return indexOpt.get().getType();
        } catch (Exception e) {
            return "";
        }
    }

    // Метод для поиска точного калибра внутри GunData
    private String getExactAmmoId(String gunIdStr) {
        // Every failure path returns the same fallback id, tacz:556x45, so a dropped stack always
        // gets some AmmoId.
        if (gunIdStr == null || gunIdStr.isEmpty()) {
            return "tacz:556x45";
        }
        try {
            ResourceLocation loc = ResourceLocation.m_135820_(gunIdStr);
            if (loc == null) {
                return "tacz:556x45";
            }

            Optional<CommonGunIndex> indexOpt = TimelessAPI.getCommonGunIndex(loc);
            if (indexOpt.isEmpty()) {
                return "tacz:556x45";
            }

            // Извлекаем ammoId из GunData
            ResourceLocation ammoId = indexOpt.get().getGunData().getAmmoId();
            if (ammoId == null) {
                return "tacz:556x45";
            }
            return ammoId.toString();
        } catch (Exception e) {
            return "tacz:556x45";
        }
    }
}
