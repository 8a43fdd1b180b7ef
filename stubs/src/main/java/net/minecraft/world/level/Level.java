// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;

public class Level {
  public record BlockState(Block m_60734_) { }
  public final Map<BlockPos, Block> blocks = new HashMap<>();
  public boolean m_46749_(BlockPos pos) { return true; }
  /**
   * Unset positions give a null block, not air.
   */
  public BlockState m_8055_(BlockPos pos) { return new BlockState(blocks.get(pos)); }
}
