// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Monster extends Mob {
    protected Monster(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder m_33035_() {
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20.0D).m_22268_(Attributes.f_22279_, 0.7D)
                .m_22268_(Attributes.f_22281_, 2.0D).m_22268_(Attributes.f_22277_, 16.0D);
    }

    /** Monsters spawn only out of the sky's light. */
    public static boolean m_219013_(EntityType<? extends Monster> type, Level level, BlockPos pos, RandomSource random) {
        // Tests sky visibility only, while Minecraft also checks difficulty, light level and the
        // ground below.
        return !level.m_45527_(pos);
    }
}
