// Minecraft stand-in.
package net.minecraft.world.entity.player;

public abstract class Player extends net.minecraft.world.entity.LivingEntity {
  /**
   * Only the level is kept; position, rotation, profile and key are ignored.
   */
  public Player(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos, float yRot, com.mojang.authlib.GameProfile gameProfile, ProfilePublicKey profilePublicKey) { this.level = level; }
  public abstract boolean m_7500_();
}
