package com.brisaria.phantasmophobia.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Has no goals of its own: GameplayEvents creates, places, turns and discards it.
 */
public class Watcher extends Monster {

    public Watcher(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * The default monster attributes. The builder is finished in registerAttributes.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_();
    }
}
