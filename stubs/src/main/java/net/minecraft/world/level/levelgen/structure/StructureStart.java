// Minecraft stand-in.
package net.minecraft.world.level.levelgen.structure;

public record StructureStart(net.minecraft.resources.ResourceLocation structure) {
  public boolean m_73603_() { return structure != null; }
}
