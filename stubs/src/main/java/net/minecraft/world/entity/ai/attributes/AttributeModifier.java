// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public record AttributeModifier(UUID m_22209_, double amount) {
  public AttributeModifier(String name, double amount, Operation operation) { this(UUID.randomUUID(), amount); }
  /**
   * Only ADDITION exists here; Minecraft also has MULTIPLY_BASE and MULTIPLY_TOTAL.
   */
  public enum Operation { ADDITION }
}
