package com.torrolin.minecraft.structure_effects.event;

import net.minecraftforge.eventbus.api.Event;

public class BlockEventsToggleEvent extends Event {
    private final boolean shouldCancelBlockEvents;

    public BlockEventsToggleEvent(boolean shouldCancelBlockEvents) {
        this.shouldCancelBlockEvents = shouldCancelBlockEvents;
    }

    public boolean shouldCancelBlockEvents() {
        return shouldCancelBlockEvents;
    }
}
