/*
 * Cancels left and right block clicks for players whose flag, set through BlockEventsToggleEvent,
 * is true, unless the clicked block or held item appears in a CommonConfig list. Until a toggle
 * arrives for a player, getOrDefault treats that player as unflagged. Each click rereads the
 * config values and rebuilds the allow lists.
 */
package com.torrolin.minecraft.structure_effects.event;

import com.torrolin.minecraft.structure_effects.config.CommonConfig;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Events {
    /**
     * Turns each configured id string into a ResourceLocation and looks it up in the Forge item
     * registry, building a fresh list on every call.
     */
    public List<Item> getAllowedPlace() {
        return CommonConfig.ALLOWED_PLACE.get().stream()
                .map(ResourceLocation::new)
                .map(ForgeRegistries.ITEMS::getValue)
                .collect(Collectors.toList());
    }

    public List<Block> getAllowedInteract() {
        return CommonConfig.ALLOWED_INTERACT.get().stream()
                .map(ResourceLocation::new)
                .map(ForgeRegistries.BLOCKS::getValue)
                .collect(Collectors.toList());
    }

    public List<Block> getAllowedBreak() {
        return CommonConfig.ALLOWED_BREAK.get().stream()
                .map(ResourceLocation::new)
                .map(ForgeRegistries.BLOCKS::getValue)
                .collect(Collectors.toList());
    }

    /**
     * Weak keys let an entry go once the player object is unreferenced elsewhere; players with no
     * entry count as false.
     */
    private final Map<Player, Boolean> shouldCancelBlockEvents = new WeakHashMap<>();

    @SubscribeEvent
    public void onBlockEventsToggle(BlockEventsToggleEvent event) {
        // A later toggle for the same player overwrites the earlier flag.
        shouldCancelBlockEvents.put(event.getPlayer(), event.shouldCancelBlockEvents());
    }

    @SubscribeEvent
    public void onBlockBreak(PlayerInteractEvent.LeftClickBlock event) {
        Player player = event.getEntity();

        BlockPos blockPos = new BlockPos(
                event.getPos().m_123341_(),
                event.getPos().m_123342_(),
                event.getPos().m_123343_()
        );
        assert player != null;
        Block block = player.m_9236_().m_8055_(blockPos).m_60734_();

        // Cancels only when all three hold: the flag is true, the block is not in the break list,
        // and m_7500_() is false. For example, a flagged player hitting an allowed block is not
        // cancelled.
        if (shouldCancelBlockEvents.getOrDefault(player, false) && !getAllowedBreak().contains(block) && !player.m_7500_()) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onBlockPlace(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();

        BlockPos blockPos = new BlockPos(
                event.getPos().m_123341_(),
                event.getPos().m_123342_(),
                event.getPos().m_123343_()
        );
        assert player != null;
        // Only the main-hand item is checked, whichever hand the event is for.
        Item item = player.m_21120_(InteractionHand.MAIN_HAND).m_41720_();
        Block block = player.m_9236_().m_8055_(blockPos).m_60734_();

        // Sneaking non-creative players are always blocked; otherwise only non-allowed items/blocks are
        if (shouldCancelBlockEvents.getOrDefault(player, false) && !player.m_7500_() && player.m_6144_()
                || !getAllowedPlace().contains(item) && !getAllowedInteract().contains(block)
                && shouldCancelBlockEvents.getOrDefault(player, false) && !player.m_7500_()) {
            // Because && binds tighter than ||, either branch cancels: flagged with m_7500_()
            // false and m_6144_() true, or flagged with m_7500_() false, the item not in the place
            // list and the block not in the interact list.
            event.setCanceled(true);
        }
    }
}
