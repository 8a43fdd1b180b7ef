/*
 * Mob effect that, while active on a server player, switches a survival player to adventure mode
 * and marks that switch in the player's persistent data. Once the effect's remaining value reaches
 * 1 or less, it switches only players it marked back to survival. Because m_6584_ always returns
 * true, this check runs on every call the effect receives.
 */
package com.torrolin.minecraft.structure_effects.effects;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;
import net.minecraftforge.common.extensions.IForgeMobEffect;

import org.jetbrains.annotations.NotNull;

public class AdventureEffect extends MobEffect implements IForgeMobEffect {
    final String gameType = "structure_effects:adventure_game_type";// persistent data key
    public AdventureEffect(MobEffectCategory category, int color) {
        super(category, color);
    }
    @Override
    public void m_6742_(@NotNull LivingEntity entity, int amplifier) {
        // Only server players are handled, and the effect finds its own instance on the player
        // through the registered MobEffects.ADVENTURE_EFFECT.
        if (entity instanceof ServerPlayer player){
        GameType getGameMode = player.f_8941_.m_9290_();
        MobEffectInstance effectInstance = player.m_21124_(MobEffects.ADVENTURE_EFFECT.get());
            // With the value at 600 and the mode SURVIVAL, the player becomes ADVENTURE and the
            // flag is set.
            if (effectInstance.m_19557_()>1 && getGameMode == GameType.SURVIVAL) {
                player.m_143403_(GameType.ADVENTURE);
                player.getPersistentData().m_128379_(gameType, true);
            }
            // The flag makes sure that players who were already in adventure mode for another
            // reason are not forced into survival when the effect runs out.
            if (effectInstance.m_19557_()<=1 && player.getPersistentData().m_128471_(gameType) && getGameMode == GameType.ADVENTURE) {
                player.m_143403_(GameType.SURVIVAL);
                player.getPersistentData().m_128379_(gameType, false);
            }
        }
    }
    /**
              * Checks if the effect should occur on this tick. Note that although this method
              * is called every tick, effects do not have to occur every tick.
              */
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
