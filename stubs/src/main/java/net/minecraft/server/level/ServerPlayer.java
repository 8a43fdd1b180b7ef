// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.GameType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.*;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
  public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
  public net.minecraft.server.network.ServerGamePacketListenerImpl f_8906_;
  private boolean f_8927_, f_8932_;
  public ServerPlayer(ServerLevel level) { super(level, null, 0, null, null); }
  public ServerLevel m_9236_() { return (ServerLevel) level; }
  public void m_5706_(net.minecraft.world.entity.Entity entity) { }
  public boolean m_7500_() { return f_8941_.gameType == GameType.CREATIVE; }
  public boolean m_5833_() { return f_8941_.gameType == GameType.SPECTATOR; }
  public boolean m_143403_(GameType gameType) { boolean changed = f_8941_.gameType != gameType; f_8941_.gameType = gameType; return changed; }
  public void m_8119_() { f_19797_++; tickEffects(); }
  /**
   * Helpers with no game logic: each posts a click event straight to the bus and returns whether
   * it was canceled.
   */
  public boolean hit(BlockPos pos) { return MinecraftForge.EVENT_BUS.post(new LeftClickBlock().at(this, pos)); }
  public boolean use(BlockPos pos) { return MinecraftForge.EVENT_BUS.post(new RightClickBlock().at(this, pos)); }
}
