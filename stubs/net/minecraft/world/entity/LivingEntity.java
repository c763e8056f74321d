// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public float health = 20.0F;
    public final Map<String, MobEffectInstance> effects = new LinkedHashMap<>();
    public ItemStack mainHand = ItemStack.EMPTY;
    public boolean sleeping;
    public float limbSwing, limbSwingAmount;

    public LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    public float m_21223_() {
        return health;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        // Replaces any effect of the same kind and always returns true, while Minecraft merges it
        // with a current effect and can refuse it.
        effects.put(effect.effect(), effect);
        return true;
    }

    public ItemStack m_21205_() {
        return mainHand;
    }

    public boolean m_5803_() {
        return sleeping;
    }

    public void m_5796_() {
        sleeping = false;
    }
}
