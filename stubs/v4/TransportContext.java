package v4;

import androidx.activity.result.c_2;

/** Stand-in for datatransport's TransportContext: backend name, extras and priority; builder() gives its builder. */
public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Object priority;

    public TransportContext(String backendName, byte[] extras, Object priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static c_2 builder() {
        return new c_2();
    }
}
