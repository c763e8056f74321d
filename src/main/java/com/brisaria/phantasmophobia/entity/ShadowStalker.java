/*
 * A hostile melee mob: the goal list puts floating at priority 0 above a melee attack at 1, and
 * the target list picks the nearest player. createAttributes supplies the builder that
 * Phantasmophobia.registerAttributes finishes and stores.
 */
package com.brisaria.phantasmophobia.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ShadowStalker extends Monster {

    public ShadowStalker(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // 1.8D is the speed modifier passed to the melee goal.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.8D, true));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Four values are added on top of the base set returned by Monster.m_33035_(). The builder
        // is returned unfinished.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 1000.0D)
                .m_22268_(Attributes.f_22279_, 0.82D)
                .m_22268_(Attributes.f_22281_, 15.0D)
                .m_22268_(Attributes.f_22277_, 80.0D);
    }
}
