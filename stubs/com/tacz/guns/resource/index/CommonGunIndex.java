// Stand-in for the gun mod's index of one loaded gun: its weapon class and its data.
package com.tacz.guns.resource.index;

import net.minecraft.resources.ResourceLocation;

public record CommonGunIndex(String getType, GunData getGunData) {
    public record GunData(ResourceLocation getAmmoId) {
    }
}
