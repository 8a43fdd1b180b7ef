/*
 * Registers this mod's mob effects on the mod event bus, puts an Events instance on the Forge
 * event bus and binds CommonConfig.SPEC as the common config, all from the constructor that runs
 * when the mod is loaded.
 */
package com.torrolin.minecraft.structure_effects;

import com.torrolin.minecraft.structure_effects.config.CommonConfig;
import com.torrolin.minecraft.structure_effects.effects.MobEffects;
import com.torrolin.minecraft.structure_effects.event.Events;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(StructureEffects.MOD_ID)
public class StructureEffects {
    public static final String MOD_ID = "structure_effects";

    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);
    public static final boolean DEBUG_MODE = false;

    public StructureEffects() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // The effects must be on the mod bus during construction so that
        // MobEffects.ADVENTURE_EFFECT can be resolved later, when AdventureEffect looks itself up
        // on a player.
        MobEffects.register(modEventBus);
        MinecraftForge.EVENT_BUS.register(new Events());

        // CommonConfig values stored in this file are read again by the player tick hooks on each
        // use, so edits take effect without rebuilding any cached lists.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, CommonConfig.SPEC, "structure-effects-common.toml");
    }
}
