// Minecraft stand-in.
package net.minecraft.core;

public class Registry {
  public static final String f_235725_ = "worldgen/structure";
}
