package com.torrolin.minecraft.structure_effects;

import static com.torrolin.minecraft.structure_effects.config.CommonConfig.*;
import static net.minecraft.server.Main.*;
import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.List;

import org.junit.*;

public class StructureEffectsTest {
  static final Path CONFIG = Path.of("config/structure-effects-common.toml");

  @BeforeClass
  public static void loadMod() throws Exception {
    Files.deleteIfExists(CONFIG);
    load(StructureEffects.class.getName());
  }

  @Test
  public void loadingWritesTheDefaultConfigAndReadsAnEditedOne() throws Exception {
    String written = Files.readString(CONFIG);
    assertEquals(written, 8, written.split(" = ").length);
    Files.writeString(CONFIG, written.replace("\"minecraft:cobweb\"", "\"minecraft:stone\", 5"));
    SPEC.load(CONFIG);
    assertEquals(List.of("minecraft:stone"), ALLOWED_BREAK.get());
    Files.writeString(CONFIG, written);
    SPEC.load(CONFIG);
  }
}
