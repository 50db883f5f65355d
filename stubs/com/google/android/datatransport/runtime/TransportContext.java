package com.google.android.datatransport.runtime;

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

    public static TransportContext.Builder builder() {
        return new TransportContext.Builder();
    }

    /**
     * Stand-in for datatransport's TransportContext.Builder (a merged holder in the app): setBackendName,
     * setPriority, extras, build; WrappingExecutor mode 0 reads extras as its Handler.
     */
    public static final class Builder {
        public Object extras;
        private String backendName;
        private Object priority;

        public Builder() {
        }

        public Builder(Object extras) {
            this.extras = extras;
        }

        public final void setBackendName(String backendName) {
            this.backendName = backendName;
        }

        public final void setPriority(Object priority) {
            this.priority = priority;
        }

        public final TransportContext build() {
            // Unlike datatransport, an unset backend name or priority does not throw here.
            return new TransportContext(this.backendName, (byte[]) this.extras, this.priority);
        }
    }
}
