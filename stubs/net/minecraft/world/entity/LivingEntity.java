// Stand-in for the game's living entity: keeps what it drops.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class LivingEntity {
    public final List<ItemStack> drops = new ArrayList<>();

    // drops the stack at this entity
    public void m_19983_(ItemStack stack) {
        drops.add(stack);
    }
}
