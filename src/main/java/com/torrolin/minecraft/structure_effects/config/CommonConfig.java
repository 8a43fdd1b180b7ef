/*
 * Declares a Forge common config: a static block registers two switches and five string lists in
 * one section, then builds SPEC, which the mod reads through the ConfigValue fields.
 */
package com.torrolin.minecraft.structure_effects.config;

import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class CommonConfig {


    /**
     * Every define must run before build, because SPEC holds only entries registered up to that
     * call.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> EFFECTS;
    public static final ForgeConfigSpec.ConfigValue<Boolean> EFFECTS_MODE;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> ATTRIBUTES;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ATTRIBUTES_MODE;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> ALLOWED_PLACE;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> ALLOWED_INTERACT;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> ALLOWED_BREAK;

    static {
        BUILDER.push("Structure Effects Common Config");

        EFFECTS_MODE = BUILDER.comment("Effects in structures:").define("  \u3164Allow Effects:",true);
        // Defaults pair a registry id and a number after a comma; the validator checks only the
        // type, so malformed strings still load.
        EFFECTS = BUILDER.defineList("   ID:", Arrays.asList("structure_effects:adventure_effect,1","minecraft:night_vision,0"),
                (ID) -> ID instanceof String);




        // Defaults to false, unlike effects, so attribute entries stay off until enabled.
        ATTRIBUTES_MODE = BUILDER.comment("Atrributes in structure:").define("   Allow attributes:",false);
        ATTRIBUTES = BUILDER.defineList("   Attributes:", Arrays.asList("minecraft:generic.armor,-6","minecraft:generic.max_health,-10"),
                (ID) -> ID instanceof String);

        // The three block lists hold plain ids without a number.
        ALLOWED_PLACE = BUILDER.comment("Blocks in structures:").defineList("   Allowed place:", Arrays.asList("minecraft:torch"),
                (ID) -> ID instanceof String);
        ALLOWED_INTERACT = BUILDER.defineList("   Allowed interact:", Arrays.asList("minecraft:chest","minecraft:oak_door","minecraft:lever"),
                (ID) -> ID instanceof String);
        ALLOWED_BREAK = BUILDER.defineList("   Allowed break:", Arrays.asList("minecraft:cobweb"),
                (ID) -> ID instanceof String);

        // Must match the earlier push before build runs.
        BUILDER.pop();
        SPEC = BUILDER.build();
    }

}
