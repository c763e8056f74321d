// Stand-in for Minecraft 1.20.1: the item is named after its field.
package net.minecraft.world.item;

public class Items {
    public static final String f_42583_ = "f_42583_";
}
