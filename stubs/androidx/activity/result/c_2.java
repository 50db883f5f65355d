package androidx.activity.result;

import v4.TransportContext;

/**
 * Stand-in for a merged library holder: as datatransport's TransportContext.Builder, z sets the backend
 * name, A the priority, k holds the extras and k() builds the TransportContext; as a main-thread executor
 * holder (app.executor.WrappingExecutor mode 0) k holds its Handler.
 */
public final class c_2 {
    public Object k;
    private String backendName;
    private Object priority;

    public c_2() {
    }

    public c_2(Object k) {
        this.k = k;
    }

    public final void z(String backendName) {
        this.backendName = backendName;
    }

    public final void A(Object priority) {
        this.priority = priority;
    }

    public final TransportContext k() {
        return new TransportContext(this.backendName, (byte[]) this.k, this.priority);
    }
}
