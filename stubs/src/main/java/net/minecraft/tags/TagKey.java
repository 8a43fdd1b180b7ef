// Minecraft stand-in.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(String registry, ResourceLocation location) {
  public static <T> TagKey<T> m_203882_(String registry, ResourceLocation location) { return new TagKey<>(registry, location); }
  /**
   * Searches the tag's JSON file as plain text; Minecraft's TagKey has no such lookup.
   */
  public boolean contains(ResourceLocation id) {
    return new java.util.Scanner(TagKey.class.getResourceAsStream("/data/" + location.namespace() + "/tags/" + registry + "/" + location.path() + ".json")).useDelimiter("\\A").next().contains("\"" + id + "\"");
  }
}
