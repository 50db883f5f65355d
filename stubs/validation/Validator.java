package validation;

import events.EventRecord;

import java.util.List;

/** Stand-in for the Facebook SDK's event filter before upload: drops entries that are not event records. */
public final class Validator {
    private Validator() {
    }

    public static void validate(List events) {
        events.removeIf(event -> !(event instanceof EventRecord));
    }
}
