// Stand-in for Minecraft 1.20.1: keeps goals with their priorities.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
    public record Entry(int priority, Object goal) {}

    public final List<Entry> goals = new ArrayList<>();

    public void m_25352_(int priority, Object goal) {
        goals.add(new Entry(priority, goal));
    }
}
