// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraftforge.eventbus.api.*;

public record DeferredRegister<T>(ForgeRegistries.Entries<T> registry, String modid, List<Runnable> entries) {
  public static class RegisterEvent extends Event { }
  public static <T> DeferredRegister<T> create(ForgeRegistries.Entries<T> registry, String modid) { return new DeferredRegister<>(registry, modid, new ArrayList<>()); }
  public RegistryObject<T> register(String name, java.util.function.Supplier<? extends T> supplier) {
    RegistryObject<T> object = new RegistryObject<>();
    entries.add(() -> registry.add(modid + ":" + name, object.value = supplier.get()));
    return object;
  }
  public void register(IEventBus bus) { bus.register(this); }
  @SubscribeEvent
  public void onRegister(RegisterEvent event) { entries.forEach(Runnable::run); }
}
