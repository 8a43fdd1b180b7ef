// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class Attribute {
  final double base;
  public Attribute(double base) { this.base = base; }
  public class AttributeInstance extends HashSet<AttributeModifier> {
    public Set<AttributeModifier> m_22122_() { return this; }
    public void m_22125_(AttributeModifier modifier) { add(modifier); }
    public void m_22120_(UUID id) { removeIf(modifier -> modifier.m_22209_().equals(id)); }
    /**
     * A plain sum with no range clamping, so armor can read -6.0; Minecraft clamps armor at 0.
     */
    public double value() { return base + stream().mapToDouble(AttributeModifier::amount).sum(); }
  }
}
