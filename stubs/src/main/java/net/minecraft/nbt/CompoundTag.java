// Minecraft stand-in.
package net.minecraft.nbt;

/**
 * Holds only boolean values, whereas Minecraft's CompoundTag stores tags of every type.
 */
public class CompoundTag extends java.util.HashMap<String, Boolean> {
  public void m_128379_(String key, boolean value) { put(key, value); }
  public boolean m_128471_(String key) { return getOrDefault(key, false); }
}
