/*
 * Exercises the mod's per-tick gameplay handlers directly. Each test posts PlayerTickEvents for a
 * server player with a chosen tick count and a RandomSource that returns one fixed roll. It then
 * checks the chat lines, sounds, effects, entities and door states the handlers leave. The mod is
 * loaded once for the class through Main.load, but JUnit builds a new instance per test, so each
 * test starts with its own level, server, player and added list.
 */
package com.brisaria.phantasmophobia;

import static org.junit.jupiter.api.Assertions.*;

import com.brisaria.phantasmophobia.entity.ShadowStalker;
import com.brisaria.phantasmophobia.entity.Watcher;

import example.Main;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TickJobsTest {
    /**
     * Every entity passed to the level's m_7967_, in order, including ones later removed.
     * level.entities alone would not show those.
     */
    private final List<Entity> added = new ArrayList<>();
    private final ServerLevel level = new ServerLevel(64) {
        @Override
        public boolean m_7967_(Entity entity) {
            added.add(entity);
            return super.m_7967_(entity);
        }
    };
    private final MinecraftServer server = new MinecraftServer();
    private final ServerPlayer player = new ServerPlayer(server, level);

    @BeforeAll
    static void load() {
        Main.load();
    }

    /**
     * Every call to m_188500_, m_188501_ or m_188503_ gives back the same roll. m_188503_(bound)
     * truncates roll times bound, so 0.999 with bound 100 gives 99 and 0 gives 0. Tests pass 0 or
     * 0.01 where they expect a chance event to happen and 0.999 where they expect none.
     */
    private static RandomSource rolls(double roll) {
        return new RandomSource() {
            public double m_188500_() { return roll; }
            public float m_188501_() { return (float) roll; }
            public int m_188503_(int bound) { return (int) (roll * bound); }
        };
    }

    /**
     * Sets the tick count outright instead of counting up, so a test can jump to any tick, and it
     * posts only the END phase.
     */
    private void tick(int tickCount, double roll) {
        // Only a player still at y 0 is moved to (0.5, 70, 0.5). A test that placed the player
        // first keeps its height.
        if (player.m_20186_() == 0) player.m_6034_(0.5, 70, 0.5);
        player.random = rolls(roll);
        player.f_19797_ = tickCount;
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
    }

    private List<String> chat() {
        return player.messages.stream().map(Component::text).toList();
    }

    private List<String> sounds() {
        return level.sounds.stream().map(Level.Sound::event).toList();
    }

    private Watcher watcherAt(double x, double y, double z) {
        Watcher watcher = Phantasmophobia.WATCHER.get().m_20615_(level);
        watcher.m_6034_(x, y, z);
        level.m_7967_(watcher);
        return watcher;
    }

    private boolean open(BlockPos pos) {
        return level.m_8055_(pos).m_61143_(DoorBlock.f_52727_);
    }

    @Test
    void firstDoorFlipsOpenThenClosedEvery80Ticks() {
        BlockPos first = new BlockPos(3, 70, 0), second = new BlockPos(4, 70, 0);
        BlockState closed = new BlockState(new DoorBlock()).m_61124_(DoorBlock.f_52727_, false);
        level.m_7731_(first, closed, 3);
        level.m_7731_(second, closed, 3);
        // Tick 81 leaves the first door shut, tick 80 opens it and tick 160 shuts it again. The
        // second door, at x 4, never changes.
        tick(81, 0);
        assertFalse(open(first));
        tick(80, 0);
        assertEquals(List.of(true, false), List.of(open(first), open(second)));
        tick(160, 0);
        assertEquals(List.of(false, false), List.of(open(first), open(second)));
        // The name prefix picks just the two door sounds out of everything the level played: the
        // opening one first, then the closing one.
        assertEquals(List.of(SoundEvents.f_12627_, SoundEvents.f_12626_), sounds().stream().filter(s -> s.startsWith("f_1262")).toList());
    }

    @Test
    void undergroundCrashAndJumpScare() throws InterruptedException {
        // At y 30 with roll 0, tick 20 brings the crash. It adds a chat line, these five sounds in
        // order, the f_19597_ effect at amplifier 5, and a Watcher as the first added entity.
        player.m_6034_(0.5, 30, 0.5);
        tick(20, 0);
        assertEquals("§c[Phantasmophobia] FATAL ERROR: WatcherCore.dat has been corrupted.", chat().get(0));
        assertEquals(List.of(SoundEvents.f_12018_, SoundEvents.f_11738_, SoundEvents.f_12228_, SoundEvents.f_11894_, SoundEvents.f_12549_),
                sounds().subList(0, 5));
        assertEquals(5, player.effects.get(MobEffects.f_19597_).amplifier());
        Watcher scare = (Watcher) added.get(0);
        // The scare stands at the player's x, one block below eye height (m_20192_), and at z 2.0,
        // which is 1.5 past the player's z of 0.5. Its yaw is 180.
        assertArrayEquals(new double[] {0.5, 30 + player.m_20192_() - 1, 2.0, 180},
                new double[] {scare.m_20185_(), scare.m_20186_(), scare.m_20189_(), scare.m_146908_()}, 1e-6);

        // A second player at y 70 gets the same ticks but no messages, which shows the follow-up
        // lines go only to the player who had the crash.
        ServerPlayer other = new ServerPlayer(server, level);
        other.m_6034_(0.5, 70, 0.5);
        List<Integer> lines = new ArrayList<>();
        // Roll 0.999 keeps chance events quiet. lines records how many ticks after 20 each new
        // message arrives, so 20, 50 and 90 mean ticks 40, 70 and 110.
        for (int t = 21; t <= 120; t++) {
            int before = player.messages.size();
            tick(t, 0.999);
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, other));
            if (player.messages.size() > before) lines.add(t - 20);
        }
        assertEquals(List.of(20, 50, 90), lines);
        assertTrue(other.messages.isEmpty());
        assertEquals(List.of(SoundEvents.f_12556_, SoundEvents.f_12549_), sounds().subList(sounds().size() - 2, sounds().size()));

        // The scare is still present after a two-second wait and is gone once server.runTasks
        // runs, so the tick alone does not remove it.
        Thread.sleep(2000);
        assertTrue(level.entities.contains(scare));
        server.runTasks();
        assertFalse(level.entities.contains(scare));

        // Tick 140, 120 ticks after the first crash, brings a second FATAL ERROR line. The loop
        // after it asserts nothing: it only has to run to tick 230 without throwing.
        tick(140, 0);
        assertEquals(2, chat().stream().filter(m -> m.contains("FATAL ERROR")).count());
        for (int t = 141; t <= 230; t++) tick(t, 0.999);
    }

    @Test
    void renamesHeldItemButNotAnEmptyHand() {
        // At tick 60 with roll 0.01, an empty hand gets nothing and no sound plays. Once the hand
        // holds an item, the same tick and roll rename it and play one sound.
        tick(60, 0.01);
        assertTrue(level.sounds.isEmpty());
        player.mainHand = new ItemStack(Items.f_42583_);
        tick(60, 0.01);
        assertEquals("§4§mArkana Bak", player.mainHand.hoverName.text());
        assertEquals(List.of(SoundEvents.f_11768_), sounds());
    }

    @Test
    void nightmareWakesAndPlacesWatcherBehindOnlyWhenNoneWithin40() {
        // A sleeping player at tick 20, roll 0, is woken and gets three effects in this order plus
        // one chat line. A Watcher appears at (0.5, 64, -14.5), 15 blocks along -z.
        player.sleeping = true;
        tick(20, 0);
        assertFalse(player.m_5803_());
        assertEquals(List.of(MobEffects.f_216964_, MobEffects.f_19610_, MobEffects.f_19604_), List.copyOf(player.effects.keySet()));
        assertEquals("§4[Kabus]: §oUyanmak kurtuluş değil...", chat().get(0));
        Entity behind = level.entities.get(0);
        assertArrayEquals(new double[] {0.5, 64, -14.5}, new double[] {behind.m_20185_(), behind.m_20186_(), behind.m_20189_()}, 1e-9);

        // The second nightmare still wakes the player, but that Watcher is √(6² + 15²) = √261 ≈
        // 16.2 blocks away, inside 40, so no new one is placed.
        player.sleeping = true;
        tick(40, 0);
        assertFalse(player.m_5803_());
        assertEquals(List.of(behind), level.entities);
    }

    @Test
    void keepsOnlyTheFirstWatcherWithin64() {
        // The first Watcher is √(29.5² + 6² + 0.5²) ≈ 30.1 blocks away and the other two are about
        // as far. All are inside 64, so only the first one added survives the tick.
        Watcher first = watcherAt(30, 64, 0);
        watcherAt(-30, 64, 0);
        watcherAt(0, 64, 30);
        tick(1, 0.999);
        assertEquals(List.of(first), level.entities);
    }

    @Test
    void spawnsWatcherAwayFromFacingWhenNoneNearAndAwake() {
        // While asleep, even a roll of 0.999 places nothing.
        player.sleeping = true;
        tick(1, 0.999);
        assertTrue(level.entities.isEmpty());
        player.sleeping = false;
        // Awake with roll 0, the Watcher comes 20 blocks out at yaw 120, at y 64. Its x is 0.5 -
        // sin(120°)·20 ≈ -16.82 and its z is 0.5 + cos(120°)·20 = -9.5.
        tick(1, 0);
        Entity watcher = level.entities.get(0);
        assertArrayEquals(new double[] {0.5 - Math.sin(Math.toRadians(120)) * 20, 64, 0.5 + Math.cos(Math.toRadians(120)) * 20, 120},
                new double[] {watcher.m_20185_(), watcher.m_20186_(), watcher.m_20189_(), watcher.m_146908_()}, 1e-9);
        // At y -10 with roll 0.999 on tick 2, the level still holds only that one Watcher.
        player.m_6034_(0.5, -10, 0.5);
        tick(2, 0.999);
        assertEquals(List.of(watcher), level.entities);
    }

    @Test
    void watcherAroundWhispers() {
        // A Watcher 30 blocks off whispers only when the roll passes. 0.999 gives nothing; 0 gives
        // one whisper and one sound.
        watcherAt(30, 64, 0);
        tick(1, 0.999);
        assertTrue(player.messages.isEmpty());
        tick(1, 0);
        assertEquals(List.of("§5[Gözler]: §oGöz kırpma... Kaçırırsın."), chat());
        assertEquals(List.of(SoundEvents.f_11768_), sounds());
    }

    @Test
    void closeWatcherGoesWithItsEffects() {
        // A Watcher three blocks from the player is removed in the same tick. It leaves two
        // effects of 30 and 60 ticks, two sounds and one message.
        watcherAt(3.5, 70, 0.5);
        tick(1, 0.999);
        assertTrue(level.entities.isEmpty());
        assertEquals(30, player.effects.get(MobEffects.f_19610_).duration());
        assertEquals(60, player.effects.get(MobEffects.f_19604_).duration());
        assertEquals(List.of(SoundEvents.f_11852_, SoundEvents.f_12228_), sounds());
        assertEquals(1, player.messages.size());
    }

    @Test
    void shadowStalkerWithin16SoundsEachSecondAndWhispers() {
        // At x 20.5 the stalker is 20 blocks away, outside 16, so tick 20 with a low roll brings
        // nothing.
        ShadowStalker stalker = Phantasmophobia.SHADOW_STALKER.get().m_20615_(level);
        stalker.m_6034_(20.5, 70, 0.5);
        level.m_7967_(stalker);
        tick(20, 0.01);
        assertTrue(level.sounds.isEmpty());
        // At 8 blocks, tick 20 plays one sound and tick 21 plays none with roll 0.999. A low roll
        // at tick 21 then adds the whisper, two effects and two more sounds.
        stalker.m_6034_(8.5, 70, 0.5);
        tick(20, 0.999);
        tick(21, 0.999);
        assertEquals(List.of(SoundEvents.f_215762_), sounds());
        tick(21, 0.01);
        assertEquals(List.of("§8§oKaranlık seni benden saklayamaz..."), chat());
        assertEquals(1, player.effects.get(MobEffects.f_19597_).amplifier());
        assertEquals(80, player.effects.get(MobEffects.f_19604_).duration());
        assertEquals(List.of(SoundEvents.f_215762_, SoundEvents.f_11689_.m_203334_(), SoundEvents.f_12554_), sounds());
    }

    @Test
    void loreEvery2400TicksButNotAtZero() {
        // Tick 0 is a multiple of 2400 yet gives no lore line. Tick 2400 gives exactly one line
        // and one sound.
        tick(0, 0.999);
        assertTrue(player.messages.isEmpty());
        tick(2400, 0.999);
        // One line: GameplayEvents listens once, though its annotation and the constructor both name it.
        assertEquals(List.of("§5[Bilinmeyen Varlık]: §oOyun klasörünü kontrol ettin mi? Ben ettim."), chat());
        assertEquals(List.of(SoundEvents.f_11851_), sounds());
    }

    @Test
    void darknessAtHealth8NotAt9() {
        // Health 9 brings no f_216964_ effect while 8 brings it for 80 ticks, so the cutoff lies
        // between 8 and 9.
        player.health = 9;
        tick(1, 0);
        assertFalse(player.effects.containsKey(MobEffects.f_216964_));
        player.health = 8;
        tick(1, 0);
        assertEquals(80, player.effects.get(MobEffects.f_216964_).duration());
    }

    @Test
    void phantomFoodAtFood4NotAt5() {
        // Food 5 drops nothing. Food 4 drops an item entity with pickup delay 140 at y 71, one
        // above the player's 70, carrying Items.f_42583_.
        player.foodData.foodLevel = 5;
        tick(1, 0);
        assertFalse(added.stream().anyMatch(ItemEntity.class::isInstance));
        player.foodData.foodLevel = 4;
        tick(1, 0);
        ItemEntity food = (ItemEntity) added.stream().filter(ItemEntity.class::isInstance).findFirst().orElseThrow();
        assertEquals(List.of(140, 71.0, Items.f_42583_), List.of(food.pickupDelay, food.m_20186_(), food.stack.item));
        assertTrue(sounds().contains(SoundEvents.f_12043_));
    }

    @Test
    void nothingRunsAtStartOrForAPlayerOffTheServer() {
        // Tick 2400 with roll 0 would otherwise fire events. Yet a START post for the server
        // player and an END post for a plain Player leave no message, sound or entity.
        player.f_19797_ = 2400;
        player.random = rolls(0);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
        Player client = new Player(level);
        client.f_19797_ = 2400;
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, client));
        assertTrue(player.messages.isEmpty() && client.messages.isEmpty() && level.sounds.isEmpty() && level.entities.isEmpty());
    }
}
