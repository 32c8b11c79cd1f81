// Stand-in for Forge's registries: items by id.
package net.minecraftforge.registries;

import java.util.HashMap;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final Registry<Item> ITEMS = new Registry<>();

    public static class Registry<T> extends HashMap<ResourceLocation, T> {
        /**
         * An unknown id gives null here; Forge's item registry gives air.
         */
        public T getValue(ResourceLocation id) {
            return get(id);
        }
    }
}
