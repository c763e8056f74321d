// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final String f_22276_ = "generic.max_health", f_22277_ = "generic.follow_range",
            f_22279_ = "generic.movement_speed", f_22281_ = "generic.attack_damage";
}
