// Forge stand-in.
package net.minecraftforge.eventbus.api;

import java.util.*;

public class IEventBus {
  final List<Object> targets = new ArrayList<>();

  public void register(Object target) { targets.add(target); }

  public boolean post(Event event) {
    try {
      for (Object target : targets) {
        // A canceled event still reaches every later handler, unlike Forge's default.
        for (var method : target.getClass().getMethods()) if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(target, event);
      }
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
    return event.isCanceled();
  }
}
