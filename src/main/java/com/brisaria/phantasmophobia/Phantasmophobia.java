/*
 * Registers two hostile mob types and connects them to the game's loading events. A deferred
 * register holds their entity-type suppliers, and the constructor attaches it to the mod event
 * bus. The two nested subscriber classes then respond to later loading events: common setup queues
 * a spawn rule for the stalker, and the attribute event stores each type's built attribute set. On
 * the client only, the subscribers bind renderers and the stalker's model layer to the same
 * registered types. Every handler calls get() on the registry objects, so all of them depend on
 * the register having been attached in the constructor.
 */
package com.brisaria.phantasmophobia;

import com.brisaria.phantasmophobia.client.model.ShadowStalkerModel;
import com.brisaria.phantasmophobia.entity.ShadowStalker;
import com.brisaria.phantasmophobia.entity.ShadowStalkerRenderer;
import com.brisaria.phantasmophobia.entity.Watcher;
import com.brisaria.phantasmophobia.entity.WatcherRenderer;
import com.brisaria.phantasmophobia.event.GameplayEvents;
import com.mojang.logging.LogUtils;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(Phantasmophobia.MODID)
public class Phantasmophobia {
    /**
     * One shared namespace for the register, both subscriber annotations and the renderers'
     * resource locations, so changing it moves every registry name and texture path at once.
     */
    public static final String MODID = "phantasmophobia";
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Entries are suppliers that are built only when this register fires on the mod bus, so
     * SHADOW_STALKER.get() and WATCHER.get() hold a value only after that point.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);

    // Register ShadowStalker entity type
    public static final RegistryObject<EntityType<ShadowStalker>> SHADOW_STALKER =
            ENTITY_TYPES.register("shadow_stalker", () -> EntityType.Builder.m_20704_(ShadowStalker::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.8f)
                    .m_20712_("shadow_stalker"));

    // Register Watcher entity type
    public static final RegistryObject<EntityType<Watcher>> WATCHER =
            ENTITY_TYPES.register("watcher", () -> EntityType.Builder.m_20704_(
                    Watcher::new, MobCategory.MONSTER)
                    .m_20699_(0.8f, 2.8f)
                    .m_20712_("watcher"));

    public Phantasmophobia() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // This has to happen here, before the mod bus runs registration; otherwise the registry
        // objects stay empty for every get() in the handlers below.
        ENTITY_TYPES.register(modEventBus);

        // This is the game-wide bus, separate from the mod bus above. GameplayEvents is registered
        // by class, so only its static subscriber methods are picked up.
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(GameplayEvents.class);

        LOGGER.info("Phantasmophobia: Karanlik d\u00fcnyaniza hos geldiniz...");
    }

    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModEvents {
        @SubscribeEvent
        public static void commonSetup(FMLCommonSetupEvent event) {
            // enqueueWork runs the body later on the main thread instead of inside the parallel
            // setup work.
            event.enqueueWork(() -> {
                // Only the stalker gets a placement entry here, with ON_GROUND, the
                // MOTION_BLOCKING_NO_LEAVES heightmap and the Monster predicate.
                SpawnPlacements.m_21754_(SHADOW_STALKER.get(),
                        SpawnPlacements.Type.ON_GROUND,
                        Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                        Monster::m_219013_);
            });
        }

        @SubscribeEvent
        public static void registerAttributes(EntityAttributeCreationEvent event) {
            // Each type is paired with the set built from its own createAttributes builder, which
            // is finished here rather than in the entity class.
            event.put(SHADOW_STALKER.get(), ShadowStalker.createAttributes().m_22265_());
            event.put(WATCHER.get(), Watcher.createAttributes().m_22265_());
        }
    }

    /**
     * With value = Dist.CLIENT, this class is subscribed only on the client, where the renderer
     * and model classes are used.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientEvents {
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(SHADOW_STALKER.get(), ShadowStalkerRenderer::new);
            event.registerEntityRenderer(WATCHER.get(), WatcherRenderer::new);
        }

        @SubscribeEvent
        public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
            // Only the stalker needs a layer. ShadowStalkerRenderer bakes its model from this same
            // LAYER_LOCATION, while WatcherRenderer draws its own quad.
            event.registerLayerDefinition(ShadowStalkerRenderer.LAYER_LOCATION, ShadowStalkerModel::createBodyLayer);
        }
    }
}
