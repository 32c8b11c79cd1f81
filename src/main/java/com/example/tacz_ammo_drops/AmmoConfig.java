/*
 * Defines a Forge config spec with a drop chance and an ammo count range for eight weapon classes,
 * and maps a gun type string to one of them. The static block opens one section, adds each class
 * in its own subsection, closes the section, and only then builds SPEC, so every value handle
 * exists before the spec is used. getConfigForClass lowercases the type, folds aliases onto these
 * classes, and returns DEFAULT for null or unknown types.
 */
package com.example.tacz_ammo_drops;

import net.minecraftforge.common.ForgeConfigSpec;

public class AmmoConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final GunClassConfig DEFAULT;
    public static final GunClassConfig PISTOL;
    public static final GunClassConfig SMG;
    public static final GunClassConfig RIFLE;
    public static final GunClassConfig SNIPER;
    public static final GunClassConfig SHOTGUN;
    public static final GunClassConfig MACHINE_GUN;
    public static final GunClassConfig LAUNCHER;

    static {
        BUILDER.push("Ammo Drop Settings by Weapon Class");
        BUILDER.comment("Настройки выпадения патронов в зависимости от класса оружия");

        // Each class has its own defaults: a chance of 1.0 means the ammo always drops, and the
        // last two numbers set the count range, so snipers drop 1 to 3 rounds.
        DEFAULT = new GunClassConfig(BUILDER, "default", 1.0, 3, 8);
        PISTOL = new GunClassConfig(BUILDER, "pistol", 1.0, 3, 8);
        SMG = new GunClassConfig(BUILDER, "smg", 1.0, 4, 8);
        RIFLE = new GunClassConfig(BUILDER, "rifle", 1.0, 3, 7);
        SNIPER = new GunClassConfig(BUILDER, "sniper", 1.0, 1, 3);
        SHOTGUN = new GunClassConfig(BUILDER, "shotgun", 1.0, 2, 3);
        MACHINE_GUN = new GunClassConfig(BUILDER, "machine_gun", 1.0, 5, 10);
        LAUNCHER = new GunClassConfig(BUILDER, "launcher", 1.0, 1, 2);

        BUILDER.pop();
        SPEC = BUILDER.build();
    }

    public static class GunClassConfig {
        public final ForgeConfigSpec.DoubleValue chance;
        public final ForgeConfigSpec.IntValue minAmmo;
        public final ForgeConfigSpec.IntValue maxAmmo;

        /**
         * Each class's keys go in a section named after className, so the same three key names can
         * repeat for every class. minAmmo and maxAmmo are range-checked separately, so nothing
         * here stops max from being lower than min.
         */
        public GunClassConfig(ForgeConfigSpec.Builder builder, String className, double defaultChance, int defaultMin, int defaultMax) {
            builder.push(className);
            this.chance = builder.defineInRange("chance", defaultChance, 0.0, 1.0);
            this.minAmmo = builder.defineInRange("minAmmo", defaultMin, 1, 64);
            this.maxAmmo = builder.defineInRange("maxAmmo", defaultMax, 1, 64);
            builder.pop();
        }
    }

    // Вспомогательный метод для получения настроек по типу оружия
    public static GunClassConfig getConfigForClass(String gunType) {
        if (gunType == null) return DEFAULT;
        // Matching ignores case, so "LMG" and "lmg" both reach MACHINE_GUN, and an empty type
        // falls through to DEFAULT.
        return switch (gunType.toLowerCase()) {
            case "pistol", "revolver" -> PISTOL;
            case "smg" -> SMG;
            case "rifle", "assault_rifle", "assault" -> RIFLE;
            case "sniper", "marksman", "dmr" -> SNIPER;
            case "shotgun" -> SHOTGUN;
            case "machine_gun", "machinegun", "lmg", "mg" -> MACHINE_GUN;
            case "launcher", "rpg", "heavy", "bazooka" -> LAUNCHER;
            default -> DEFAULT;
        };
    }
}
