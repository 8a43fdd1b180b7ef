/*
 * Holds the deferred register for this mod's mob effects, namespaced by MOD_ID, and creates its
 * single entry, adventure_effect. AdventureEffect reads that entry back through ADVENTURE_EFFECT.
 */
package com.torrolin.minecraft.structure_effects.effects;

import static com.torrolin.minecraft.structure_effects.StructureEffects.MOD_ID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MobEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, MOD_ID);
    /**
     * The entry is a beneficial AdventureEffect with colour 0x00ff00. ADVENTURE_EFFECT.get() only
     * works after MOB_EFFECTS has been attached to the mod bus.
     */
    public static final RegistryObject<MobEffect> ADVENTURE_EFFECT = MOB_EFFECTS.register("adventure_effect", () -> new AdventureEffect(MobEffectCategory.BENEFICIAL, 0x00ff00));

    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
