// Stand-in for Minecraft 1.20.1: a flat world with its surface at one height.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public class Level {
    public record Sound(String event, SoundSource source, double x, double y, double z, float volume, float pitch) {}

    private static final BlockState AIR = new BlockState(new Block());
    public final int surface;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();

    public Level(int surface) {
        this.surface = surface;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, AIR);
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // Stores any position and always returns true, while Minecraft refuses positions outside
        // the build height and acts on the flags.
        blocks.put(pos, state);
        return true;
    }

    public void m_5594_(Player except, BlockPos pos, String sound, SoundSource source, float volume, float pitch) {
        m_6263_(except, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, sound, source, volume, pitch);
    }

    public void m_6263_(Player except, double x, double y, double z, String sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(sound, source, x, y, z, volume, pitch));
    }

    public boolean m_45527_(BlockPos pos) {
        // The sky counts as visible at or above the surface height, not from sky light as in
        // Minecraft.
        return pos.y() >= surface;
    }

    public int m_6924_(Heightmap.Types type, int x, int z) {
        return surface;
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    public void remove(Entity entity) {
        entities.remove(entity);
    }

    /** Build height of the overworld. */
    public int m_141928_() {
        return 384;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return m_6443_(type, box, e -> true);
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.m_20191_().intersects(box)).filter(filter).toList();
    }

    public <T extends LivingEntity> T m_45963_(Class<? extends T> type, TargetingConditions conditions, LivingEntity from,
            double x, double y, double z, AABB box) {
        T nearest = null;
        double best = Double.MAX_VALUE;
        // Ignores the conditions and the searching entity, which Minecraft tests each candidate
        // against.
        for (T e : m_45976_(type, box)) {
            double dx = e.m_20185_() - x, dy = e.m_20186_() - y, dz = e.m_20189_() - z, d = dx * dx + dy * dy + dz * dz;
            if (d < best) {
                best = d;
                nearest = e;
            }
        }
        return nearest;
    }
}
