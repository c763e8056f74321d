/*
 * Runs once, after Main.load has loaded the mod as Forge would. It checks four things: the
 * registered entity types, attributes, spawn placement and textures; the ShadowStalker's AI goals;
 * the model's idle and walking poses; and the vertices its renderers draw. Main's fields are
 * static, so every test shares the built renderers and the one dispatcher. The level is an
 * instance field, and JUnit makes a new instance per test method, so each test gets a fresh level
 * for the monsters it creates.
 */
package com.brisaria.phantasmophobia;

import static org.junit.jupiter.api.Assertions.*;

import com.brisaria.phantasmophobia.client.model.ShadowStalkerModel;
import com.brisaria.phantasmophobia.entity.ShadowStalker;
import com.brisaria.phantasmophobia.entity.ShadowStalkerRenderer;
import com.brisaria.phantasmophobia.entity.WatcherRenderer;
import com.mojang.blaze3d.vertex.VertexConsumer;

import example.Main;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Loading, the monsters and their drawing, with the mod loaded once as Forge loads it. */
class LoadTest {
    private final ServerLevel level = new ServerLevel(64);

    @BeforeAll
    static void load() {
        // The holder has no value until Main.load posts the registration event. This check
        // therefore only holds while nothing else in the same JVM has called Main.load, because
        // load works only once.
        assertThrows(IllegalStateException.class, Phantasmophobia.SHADOW_STALKER::get);
        Main.load();
    }

    @Test
    void registersTypesAttributesSpawnsAndRenderers() throws Exception {
        EntityType<?> stalker = ForgeRegistries.ENTITY_TYPES.get("phantasmophobia:shadow_stalker");
        EntityType<?> watcher = ForgeRegistries.ENTITY_TYPES.get("phantasmophobia:watcher");
        // Widths and heights in blocks: the stalker is 0.6 by 1.8 and the Watcher 0.8 by 2.8.
        assertEquals(List.of(0.6F, 1.8F, 0.8F, 2.8F), List.of(stalker.width(), stalker.height(), watcher.width(), watcher.height()));
        // Map equality, so the stalker must have exactly these four attributes with these values.
        // One extra or missing attribute fails the test.
        assertEquals(Map.of("generic.max_health", 1000.0, "generic.movement_speed", 0.82, "generic.attack_damage", 15.0,
                "generic.follow_range", 80.0), Main.ATTRIBUTES.attributes.get(stalker).values);
        assertTrue(Main.ATTRIBUTES.attributes.containsKey(watcher));

        SpawnPlacements.Data placement = SpawnPlacements.DATA.get(stalker);
        assertEquals(SpawnPlacements.Type.ON_GROUND, placement.type());
        assertEquals(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, placement.heightmap());
        // Reads the biome modifier from the test classpath. If the file is absent,
        // getResourceAsStream gives null and readAllBytes throws.
        String spawns = new String(getClass().getResourceAsStream("/data/phantasmophobia/forge/biome_modifier/shadow_stalker.json").readAllBytes());
        assertTrue(spawns.contains("\"phantasmophobia:shadow_stalker\""));

        // The texture lookups pass a null entity, so m_5478_ of either renderer must not use its
        // argument. Each path must then exist under assets/phantasmophobia.
        for (var texture : List.of(((ShadowStalkerRenderer) Main.BUILT.get(stalker)).m_5478_(null), ((WatcherRenderer) Main.BUILT.get(watcher)).m_5478_(null)))
            assertNotNull(getClass().getResource("/assets/phantasmophobia/" + texture.path()), texture.path());
    }

    @Test
    void shadowStalkerFloatsChasesAndTargetsPlayers() {
        ShadowStalker stalker = Phantasmophobia.SHADOW_STALKER.get().m_20615_(level);
        List<GoalSelector.Entry> goals = stalker.f_21345_.goals;
        // Exactly two goals at priorities 0 and 1, in that order: a FloatGoal and then a
        // MeleeAttackGoal with speed modifier 1.8.
        assertEquals(List.of(0, 1), goals.stream().map(GoalSelector.Entry::priority).toList());
        assertInstanceOf(FloatGoal.class, goals.get(0).goal());
        assertEquals(1.8, ((MeleeAttackGoal) goals.get(1).goal()).speedModifier());
        GoalSelector.Entry target = stalker.f_21346_.goals.get(0);
        assertEquals(1, target.priority());
        assertEquals(Player.class, ((NearestAttackableTargetGoal<?>) target.goal()).targetType());
    }

