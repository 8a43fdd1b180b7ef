/*
 * Forge bus event that pairs a player with a flag; Events stores the flag per player to decide on
 * later block clicks.
 */
package com.torrolin.minecraft.structure_effects.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class BlockEventsToggleEvent extends Event {
    private final Player player;
    /**
     * True asks for that player's block clicks to be cancelled.
     */
    private final boolean shouldCancelBlockEvents;

    public BlockEventsToggleEvent(Player player, boolean shouldCancelBlockEvents) {
        this.player = player;
        this.shouldCancelBlockEvents = shouldCancelBlockEvents;
    }

    public Player getPlayer() {
        return player;
    }

    public boolean shouldCancelBlockEvents() {
        return shouldCancelBlockEvents;
    }
}
