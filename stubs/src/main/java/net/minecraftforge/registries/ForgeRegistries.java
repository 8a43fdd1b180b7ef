// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
  /**
   * Each registry holds only a few vanilla entries, and getValue gives null for any other id.
   */
  public static final Entries<MobEffect> MOB_EFFECTS = new Entries<>(Map.of("night_vision", new MobEffect(MobEffectCategory.BENEFICIAL, 0)));
  public static final Entries<Item> ITEMS = new Entries<>(Map.of("stone", new Item(), "torch", new Item()));
  public static final Entries<Block> BLOCKS = new Entries<>(Map.of("stone", new Block(), "chest", new Block(), "cobweb", new Block()));
  public static final Entries<Attribute> ATTRIBUTES = new Entries<>(Map.of("generic.armor", new Attribute(0), "generic.max_health", new Attribute(20)));

  public static class Entries<V> extends HashMap<ResourceLocation, V> {
    Entries(Map<String, V> vanilla) { vanilla.forEach(this::add); }
    public V getValue(ResourceLocation id) { return get(id); }
    void add(String id, V entry) { put(new ResourceLocation(id), entry); }
  }
}
