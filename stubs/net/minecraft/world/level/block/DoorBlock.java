// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class DoorBlock extends Block {
    public static final BlockState.Property<Boolean> f_52727_ = new BlockState.Property<>("open");
}
