package util;

import sdk.ProfileManager;

/** Stand-in for the lazy holder the Facebook SDK keeps its ProfileManager in: get creates it once. */
public final class Singleton {
    private ProfileManager value;

    public synchronized ProfileManager get() {
        if (this.value == null) {
            this.value = new ProfileManager();
        }
        return this.value;
    }
}
