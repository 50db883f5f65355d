package recycling;

import java.util.ArrayDeque;

/** Stand-in for Glide's ModelCache.ModelKey: pool is the shared queue of keys for reuse. */
public final class RecycledPool {
    public static final ArrayDeque pool = new ArrayDeque(0);
}
