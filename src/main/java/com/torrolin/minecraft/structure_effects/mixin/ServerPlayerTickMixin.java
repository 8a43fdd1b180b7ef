/*
 * Adds two hooks at the head of ServerPlayer.tick(). When f_19797_ is a multiple of 20, each hook
 * checks whether the player stands inside a structure tagged structure_effects:applies_effects.
 * The effects hook posts a BlockEventsToggleEvent with that result and reapplies the effects
 * listed in CommonConfig.EFFECTS. The attributes hook adds the ADDITION modifiers from
 * CommonConfig.ATTRIBUTES on entry and removes them on exit or in certain player states. Its state
 * lives in structureEffects$noModifiers and structureEffects$modifierUUIDs, which must change
 * together.
 */
package com.torrolin.minecraft.structure_effects.mixin;

import static com.torrolin.minecraft.structure_effects.StructureEffects.MOD_ID;

import com.mojang.authlib.GameProfile;
import com.torrolin.minecraft.structure_effects.config.CommonConfig;
import com.torrolin.minecraft.structure_effects.event.BlockEventsToggleEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.ProfilePublicKey;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerPlayer.class)
public abstract class ServerPlayerTickMixin extends Player {

    /**
     * Shadowed members expose ServerPlayer's own fields and methods to the hooks under the names
     * they bear there. f_8941_ supplies m_9294_(), which gates both hooks.
     */
    @Shadow
    @Final
    public ServerPlayerGameMode f_8941_;

    @Shadow public ServerGamePacketListenerImpl f_8906_;

    /**
     * f_8927_ and f_8932_ are read only as triggers that strip the structure modifiers.
     */
    @Shadow private boolean f_8927_;

    @Shadow private boolean f_8932_;

    /**
     * Exists so the class compiles against Player's constructor; the hook bodies are merged into
     * ServerPlayer.
     */
    public ServerPlayerTickMixin(Level level, BlockPos pos, float yRot, GameProfile gameProfile, @Nullable ProfilePublicKey profilePublicKey) {
        super(level, pos, yRot, gameProfile, profilePublicKey);
    }

    @Shadow
    public abstract ServerLevel m_9236_();

    @Shadow
    public abstract void m_5706_(Entity entity);

    @Shadow
    public abstract boolean m_143403_(GameType gameType);
    //efect part

    @Shadow
    public abstract boolean m_7500_();

    @Shadow
    public abstract boolean m_5833_();

    @Unique
    public List<String[]> structureEffects$getEffects(){
        // Each config entry is split at commas, so "mod:effect,2" becomes ["mod:effect", "2"]. A
        // new list is built on every call.
        return CommonConfig.EFFECTS.get().stream().map(effectInfo -> effectInfo.split(",")).collect(Collectors.toList());
    }


