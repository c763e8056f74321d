// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    /**
     * Eye height comes out as 1.8 × 0.85 = 1.53 here, while a standing Minecraft player's is 1.62.
     */
    private static final EntityType<Player> TYPE = EntityType.Builder.<Player>m_20704_(null, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");
    public final FoodData foodData = new FoodData();
    public final List<Component> messages = new ArrayList<>();

    public Player(Level level) {
        super(TYPE, level);
    }

    public FoodData m_36324_() {
        return foodData;
    }

    public void m_213846_(Component message) {
        messages.add(message);
    }
}
