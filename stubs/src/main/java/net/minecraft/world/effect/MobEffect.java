// Minecraft stand-in.
package net.minecraft.world.effect;

public class MobEffect {
  public MobEffect(MobEffectCategory category, int color) { }
  public void m_6742_(net.minecraft.world.entity.LivingEntity entity, int amplifier) { }
  public boolean m_6584_(int duration, int amplifier) { return false; }
}
