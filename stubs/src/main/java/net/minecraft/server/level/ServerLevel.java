// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public class ServerLevel extends net.minecraft.world.level.Level {
  public final Map<List<Integer>, ResourceLocation> structures = new HashMap<>();

  public ServerLevel m_215010_() { return this; }

  public StructureStart m_220491_(net.minecraft.core.BlockPos pos, net.minecraft.tags.TagKey<?> tag) {
    ResourceLocation structure = structures.get(List.of(pos.m_123341_() >> 4, pos.m_123343_() >> 4));
    return new StructureStart(structure != null && tag.contains(structure) ? structure : null);
  }
}
