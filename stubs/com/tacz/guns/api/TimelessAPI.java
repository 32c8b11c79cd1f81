// Stand-in for the gun mod's API: the indexes of the loaded guns, by gun id.
package com.tacz.guns.api;

import com.tacz.guns.resource.index.CommonGunIndex;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

public class TimelessAPI {
    public static final Map<ResourceLocation, CommonGunIndex> GUNS = new HashMap<>();

    public static Optional<CommonGunIndex> getCommonGunIndex(ResourceLocation gunId) {
        return Optional.ofNullable(GUNS.get(gunId));
    }
}
