// Forge stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public class PlayerInteractEvent extends net.minecraftforge.eventbus.api.Event {
  Player player;
  BlockPos pos;
  public Player getEntity() { return player; }
  public BlockPos getPos() { return pos; }
  /**
   * Test helper absent from Forge, where the player and position come through the event's
   * constructor.
   */
  public PlayerInteractEvent at(Player player, BlockPos pos) { this.player = player; this.pos = pos; return this; }
  public static class LeftClickBlock extends PlayerInteractEvent { }
  public static class RightClickBlock extends PlayerInteractEvent { }
}
