// Stand-in for the dedicated server: loads a mod, then plays a session.
package net.minecraft.server;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.item.Item.ItemStack;
import net.minecraftforge.registries.*;

public class Main {
  public static final BlockPos OUTSIDE = new BlockPos(99, 0, 99), INSIDE = new BlockPos(1, 0, 1),
      STONE = new BlockPos(1, 0, 2), CHEST = new BlockPos(1, 0, 3), COBWEB = new BlockPos(1, 0, 4);
  /**
   * Expects a mod class name as its only argument and reports two player states, whereas
   * Minecraft's server main parses server options and starts a server.
   */
  public static void main(String[] args) throws ReflectiveOperationException {
    load(args[0]);
    ServerPlayer player = player(INSIDE, 20);
    player.mainHand = item("torch");
    report(player, "inside for a second; hit stone canceled: " + player.hit(STONE) + ", hit cobweb canceled: " + player.hit(COBWEB) + ", use chest with torch canceled: " + player.use(CHEST));
    report(play(player, OUTSIDE, 600), "outside for 30 seconds");
  }
  public static void load(String modClass) throws ReflectiveOperationException {
    Class.forName(modClass).getConstructor().newInstance();
  }
  public static ServerLevel level() {
    ServerLevel level = new ServerLevel();
    level.structures.put(List.of(0, 0), new ResourceLocation("stronghold"));
    Map.of(STONE, "stone", CHEST, "chest", COBWEB, "cobweb").forEach((pos, id) -> level.blocks.put(pos, ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id))));
    return level;
  }
  public static ItemStack item(String id) { return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id))); }
  public static ServerPlayer player(BlockPos pos, int ticks) { return play(new ServerPlayer(level()), pos, ticks); }
  public static ServerPlayer play(ServerPlayer player, BlockPos pos, int ticks) {
    for (player.pos = pos; ticks > 0; ticks--) player.m_8119_();
    return player;
  }
  public static String state(ServerPlayer player) {
    StringBuilder state = new StringBuilder(player.f_8941_.m_9290_().name());
    ForgeRegistries.MOB_EFFECTS.forEach((id, effect) -> {
      if (player.m_21023_(effect)) state.append(", " + id + " " + player.m_21124_(effect).m_19564_() + " for " + player.m_21124_(effect).m_19557_());
    });
    ForgeRegistries.ATTRIBUTES.forEach((id, attribute) -> state.append(", " + id.path() + " " + player.m_21051_(attribute).value()));
    return state.toString();
  }
  static void report(ServerPlayer player, String step) { System.out.println(step + "\n  " + state(player)); }
}
