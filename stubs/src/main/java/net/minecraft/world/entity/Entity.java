// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public abstract class Entity {
  public int f_19797_;
  public Level level;
  public BlockPos pos;
  public boolean sneaking;
  final net.minecraft.nbt.CompoundTag persistentData = new net.minecraft.nbt.CompoundTag();
  public net.minecraft.nbt.CompoundTag getPersistentData() { return persistentData; }
  public BlockPos m_20183_() { return pos; }
  public Level m_9236_() { return level; }
  public boolean m_6144_() { return sneaking; }
}
