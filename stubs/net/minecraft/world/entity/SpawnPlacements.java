// Stand-in for Minecraft 1.20.1: keeps each type's placement.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;

public class SpawnPlacements {
    public enum Type { ON_GROUND }

    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, Level level, BlockPos pos, RandomSource random);
    }

    public record Data(Type type, Heightmap.Types heightmap, SpawnPredicate<?> predicate) {}

    public static final Map<EntityType<?>, Data> DATA = new LinkedHashMap<>();

    public static <T extends Mob> void m_21754_(EntityType<T> type, Type placement, Heightmap.Types heightmap, SpawnPredicate<T> predicate) {
        // A later call silently replaces an earlier one, unlike Minecraft, which throws on a
        // duplicate registration.
        DATA.put(type, new Data(placement, heightmap, predicate));
    }
}
