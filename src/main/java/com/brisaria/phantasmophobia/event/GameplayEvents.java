/*
 * Runs random scare events on the server at the end of each player's tick, picked up through the
 * class annotation on the Forge event bus. Most steps roll an independent chance, often only on
 * ticks where f_19797_ is a multiple of 20, 60, 80 or 2400. These steps toggle a nearby door,
 * stage a fake crash, rename the held item, make a Watcher appear, give nightmares or trigger
 * hunger and low-health effects. The Watcher steps share one query result: extras are discarded,
 * one is spawned behind the player when none is found, and any within six blocks is discarded with
 * a burst of effects. The crash sequence state is static, so all players share it.
 */
package com.brisaria.phantasmophobia.event;

import com.brisaria.phantasmophobia.Phantasmophobia;
import com.brisaria.phantasmophobia.entity.ShadowStalker;
import com.brisaria.phantasmophobia.entity.Watcher;

import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Only static state and a static handler are used, so nothing depends on an instance of this
 * class.
 */
@Mod.EventBusSubscriber(modid = Phantasmophobia.MODID)
public class GameplayEvents {

    /**
     * Static, so one crash sequence runs on the server at a time; only the END ticks of the player
     * who set it off (crashPlayer) advance crashTimer. Stage 0 is idle; stages 1 to 3 run the
     * fake crash.
     */
    private static int crashStage = 0;
    private static int crashTimer = 0;
    private static UUID crashPlayer;
    /** Tag of the jump-scare Watcher, which steps 1 and 4 leave to its own discard. */
    private static final String JUMPSCARE = "jumpscare";
    /**
     * Tests m_19880_() for the tag string. Step 1's result also drives steps 2 and 3, so a tagged
     * Watcher is not counted as the active Watcher either, and step 2 can spawn a normal one
     * beside it.
     */
    private static final Predicate<Watcher> NOT_JUMPSCARE = w -> !w.m_19880_().contains(JUMPSCARE);

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Filtering on the END phase and on ServerPlayer means each step runs once per player per
        // tick, and only on the server side.
        if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer player) {
            Level level = player.m_9236_();
            // health and food are read once, before any step applies effects, so steps 7 and 8
            // test the values from the start of this tick.
            float health = player.m_21223_();
            int food = player.m_36324_().m_38702_();

            // 0. Kapı Sarsıntısı (Ambiance)
            // Yakındaki ilk kapıyı bulur; kapalıysa açar, açıksa kapatır
            if (player.f_19797_ % 80 == 0 && player.m_217043_().m_188501_() < 0.01F) {
                // Reached on one tick in 80, then with a 1% roll, so about once per 8000 ticks.
                // The scan covers 21 × 7 × 21 = 3087 positions in x, then y, then z order, so the
                // first door met in that order is the one toggled.
                BlockPos playerPos = player.m_20183_();
                int radius = 10;
                
                // Yakındaki kapıları tara
                for (int x = -radius; x <= radius; x++) {
                    for (int y = -3; y <= 3; y++) {
                        for (int z = -radius; z <= radius; z++) {
                            BlockPos checkPos = playerPos.m_7918_(x, y, z);
                            BlockState state = level.m_8055_(checkPos);
                            
                            if (state.m_60734_() instanceof DoorBlock) {
                                // isOpen holds the state before the change: a closed door is set
                                // open and gets the first sound at pitch 0.8, and an open one is
                                // closed and gets the second sound at pitch 0.5.
                                boolean isOpen = state.m_61143_(DoorBlock.f_52727_);
                                // Kapının durumunu tersine çevir
                                level.m_7731_(checkPos, state.m_61124_(DoorBlock.f_52727_, !isOpen), 3);
                                if (!isOpen) {
                                    level.m_5594_(null, checkPos, SoundEvents.f_12627_, SoundSource.BLOCKS, 1.0F, 0.8F);
                                } else {
                                    level.m_5594_(null, checkPos, SoundEvents.f_12626_, SoundSource.BLOCKS, 1.0F, 0.5F);
                                }
                                // Setting x and z to 11 and y to 4 makes all three loop tests fail
                                // after their increments, so the scan stops after one door instead
                                // of toggling every door in range.
                                x = z = radius + 1; // İlk kapıdan sonra taramayı bitir
                                y = 4;
                            }
                        }
                    }
                }
            }

            // 0.1 Pandora Kutusu: Sistem Çökmesi (Hardcore Finale Hook)
            if (crashStage == 0 && player.m_20186_() <= 40 && !level.m_45527_(player.m_20183_())) {
                // Only starts when crashStage is 0, m_20186_() is at most 40 and m_45527_ is
                // false. It then checks on one tick in 20 with a 0.2% roll, about once per 10000
                // qualifying ticks.
                if (player.f_19797_ % 20 == 0 && player.m_217043_().m_188501_() < 0.002F) {
                    crashStage = 1;
                    crashTimer = 0;
                    // The fields are static, so while the stage is above 0, every other player's
                    // tick skips both branches. Only this player's ticks advance the sequence.
                    crashPlayer = player.m_20148_();
                    // 5 saniye boyunca donma ve kısa bir körlük
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 255, false, false));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 25, 0, false, false));
                    
                    // Şok sesleri
                    level.m_5594_(null, player.m_20183_(), SoundEvents.f_12018_, SoundSource.PLAYERS, 1.5F, 0.1F);
                    level.m_5594_(null, player.m_20183_(), SoundEvents.f_11738_, SoundSource.PLAYERS, 2.0F, 0.5F);
                    player.m_213846_(Component.m_237113_("§c[Phantasmophobia] FATAL ERROR: WatcherCore.dat has been corrupted."));
                }
            } else if (crashStage > 0 && player.m_20148_().equals(crashPlayer)) {
                // crashTimer is not reset between stages, so the thresholds are cumulative. Stage
                // 2 starts when the timer reaches 20, stage 3 at 50, and the sequence ends at 90.
                // Each message is sent once because the stage moves on at the same time.
                crashTimer++;
                if (crashStage == 1 && crashTimer >= 20) {
                    player.m_213846_(Component.m_237113_("§4[System] Warning: Unauthorized access detected in 'saves/' directory."));
                    crashStage = 2;
                } else if (crashStage == 2 && crashTimer >= 50) {
                    player.m_213846_(Component.m_237113_("§4§l[CRITICAL] Deleting world files... 14%.. 48%.. 99%.."));
                    player.m_284548_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12556_, SoundSource.PLAYERS, 1.0F, 0.2F);
                    crashStage = 3;
                } else if (crashStage == 3 && crashTimer >= 90) {
                    player.m_213846_(Component.m_237113_("§5§o[Watcher]: §r§dŞaka yaptım. Gitmene henüz izin vermedim."));
                    player.m_284548_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12549_, SoundSource.PLAYERS, 1.2F, 0.8F);
                    // Returning to stage 0 lets any player trigger a new sequence on a later tick.
                    // crashPlayer keeps its old value, but the second branch ignores it while the
                    // stage is 0.
                    crashStage = 0; // Reset
                    crashTimer = 0;
                }
            }

            // 0.2 Ritüel: İsem Kaybolan Eşya (Item Renaming)
            // Eğer oyuncu bir şey tutuyorsa adını rastgele ürkütücü bir adla değiştir
            if (player.f_19797_ % 60 == 0 && player.m_217043_().m_188501_() < 0.02F) {
                // Checked every 60 ticks with a 2% roll, about once per 3000 ticks. When
                // m_41619_() is true for the held stack, nothing is renamed and no sound plays.
                ItemStack mainHandItem = player.m_21205_();
                if (!mainHandItem.m_41619_()) {
                    String[] creepyItemNames = {
                        "§4§mArkana Bak", "§5§oBeni Görebiliyorsun", "§c§lKODLARDA SAKLIYIM", 
                        "§8§oÇık Dışarı...", "§4§lYALNIZ DEĞİLSİN", "§dOyun Klasörüne Bak"
                    };
                    // One of the six names is picked with equal weight each time, so the same name
                    // can repeat.
                    String randomName = creepyItemNames[player.m_217043_().m_188503_(creepyItemNames.length)];
                    mainHandItem.m_41714_(Component.m_237113_(randomName));
                    level.m_5594_(null, player.m_20183_(), SoundEvents.f_11768_, SoundSource.PLAYERS, 0.3F, 0.5F);
                }
            }

            // 0.3 Sinir Mermisi: Jump-Scare (Uyarısız Belirme)
            // Eğer yeraltındaysa küçük bir ihtimalle
            if (player.m_20186_() <= 40 && !level.m_45527_(player.m_20183_()) && player.f_19797_ % 20 == 0 && player.m_217043_().m_188501_() < 0.001F) {
                // Oyuncunun tam karşısına fırla
                Vec3 lookVec = player.m_20154_();
                // Uses the same depth and m_45527_ test as the crash, on one tick in 20 with a
                // 0.1% roll, about once per 20000 qualifying ticks. jX and jZ sit 1.5 times the
                // look vector's first and third components out from the player, the vertical
                // component is unused, and jY adds m_20192_() to m_20186_() minus one.
                double jX = player.m_20185_() + lookVec.f_82479_ * 1.5;
                double jY = player.m_20186_() + player.m_20192_() - 1.0;
                double jZ = player.m_20189_() + lookVec.f_82481_ * 1.5;

                Watcher scareWatcher = Phantasmophobia.WATCHER.get().m_20615_(level);
                // If m_20615_ returns null, nothing spawns and none of the effects or sounds below
                // play.
                if (scareWatcher != null) {
                    scareWatcher.m_6034_(jX, jY, jZ);
                    // Without the tag, step 4 would find this Watcher 1.5 blocks away inside its
                    // 6-block box and discard it on this same tick.
                    scareWatcher.m_20049_(JUMPSCARE);
                    scareWatcher.m_146926_(player.m_146909_()); // Oyuncuya tam dik baksın
                    // The second rotation is the player's plus 180 degrees, so the Watcher faces
                    // back along the player's line of sight.
                    scareWatcher.m_146922_(player.m_146908_() + 180.0F);
                    level.m_7967_(scareWatcher);
                    
                    // Şok Efekti: Donma ve baş dönmesi
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 5, false, false));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 40, 0, false, false));
                    level.m_5594_(null, player.m_20183_(), SoundEvents.f_12228_, SoundSource.PLAYERS, 2.0F, 0.3F);
                    level.m_5594_(null, player.m_20183_(), SoundEvents.f_11894_, SoundSource.PLAYERS, 2.0F, 0.5F);
                    level.m_5594_(null, player.m_20183_(), SoundEvents.f_12549_, SoundSource.PLAYERS, 1.5F, 0.2F);

                    // 1.5 saniye sonra yok et (jump-scare süresi kadar)
                    new Thread(() -> {
                        try {
                            // The wait happens on a separate thread so the tick is not held up for
                            // 1500 ms. The discard is then passed to player.f_8924_.execute and
                            // runs on that executor, not on the sleeping thread.
                            Thread.sleep(1500);
                            player.f_8924_.execute(scareWatcher::m_146870_);
                        } catch (InterruptedException e) { e.printStackTrace(); }
                    }).start();
                }
            }

            // 0.5 Ritüel: Kabus (Nightmare) - Dinlenmeye Çalışanlara
            if (player.m_5803_() && player.f_19797_ % 20 == 0 && player.m_217043_().m_188501_() < 0.15F) {
                // Derin titreme ve ses
                player.m_5796_();
                // Runs while m_5803_() is true, every 20 ticks with a 15% roll, about once per 133
                // ticks. The 140, 80 and 100 tick effects are reapplied on each hit.
                player.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 140, 0, false, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 80, 0, false, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 0, false, false));
                
                level.m_5594_(null, player.m_20183_(), SoundEvents.f_12228_, SoundSource.PLAYERS, 1.5F, 0.3F);
                level.m_5594_(null, player.m_20183_(), SoundEvents.f_12563_, SoundSource.PLAYERS, 0.7F, 0.2F);

                String[] nightmareMessages = {
                    "§4[Kabus]: §oUyanmak kurtuluş değil...",
                    "§4[Kabus]: §oRüyalarında bile seni izliyorum.",
                    "§4[Kabus]: §oGözlerini kapatmak sadece beni görmeni kolaylaştırır.",
                    "§4[Kabus]: §oGerçekten uyandığını mı sanıyorsun?"
                };
                player.m_213846_(Component.m_237113_(
                    nightmareMessages[player.m_217043_().m_188503_(nightmareMessages.length)]));

                // Yakında Watcher yoksa oyuncunun arkasında bir tane oluştur (Quick check)
                AABB quickSearch = player.m_20191_().m_82400_(40);
                // This box is grown by 40 rather than step 1's 64, lacks the full-height reach and
                // applies no tag filter, so a jump-scare Watcher nearby also blocks this spawn.
                if (level.m_45976_(Watcher.class, quickSearch).isEmpty()) {
                    // dist lies between 15 and 20. With m_146908_() at 0, angle is 180, sin is 0
                    // and cos is -1, so x is unchanged and z moves dist blocks in the negative
                    // direction.
                    double dist = 15.0 + player.m_217043_().m_188500_() * 5.0;
                    float angle = player.m_146908_() + 180.0F;
                    double x = player.m_20185_() - Math.sin(Math.toRadians(angle)) * dist;
                    double z = player.m_20189_() + Math.cos(Math.toRadians(angle)) * dist;
                    // y comes from the heightmap at the truncated x and z, so the Watcher is
                    // placed on the surface however deep the player is.
                    double y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int)x, (int)z);

                    Watcher watcher = Phantasmophobia.WATCHER.get().m_20615_(level);
                    if (watcher != null) {
                        watcher.m_6034_(x, y, z);
                        level.m_7967_(watcher);
                    }
                }
            }

            // 1. Multi-Watcher control: Ensure there's max 1 Watcher
            // The box spans the level's full height, so a Watcher that step 2 put on the surface is
            // found however deep the player is.
            AABB globalSearch = player.m_20191_().m_82377_(64, level.m_141928_(), 64);
            // The list is taken once and not refreshed after the discards below, so steps 2 and 3
            // see the count from before culling. With 3 found, two are discarded but the list
            // still holds 3.
            List<Watcher> activeWatchers = level.m_6443_(Watcher.class, globalSearch, NOT_JUMPSCARE);
            if (activeWatchers.size() > 1) {
                // Index 0 survives, so the kept Watcher is whichever one the query listed first.
                for (int i = 1; i < activeWatchers.size(); i++) {
                    activeWatchers.get(i).m_146870_();
                }
            }

            // 2. Dynamic Spawning: Find a suitable place to spawn if none exists
            if (activeWatchers.isEmpty() && !player.m_5803_()) {
                // Skipped while m_5803_() is true, so in that state only the nightmare branch
                // spawns a Watcher. The distance is one of 20, 30 or 40 with equal chance.
                double[] distances = {20.0, 30.0, 40.0};
                double chosenDistance = distances[player.m_217043_().m_188503_(distances.length)];
                // The range runs from m_146908_() + 120 up to + 240, which is within 60 degrees of
                // directly behind. A roll of 0.5 gives + 180, the same direction as the nightmare
                // spawn.
                float randomAngle = player.m_146908_() + 120.0F + (player.m_217043_().m_188501_() * 120.0F); // Görüş açısının biraz dışı
                
                double x = player.m_20185_() - Math.sin(Math.toRadians(randomAngle)) * chosenDistance;
                double z = player.m_20189_() + Math.cos(Math.toRadians(randomAngle)) * chosenDistance;
                double y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int)x, (int)z);

                Watcher watcher = Phantasmophobia.WATCHER.get().m_20615_(level);
                if (watcher != null) {
                    watcher.m_6034_(x, y, z);
                    watcher.m_146922_(randomAngle);
                    level.m_7967_(watcher);
                }
            }
            
            // 3. Watcher whispers while a Watcher is around
            if (!activeWatchers.isEmpty() && player.m_217043_().m_188501_() < 0.003F) {
                String[] watcherWhispers = {
                    "§5[Gözler]: §oGöz kırpma... Kaçırırsın.",
                    "§5[Gözler]: §oHâlâ oradayım.",
                    "§5[Gözler]: §oIşığı kapatman hiçbir şeyi değiştirmeyecek."
                };
                player.m_213846_(Component.m_237113_(
                    watcherWhispers[player.m_217043_().m_188503_(watcherWhispers.length)]));
                level.m_5594_(null, player.m_20183_(), SoundEvents.f_11768_, SoundSource.AMBIENT, 0.5F, 0.5F);
            }

            // 4. Aggressive Close Encounter
            AABB reach = player.m_20191_().m_82400_(6.0D);
            // The effects, sounds and message apply once for each Watcher found, so two Watchers
            // within 6 blocks send the message twice on one tick.
            List<Watcher> nearby = level.m_6443_(Watcher.class, reach, NOT_JUMPSCARE);
            nearby.forEach(watcher -> {
                watcher.m_146870_();
                player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 30, 0, false, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 60, 0, false, false));
                level.m_5594_(null, player.m_20183_(), SoundEvents.f_11852_, SoundSource.AMBIENT, 1.0F, 0.2F);
                level.m_5594_(null, player.m_20183_(), SoundEvents.f_12228_, SoundSource.AMBIENT, 0.8F, 0.3F);
                player.m_213846_(Component.m_237113_("§k..§r§5[Bilinmeyen Varlık]: §oGözlerimi benden kaçıramazsın..."));
            });

            // 5. Shadow Stalker Proximity Audio
            AABB detectionArea = player.m_20191_().m_82400_(16.0);
            // Asks for one ShadowStalker inside the box grown by 16, given the player's
            // coordinates and the m_148353_() conditions. A null result skips all of step 5.
            ShadowStalker nearbyStalker = level.m_45963_(
                ShadowStalker.class, 
                TargetingConditions.m_148353_(), 
                player, 
                player.m_20185_(), player.m_20186_(), player.m_20189_(), 
                detectionArea
            );
            if (nearbyStalker != null) {
                // Her saniye yakınlık sesi
                if (player.f_19797_ % 20 == 0) {
                    level.m_5594_(null, player.m_20183_(), SoundEvents.f_215762_, SoundSource.PLAYERS, 0.8F, 1.4F);
                }
                // This roll is per tick, about once per 50 ticks while a stalker is found. Each
                // hit adds a whisper, two effects and two sounds on top of the once-per-20-ticks
                // sound.
                if (player.m_217043_().m_188501_() < 0.02F) {
                    String[] whispers = {
                        "§8§oKaranlık seni benden saklayamaz...",
                        "§8§oAdımlarını duyabiliyorum, peki sen benimkileri?",
                        "§8§oGölgen olduğumda kaçacak yerin kalmayacak.",
                        "§8§oArkanı dönme... Sadece yürümeye devam et.",
                        "§8§oBuradayım. Tam olarak bittiğin yerde.",
                        "§8§oFarkındasın değil mi? Bu dünyada yalnız değilsin.",
                        "§8§oNefes almayı bırakırsan, seni daha kolay bulurum.",
                        "§8§oGözlerini her kırptığında, bir adım daha yaklaşıyorum."
                    };
                    player.m_213846_(Component.m_237113_(
                        whispers[player.m_217043_().m_188503_(whispers.length)]));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1, false, false));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 80, 0, false, false));
                    level.m_5594_(null, player.m_20183_(), SoundEvents.f_11689_.m_203334_(), SoundSource.AMBIENT, 1.2F, 0.4F);
                    level.m_5594_(null, player.m_20183_(), SoundEvents.f_12554_, SoundSource.AMBIENT, 0.4F, 0.1F);
                }
            }

            // 6. Creepy Lore Messages
            if (player.f_19797_ > 0 && player.f_19797_ % 2400 == 0) {
                // The f_19797_ > 0 test excludes the value 0, where 0 % 2400 is also 0, so the
                // first message comes at 2400 and then every 2400 ticks with no random roll.
                String[] creepyLore = {
                    "§5[Bilinmeyen Varlık]: §oNasılsın? Umarım arkana bakmıyorsundur...",
                    "§5[Bilinmeyen Varlık]: §oHerobrine'ı tanıyor musun? O benim çok yakın arkadaşımdır.",
                    "§5[Bilinmeyen Varlık]: §oEntity 303 ile olan kavgamızı gördün mü? Zavallı çocuk...",
                    "§5[Bilinmeyen Varlık]: §oNull seni izliyor olabilir ama ben ondan daha yakınım.",
                    "§5[Bilinmeyen Varlık]: §oKodların arasında saklanıyorum, beni neden bulamıyorsun?",
                    "§5[Bilinmeyen Varlık]: §oEskiden buralar daha sessizdi... Ta ki sen gelene kadar.",
                    "§5[Bilinmeyen Varlık]: §oKayıp bir dosyada saklıyım, beni silmeye gücün yetmez.",
                    "§5[Bilinmeyen Varlık]: §oOyun klasörünü kontrol ettin mi? Ben ettim."
                };
                String randomLore = creepyLore[player.m_217043_().m_188503_(creepyLore.length)];
                player.m_213846_(Component.m_237113_(randomLore));
                level.m_5594_(null, player.m_20183_(), SoundEvents.f_11851_, SoundSource.AMBIENT, 0.8F, 0.2F);
            }

            // 7. Low Health Hallucination (Darkness)
            if (health <= 8.0F && player.m_217043_().m_188501_() < 0.03F) {
                // Checked every tick while health is 8 or less, with a 3% roll, about once per 33
                // ticks. The 80-tick effect can be reapplied before it runs out.
                player.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 80, 0, false, false));
                level.m_5594_(null, player.m_20183_(), SoundEvents.f_215762_, SoundSource.PLAYERS, 1.4F, 0.6F);
            }

            // 8. Phantom Food (Hunger Hook)
            if (food <= 4 && player.m_217043_().m_188501_() < 0.005F) {
                // Food at 4 or below with a 0.5% roll per tick, about once per 200 ticks. Each hit
                // spawns a new item one block above the player, so several can exist at once.
                player.m_213846_(Component.m_237113_("§d[Mide]: §oAçlık seni delirtiyor... Gerçekten yalnız mısın?"));
                // Oyuncunun üstünde bir yiyecek belirt (görsel tuzak)
                ItemEntity fakeFood = new ItemEntity(level, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), new ItemStack(Items.f_42583_));
                fakeFood.m_32010_(140); // 7 saniye boyunca alınamasın
                level.m_7967_(fakeFood);
                
                level.m_5594_(null, player.m_20183_(), SoundEvents.f_12043_, SoundSource.AMBIENT, 0.6F, 1.6F);
            }
        }
    }
}
