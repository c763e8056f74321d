// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    public final String item;
    public Component hoverName;

    public ItemStack(String item) {
        this.item = item;
    }

    public boolean m_41619_() {
        // Empty only for a null item, while Minecraft also treats air or a zero count as empty.
        return item == null;
    }

    public ItemStack m_41714_(Component name) {
        hoverName = name;
        return this;
    }
}