    /**
     * Draws through Main.render and insists on exactly one render type, which uses the given
     * texture. It returns that type's vertices: x, y, z, u, v for each.
     */
    private static List<float[]> draw(Entity entity, ResourceLocation texture) {
        Map<RenderType, VertexConsumer> buffers = Main.render(entity);
        assertEquals(List.of(texture), buffers.keySet().stream().map(RenderType::texture).toList());
        return buffers.values().iterator().next().vertices;
    }

    @Test
    void stalkerModelPosesIdleThenWalk() {
        // A fresh Context bakes a separate root, so posing this model does not touch the renderer
        // that Main built.
        ModelPart root = new EntityRendererProvider.Context(Main.DISPATCHER, Main.LAYERS.layers).m_174023_(ShadowStalkerRenderer.LAYER_LOCATION);
        ShadowStalkerModel<ShadowStalker> model = new ShadowStalkerModel<>(root);
        ModelPart body = root.m_171324_("body"), leftArm = root.m_171324_("left_arm");
        // Idle pose: no limb swing, ageInTicks 10. The expected body y is -4 + sin(0.8)·1.5 ≈ -4 +
        // 0.7174·1.5 ≈ -2.924. The left arm's z rotation is -0.05 - sin(0.5)·0.05 ≈ -0.074.
        model.m_6973_(null, 0.0F, 0.0F, 10.0F, 0.0F, 0.0F);
        assertEquals(-4.0F + Mth.m_14031_(0.8F) * 1.5F, body.f_104201_, 1e-6);
        assertEquals(-0.05F - Mth.m_14031_(0.5F) * 0.05F, leftArm.f_104205_, 1e-6);
        // Walking pose: limb swing 1, amount 0.5. The left leg's x rotation should be cos(1.5)·0.8
        // ≈ 0.0707·0.8 ≈ 0.0566.
        model.m_6973_(null, 1.0F, 0.5F, 10.0F, 0.0F, 0.0F);
        // Compared with no tolerance: while walking, body y must be exactly -4, with no idle bob
        // left in it.
        assertEquals(-4.0F, body.f_104201_);
        assertEquals(0.325F, body.f_104203_, 1e-6);
        assertEquals(-0.375F, leftArm.f_104205_, 1e-6);
        assertEquals(-0.2F, root.m_171324_("head").f_104203_, 1e-6);
        assertEquals(Mth.m_14089_(1.5F) * 0.8F, root.m_171324_("left_leg").f_104203_, 1e-6);
    }

    @Test
    void stalkerRendererDrawsSixPartsInTheirPose() {
        ResourceLocation texture = new ResourceLocation("phantasmophobia", "textures/entity/shadow_stalker.png");
        ShadowStalker walking = Phantasmophobia.SHADOW_STALKER.get().m_20615_(level);
        walking.limbSwingAmount = 0.5F;
        List<float[]> walk = draw(walking, texture), stand = draw(Phantasmophobia.SHADOW_STALKER.get().m_20615_(level), texture);
        // Both poses give 48 vertices, which is eight corners for each of the six parts.
        assertEquals(List.of(48, 48), List.of(walk.size(), stand.size()));
        // deepEquals compares the float arrays by content. A plain list equals would compare the
        // arrays by reference and always report a difference.
        assertFalse(Arrays.deepEquals(walk.toArray(), stand.toArray()));
    }

    @Test
    void watcherIsOneQuadFacingTheCamera() {
        // This turns the shared dispatcher's camera a quarter turn about y, and the turn stays on
        // Main.DISPATCHER for every later draw.
        Main.DISPATCHER.cameraOrientation.rotationY((float) Math.PI / 2);
        List<float[]> quad = draw(Phantasmophobia.WATCHER.get().m_20615_(level), WatcherRenderer.TEXTURE);
        // With that camera the quad lies in the plane x = 0. It spans z from -1.25 to 1.25, which
        // is 2.5 wide, and y from 0 to 2.8. Its uv runs from (0, 1) at the bottom left to (0, 0)
        // at the top left.
        float[][] expected = {{0, 0, -1.25F, 0, 1}, {0, 0, 1.25F, 1, 1}, {0, 2.8F, 1.25F, 1, 0}, {0, 2.8F, -1.25F, 0, 0}};
        assertEquals(4, quad.size());
        for (int i = 0; i < 4; i++) assertArrayEquals(expected[i], quad.get(i), 1e-5F);
    }
}
