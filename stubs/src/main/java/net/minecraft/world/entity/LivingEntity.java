// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;

public abstract class LivingEntity extends Entity {
  public float health = 20;
  public Item.ItemStack mainHand = new Item.ItemStack(new Item());
  public final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
  final Map<Attribute, Attribute.AttributeInstance> attributes = new HashMap<>();
  public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
  public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
  public Attribute.AttributeInstance m_21051_(Attribute attribute) { return attributes.computeIfAbsent(attribute, key -> key.new AttributeInstance()); }
  public boolean m_21224_() { return health <= 0; }
  public Item.ItemStack m_21120_(net.minecraft.world.InteractionHand hand) { return mainHand; }
  public void m_147207_(MobEffectInstance instance, Entity source) {
    effects.merge(instance.effect(), instance, (active, added) -> added.m_19564_() > active.m_19564_()
        || added.m_19564_() == active.m_19564_() && added.m_19557_() > active.m_19557_() ? added : active);
  }
  /**
   * Each effect loses one tick and is dropped at zero, with no expiry event or removal handling of
   * the kind Minecraft and Forge run when an effect ends.
   */
  public void tickEffects() {
    effects.replaceAll((effect, instance) -> {
      if (effect.m_6584_(instance.m_19557_(), instance.m_19564_())) effect.m_6742_(this, instance.m_19564_());
      return new MobEffectInstance(effect, instance.m_19557_() - 1, instance.m_19564_(), instance.ambient(), instance.visible());
    });
    effects.values().removeIf(instance -> instance.m_19557_() <= 0);
  }
}
