// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;

public record DeferredRegister<T>(ForgeRegistries.Entries<T> registry, String modid, List<Runnable> entries) {
  public static <T> DeferredRegister<T> create(ForgeRegistries.Entries<T> registry, String modid) { return new DeferredRegister<>(registry, modid, new ArrayList<>()); }
  public RegistryObject<T> register(String name, java.util.function.Supplier<? extends T> supplier) {
    RegistryObject<T> object = new RegistryObject<>();
    entries.add(() -> registry.add(modid + ":" + name, object.value = supplier.get()));
    return object;
  }
  /**
   * Runs every entry at once and ignores the bus; Forge registers entries during the bus's
   * registry event.
   */
  public void register(net.minecraftforge.eventbus.api.IEventBus bus) { entries.forEach(Runnable::run); }
}