    @Inject(method = "tick()V", at = @At("HEAD"))
    private void structure_effects_effectsTick(CallbackInfo info) {
        boolean effects_mode = CommonConfig.EFFECTS_MODE.get();
        // Only for players in survival mode
        if (effects_mode&& f_8941_.m_9294_()) {

            // Work is done only when f_19797_ is 0, 20, 40 and so on.
            if(f_19797_ % 20 == 0){
            // Get player position
            BlockPos playerPos = this.m_20183_();
            StructureStart structureStart = m_9236_().m_215010_().m_220491_(playerPos, TagKey.m_203882_(Registry.f_235725_, new ResourceLocation(MOD_ID,"applies_effects")));

            // Both the m_46749_ check on the position and m_73603_ on the found start must hold
            // for the player to count as inside.
            boolean isInStructure = m_9236_().m_46749_(playerPos) && structureStart.m_73603_();
            // The event carries both true and false results, but it is only posted while effects
            // mode is on and m_9294_() holds.
            MinecraftForge.EVENT_BUS.post(new BlockEventsToggleEvent(this, isInStructure));

                    if (isInStructure){
                        //get element from effects_list
                        for (String[] effectInfo : structureEffects$getEffects()) {
                            MobEffect effectId = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(effectInfo[0]));
                            // A non-numeric amplifier throws NumberFormatException, and an entry
                            // without a comma throws ArrayIndexOutOfBoundsException.
                            int amplifier_effects = Integer.parseInt(effectInfo[1]);
                            // An effect is reapplied when it is missing, when its amplifier is
                            // lower than configured (1 against a configured 2), or when m_19557_()
                            // has dropped below 230 from the 600 given here.
                            if (!m_21023_(effectId) || m_21124_(effectId).m_19564_() < amplifier_effects || m_21124_(effectId).m_19557_() < 230){
                                // By the MobEffectInstance constructor order this is 600 ticks at
                                // the configured amplifier, marked ambient and with particles
                                // hidden, with this player as the source.
                                this.m_147207_(new MobEffectInstance(effectId, 600, amplifier_effects, true, false),this);
                            }
                    }
                }
            }
        }
    }
    //attribute part
    @Unique
    public List<String[]> structureEffects$getStructureAttributes(){
        // Same comma split as for effects, but index 1 is later parsed as a double.
        return CommonConfig.ATTRIBUTES.get().stream().map(attributeInfo -> attributeInfo.split(",")).collect(Collectors.toList());
    }

    @Unique
    boolean structureEffects$noModifiers = true;// true while the structure modifiers are not applied

    @Unique
    List<UUID> structureEffects$modifierUUIDs = new ArrayList<>();// attribute  UUIDs for each modifier (to remove)
    @Inject(method = "tick()V", at = @At("HEAD"))
    private void structure_effects_attributesTick(CallbackInfo info) {
        Boolean attributes_mode = CommonConfig.ATTRIBUTES_MODE.get();
        // The second clause keeps the hook running after m_9294_() turns false while modifiers are
        // still applied, so the removal branch can clear them.
        if (attributes_mode && (f_8941_.m_9294_() || !structureEffects$noModifiers)) {
            if(f_19797_ % 20 == 0){
            BlockPos playerPos = this.m_20183_();
            StructureStart structureStart = m_9236_().m_215010_().m_220491_(playerPos, TagKey.m_203882_(Registry.f_235725_, new ResourceLocation(MOD_ID,"applies_effects")));
            boolean isInStructure = m_9236_().m_46749_(playerPos) && structureStart.m_73603_();

            if (isInStructure && structureEffects$noModifiers) {
                for (String[] attributeInfo : structureEffects$getStructureAttributes()) {
                    Attribute attributeId = ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation(attributeInfo[0]));
                    // A fresh random UUID per modifier is recorded so it can be removed by id
                    // later.
                    String uuid = String.valueOf(UUID.randomUUID());
                    // ADDITION adds the parsed value, so "mod:attr,4.0" adds 4.0 to that
                    // attribute.
                    AttributeModifier modifier = new AttributeModifier(uuid, Double.parseDouble(attributeInfo[1]), AttributeModifier.Operation.ADDITION);
                    if (!m_21051_(attributeId).m_22122_().contains(modifier)) {
                        m_21051_(attributeId).m_22125_(modifier);
                        structureEffects$modifierUUIDs.add(modifier.m_22209_());
                    }
                }
                structureEffects$noModifiers = false;
            }

                // This runs in the same call after adding. A player who is in any listed state
                // loses the modifiers at once, and they are added again on the next twentieth tick
                // spent inside.
                if (!isInStructure || m_21224_()|| f_8932_|| f_8927_ || this.m_7500_() || this.m_5833_()) {
                    for (String[] attributeInfo : structureEffects$getStructureAttributes()) {
                        Attribute attributeId = ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation(attributeInfo[0]));
                        // The UUID list does not record which attribute each id belongs to, so
                        // every stored id is removed from every configured attribute.
                        for (UUID uuid : structureEffects$modifierUUIDs) {
                            m_21051_(attributeId).m_22120_(uuid);
                        }
                    }
                    // Resetting both fields together lets the next entry into a structure add a
                    // fresh set of modifiers.
                    structureEffects$noModifiers = true;
                    structureEffects$modifierUUIDs.clear();
                }
            }
        }
    }
}
