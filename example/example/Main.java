// The example: plays Forge's loader and the game's tick loop on the stand-in in stubs/, to start the mod.
package example;

import com.brisaria.phantasmophobia.Phantasmophobia;
import com.brisaria.phantasmophobia.entity.ShadowStalker;
import com.brisaria.phantasmophobia.entity.Watcher;
import com.brisaria.phantasmophobia.event.GameplayEvents;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
    /**
     * The same instance load posts to the mod bus. Afterwards it holds the attribute sets that
     * main prints and LoadTest compares.
     */
    public static final EntityAttributeCreationEvent ATTRIBUTES = new EntityAttributeCreationEvent();
    /**
     * Posted before RENDERERS, because the renderer Context in load hands its layers to the
     * providers that bake models.
     */
    public static final EntityRenderersEvent.RegisterLayerDefinitions LAYERS = new EntityRenderersEvent.RegisterLayerDefinitions();
    public static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();
    /**
     * One dispatcher is shared by every renderer load builds, so a change to it, such as its
     * camera orientation, reaches every later draw.
     */
    public static final EntityRenderDispatcher DISPATCHER = new EntityRenderDispatcher();
    /**
     * The renderer built for each entity type, in the order the renderers event listed them.
     * render looks entities up here by type.
     */
    public static final Map<EntityType<?>, EntityRenderer<?>> BUILT = new LinkedHashMap<>();
    private static boolean loaded;
    /**
     * The tick main's loop is on. print stamps it on every log line, including lines from the
     * level and player overrides.
     */
    private static int tick;

    /** Loads the mod once, as Forge does: construct it, subscribe its classes, post the loading events. */
    public static synchronized void load() {
        // The flag is set before any work, so every later call, whether from main or a test class,
        // returns at once. synchronized keeps two threads from both passing this check.
        if (loaded) return;
        loaded = true;
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // The mod is constructed before any event is posted, as Forge constructs a mod before
        // sending it loading events.
        new Phantasmophobia();
        // Each class must carry Mod.EventBusSubscriber; for one without it, getAnnotation gives
        // null and the call throws. Its static handlers go on whichever bus the annotation names.
        for (Class<?> c : List.of(Phantasmophobia.ModEvents.class, Phantasmophobia.ClientEvents.class, GameplayEvents.class))
            c.getAnnotation(Mod.EventBusSubscriber.class).bus().bus().register(c);
        // Registration goes out first: the holders stay empty until this post (LoadTest checks
        // that get throws before load), and everything after it reads them.
        modBus.post(new RegisterEvent());
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        modBus.post(setup);
        // Work queued during the setup event runs here, after the post returns, in the order it
        // was queued.
        setup.work.forEach(Runnable::run);
        modBus.post(ATTRIBUTES);
        modBus.post(LAYERS);
        modBus.post(RENDERERS);
        // The context carries the layers posted just above, so a provider that bakes a model layer
        // can find it.
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(DISPATCHER, LAYERS.layers);
        // Each provider is called once here, and render reuses the renderers it returns.
        RENDERERS.renderers.forEach((type, provider) -> BUILT.put(type, provider.create(context)));
    }

    /** Draws the entity with its registered renderer; each render type gets its own buffer. */
    @SuppressWarnings("unchecked")
    public static Map<RenderType, VertexConsumer> render(Entity entity) {
        // The LinkedHashMap keeps render types in the order the renderer first asks for them.
        Map<RenderType, VertexConsumer> buffers = new LinkedHashMap<>();
        // computeIfAbsent gives a type asked for twice the same consumer. The draw below uses zero
        // yaw and partial tick with 0xF000F0, Minecraft's full-bright packed light. An entity
        // whose type has no renderer in BUILT makes the call throw.
        MultiBufferSource source = type -> buffers.computeIfAbsent(type, t -> new VertexConsumer());
        ((EntityRenderer<Entity>) BUILT.get(entity.getType())).m_7392_(entity, 0.0F, 0.0F, new PoseStack(), source, 0xF000F0);
        return buffers;
    }

    public static void main(String[] args) {
        // Defaults: 2400 ticks, seed 0, y 70, health 20, food 20, awake, and no stalker.
        int ticks = 2400, food = 20;
        long seed = 0;
        float health = 20.0F;
        double y = 70.0;
        boolean sleeping = false, stalker = false;
        try {
            // A valued option takes the next argument through ++i. A missing value, a bad number
            // or an unknown option each throws a RuntimeException, which prints the usage and
            // exits with code 2. For example, --ticks 100 --seed 7 runs 100 ticks with seed 7.
            for (int i = 0; i < args.length; i++) {
                switch (args[i]) {
                    case "--ticks" -> ticks = Integer.parseInt(args[++i]);
                    case "--seed" -> seed = Long.parseLong(args[++i]);
                    case "--y" -> y = Double.parseDouble(args[++i]);
                    case "--health" -> health = Float.parseFloat(args[++i]);
                    case "--food" -> food = Integer.parseInt(args[++i]);
                    case "--sleeping" -> sleeping = true;
                    case "--stalker" -> stalker = true;
                    default -> throw new IllegalArgumentException(args[i]);
                }
            }
        } catch (RuntimeException e) {
            System.err.println("usage: [--ticks N] [--seed S] [--y Y] [--health H] [--food F] [--sleeping] [--stalker]");
            System.exit(2);
        }

        // The mod must be loaded before the lines below read the registries, events and built
        // renderers.
        load();
        // These lines print what loading produced: the registered types, attribute sets, spawn
        // placements, renderers and each baked layer root's parts.
        ForgeRegistries.ENTITY_TYPES.forEach((id, t) -> System.out.println("entity type " + id + ": " + t.width() + " x " + t.height() + ", " + t.category()));
        ATTRIBUTES.attributes.forEach((t, a) -> System.out.println("attributes of " + t.id() + ": " + a.values));
        SpawnPlacements.DATA.forEach((t, d) -> System.out.println("spawn placement of " + t.id() + ": " + d.type() + ", " + d.heightmap()));
        BUILT.forEach((t, r) -> System.out.println("renderer of " + t.id() + ": " + r.getClass().getSimpleName()));
        LAYERS.layers.forEach((l, d) -> System.out.println("layer " + l.model() + "#" + l.layer() + ": parts " + d.get().bakeRoot().children.keySet()));

        MinecraftServer server = new MinecraftServer();
        // Logs every entity given to m_7967_ and every removal. A remove call for an entity not in
        // the level is not logged, but it still reaches the level.
        ServerLevel level = new ServerLevel(64) {
            @Override
            public boolean m_7967_(Entity e) {
                print("added " + describe(e));
                return super.m_7967_(e);
            }

            @Override
            public void remove(Entity e) {
                if (entities.contains(e)) print("removed " + describe(e));
                super.remove(e);
            }
        };
        // Logs each effect passed to m_7292_ and each m_5796_ call before the player handles them.
        ServerPlayer player = new ServerPlayer(server, level) {
            @Override
            public boolean m_7292_(MobEffectInstance e) {
                print("effect " + e.effect() + ", " + e.duration() + " ticks, amplifier " + e.amplifier());
                return super.m_7292_(e);
            }

            @Override
            public void m_5796_() {
                print("the player wakes up");
                super.m_5796_();
            }
        };
        player.m_6034_(0.5, y, 0.5);
        // Seeding the player's random source from --seed lets a run repeat with the same rolls.
        player.random = RandomSource.create(seed);
        player.health = health;
        player.foodData.foodLevel = food;
        player.sleeping = sleeping;
        // The player starts holding an item, since TickJobsTest shows the rename skips an empty
        // hand.
        player.mainHand = new ItemStack(Items.f_42583_);
        // The door is the player's block offset by (3, 0, 0). At the default y of 70 that is (3,
        // 70, 0), the door TickJobsTest sees flip.
        BlockPos door = player.m_20183_().m_7918_(3, 0, 0);
        // The door is placed with f_52727_ false. The loop reads this property each tick to print
        // opens and closes.
        level.m_7731_(door, new BlockState(new DoorBlock()).m_61124_(DoorBlock.f_52727_, false), 3);
        if (stalker) {
            // With --stalker, one ShadowStalker stands 8 blocks from the player along x, inside
            // the 16-block range TickJobsTest uses for its sounds.
            ShadowStalker s = Phantasmophobia.SHADOW_STALKER.get().m_20615_(level);
            s.m_6034_(8.5, y, 0.5);
            level.m_7967_(s);
        }

        for (tick = 1; tick <= ticks; tick++) {
            // Door state, held item name and the message and sound counts are taken before the
            // tick, so only this tick's changes are printed afterwards.
            boolean open = level.m_8055_(door).m_61143_(DoorBlock.f_52727_);
            Component name = player.mainHand.hoverName;
            int messages = player.messages.size(), sounds = level.sounds.size();
            // The count rises before the events are posted, so the handlers first see tick 1 and,
            // by default, last see 2400.
            player.f_19797_++;
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
            // Tasks the handlers queued on the server run after both phases, so whatever they add
            // or remove is logged under the same tick.
            server.runTasks();
            player.messages.subList(messages, player.messages.size()).forEach(m -> print("chat: " + m.text()));
            level.sounds.subList(sounds, level.sounds.size()).forEach(s ->
                    print("sound " + s.event() + ", " + s.source() + ", volume " + s.volume() + ", pitch " + s.pitch()));
            if (level.m_8055_(door).m_61143_(DoorBlock.f_52727_) != open) print("the door " + (open ? "closes" : "opens"));
            // Compared by reference: a new name Component counts as a rename even if its text is
            // unchanged.
            if (player.mainHand.hoverName != name) print("the held item is now named " + player.mainHand.hoverName.text());
        }

        // Limb swing 2.0 and amount 0.8 put this stalker mid-step, so its frame differs from the
        // fresh stalker drawn beside it.
        ShadowStalker walking = Phantasmophobia.SHADOW_STALKER.get().m_20615_(level);
        walking.limbSwing = 2.0F;
        walking.limbSwingAmount = 0.8F;
        String[] labels = {"walking ShadowStalker", "standing ShadowStalker", "Watcher"};
        List<Entity> drawn = List.of(walking, Phantasmophobia.SHADOW_STALKER.get().m_20615_(level), Phantasmophobia.WATCHER.get().m_20615_(level));
        for (int i = 0; i < drawn.size(); i++) {
            for (Map.Entry<RenderType, VertexConsumer> b : render(drawn.get(i)).entrySet()) {
                System.out.println("frame, " + labels[i] + ": " + b.getKey().name() + " " + b.getKey().texture() + ", " + b.getValue().vertices.size() + " vertices");
                // Only the Watcher's vertices are listed one by one, with position and uv.
                // LoadTest shows it draws four, against 48 for a stalker.
                if (drawn.get(i) instanceof Watcher)
                    b.getValue().vertices.forEach(v -> System.out.printf("  (%.2f, %.2f, %.2f) uv (%.0f, %.0f)%n", v[0], v[1], v[2], v[3], v[4]));
            }
        }
    }

    private static void print(String line) {
        System.out.println("[tick " + tick + "] " + line);
    }

    private static String describe(Entity e) {
        // The ItemEntity pattern adds the pickup delay only for dropped items, such as the phantom
        // food.
        return String.format("%s at (%.1f, %.1f, %.1f), yaw %.0f", e.getType().id(), e.m_20185_(), e.m_20186_(), e.m_20189_(), e.m_146908_())
                + (e instanceof ItemEntity item ? ", pickup delay " + item.pickupDelay : "");
    }
}
