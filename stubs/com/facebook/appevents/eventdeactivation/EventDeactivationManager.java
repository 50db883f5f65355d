package com.facebook.appevents.eventdeactivation;

import com.facebook.appevents.AppEvent;

import java.util.List;

/** Stand-in for the Facebook SDK's EventDeactivationManager.processEvents: drops entries that are not app events. */
public final class EventDeactivationManager {
    private EventDeactivationManager() {
    }

    public static void processEvents(List events) {
        // Drops only non-events; the SDK removes deactivated event names and parameters.
        events.removeIf(event -> !(event instanceof AppEvent));
    }
}
