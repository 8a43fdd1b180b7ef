/*
 * Loads the mod once, then moves players between positions with Main's helpers and compares the
 * resulting game mode, effects and attributes against the BASE string. The tests cover the config
 * written on load, timed effects and adventure mode, lowered attributes, and canceled block hits
 * and uses. Config switches are shared static values, so a test that changes one sets it back.
 */
package com.torrolin.minecraft.structure_effects;

import static com.torrolin.minecraft.structure_effects.config.CommonConfig.*;
import static net.minecraft.server.Main.*;
import static org.junit.Assert.*;

import java.nio.file.*;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;

import org.junit.*;

public class StructureEffectsTest {
  static final Path CONFIG = Path.of("config/structure-effects-common.toml");
  static final String BASE = "SURVIVAL, generic.max_health 20.0, generic.armor 0.0";

  @BeforeClass
  public static void loadMod() throws Exception {
    // Deleting the file first makes the mod's load write the defaults, which the next test then
    // reads.
    Files.deleteIfExists(CONFIG);
    load(StructureEffects.class.getName());
  }

  @Test
  public void loadingWritesTheDefaultConfig() throws Exception {
    String written = Files.readString(CONFIG);
    // Seven " = " separators split the file into eight parts, and the file text becomes the
    // failure message.
    assertEquals(written, 8, written.split(" = ").length);
  }

  @Test
  public void effectsAndAdventureModeLastFromTheNextCheckInsideUntilTheyRunOut() {
    ServerPlayer player = player(OUTSIDE, 1);
    assertEquals(BASE, state(play(player, INSIDE, 19)));
    // BASE.substring(8) drops the eight letters of SURVIVAL and keeps ", generic.max_health 20.0,
    // generic.armor 0.0".
    assertEquals("ADVENTURE, structure_effects:adventure_effect 1 for 599, minecraft:night_vision 0 for 599" + BASE.substring(8),
        state(play(player, INSIDE, 1)));
    ServerPlayer other = player(INSIDE, 1);
    // 598 more ticks outside leave 599 - 598 = 1 tick of the effect, and the next tick ends both
    // the effects and adventure mode.
    assertTrue(state(play(player, OUTSIDE, 598)).startsWith("ADVENTURE, structure_effects:adventure_effect 1 for 1,"));
    assertEquals(BASE, state(play(player, OUTSIDE, 1)));
    assertEquals(BASE, state(play(other, OUTSIDE, 600)));
    EFFECTS_MODE.set(false);
    assertEquals(BASE, state(player(INSIDE, 1)));
    EFFECTS_MODE.set(true);
    player = player(INSIDE, 1);
    player.m_143403_(GameType.CREATIVE);
    assertTrue(state(play(player, INSIDE, 1)).startsWith("CREATIVE"));
  }

  @Test
  public void attributesDropOnceInsideAndComeBackOnLeavingOrInCreative() {
    ATTRIBUTES_MODE.set(true);
    ServerPlayer player = player(INSIDE, 41);
    // After 41 ticks inside, max health is 20.0 minus 10 and armor is 0.0 minus 6.
    assertTrue(state(player).endsWith("generic.max_health 10.0, generic.armor -6.0"));
    assertEquals(BASE, state(play(player, OUTSIDE, 600)));
    play(player, INSIDE, 20).m_143403_(GameType.CREATIVE);
    assertTrue(state(play(player, INSIDE, 20)).endsWith(BASE.substring(8)));
    ATTRIBUTES_MODE.set(false);
  }

  @Test
  public void onlyAllowedBlocksBreakOrAreUsedInsideStructures() {
    ServerPlayer player = player(INSIDE, 1);
    // hit and use return whether a handler canceled the event, so false means the action is
    // allowed.
    assertFalse(player(OUTSIDE, 1).hit(STONE));
    assertTrue(player.hit(STONE));
    assertFalse(player.hit(COBWEB));
    player.mainHand = item("torch");
    assertFalse(player.use(STONE));
    player.mainHand = item("stone");
    assertFalse(player.use(CHEST));
    assertTrue(player.use(STONE));
    player.sneaking = true;
    player.mainHand = item("torch");
    assertTrue(player.use(CHEST));
    player.m_143403_(GameType.CREATIVE);
    assertFalse(player.use(STONE) || player.hit(STONE));
    player.m_143403_(GameType.SURVIVAL);
    assertFalse(play(player, OUTSIDE, 20).hit(STONE));
  }
}
