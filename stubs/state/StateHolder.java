package state;

import value.StateValue;

/** Stand-in for the library singleton holding the one shared StateValue Glide's a_2 compares. */
public final class StateHolder {
    public static final StateValue state = new StateValue();

    private StateHolder() {
    }
}
