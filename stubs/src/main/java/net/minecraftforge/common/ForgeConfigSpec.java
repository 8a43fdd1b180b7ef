// Forge stand-in.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.util.*;
import java.util.function.Predicate;

public class ForgeConfigSpec {
  final List<ConfigValue<?>> values = new ArrayList<>();
  public void load(java.nio.file.Path path) {
    path.getParent().toFile().mkdirs();
    try (CommentedFileConfig file = CommentedFileConfig.of(path)) {
      file.load();
      for (ConfigValue<?> value : values) {
        if (file.add(value.path(), value.defaultValue())) file.setComment(value.path(), value.comment());
        Object read = file.get(value.path());
        value.value()[0] = value.elementValidator() == null ? read : ((List<?>) read).stream().filter(value.elementValidator()).toList();
      }
      file.save();
    }
  }
  /**
   * The builder is itself the spec and build() returns it, whereas Forge's build() makes a
   * separate ForgeConfigSpec.
   */
  public static class Builder extends ForgeConfigSpec {
    final List<String> path = new ArrayList<>();
    String comment;
    public Builder push(String name) { path.add(name); return this; }
    public Builder pop() { path.remove(path.size() - 1); return this; }
    public Builder comment(String comment) { this.comment = comment; return this; }
    public <T> ConfigValue<T> define(String key, T defaultValue) { return value(key, defaultValue, null); }
    public <T> ConfigValue<List<? extends T>> defineList(String key, List<? extends T> defaultValue, Predicate<Object> elementValidator) { return value(key, defaultValue, elementValidator); }
    public ForgeConfigSpec build() { return this; }
    <T> ConfigValue<T> value(String key, Object defaultValue, Predicate<Object> elementValidator) {
      ConfigValue<T> value = new ConfigValue<>(new ArrayList<>(path), comment, defaultValue, elementValidator, new Object[1]);
      value.path().add(key);
      values.add(value);
      comment = null;
      return value;
    }
  }
  public record ConfigValue<T>(List<String> path, String comment, Object defaultValue, Predicate<Object> elementValidator, Object[] value) {
    public T get() { return (T) value[0]; }
    public void set(T value) { this.value[0] = value; }
  }
}
