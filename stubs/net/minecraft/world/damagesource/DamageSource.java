// Stand-in for the game's damage source: m_7639_() is the entity that caused the damage, or null.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

public record DamageSource(LivingEntity m_7639_) {
}
