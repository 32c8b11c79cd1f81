// Stand-in for the game's player, holding one stack in its main hand.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
    private final ItemStack mainHand;

    public Player(ItemStack mainHand) {
        this.mainHand = mainHand;
    }

    // the main-hand stack
    public ItemStack m_21205_() {
        return mainHand;
    }
}
