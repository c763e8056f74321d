// Stand-in for Minecraft 1.20.1: each effect is named after its field.
package net.minecraft.world.effect;

public class MobEffects {
    public static final String f_19597_ = "f_19597_", f_19604_ = "f_19604_", f_19610_ = "f_19610_", f_216964_ = "f_216964_";
}
