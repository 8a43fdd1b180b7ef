// Forge stand-in.
package net.minecraftforge.fml;

public class ModLoadingContext {
  public static ModLoadingContext get() { return new ModLoadingContext(); }
  /**
   * Loads the file at once, whereas Forge loads registered configs later during mod loading.
   */
  public void registerConfig(net.minecraftforge.fml.config.ModConfig.Type type, net.minecraftforge.common.ForgeConfigSpec spec, String fileName) { spec.load(java.nio.file.Path.of("config", fileName)); }
}
