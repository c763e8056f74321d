// Stand-in for Forge 47: a registry is a map from "modid:name" to the value.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

public class ForgeRegistries {
    public static final Map<String, EntityType<?>> ENTITY_TYPES = new LinkedHashMap<>();
}
