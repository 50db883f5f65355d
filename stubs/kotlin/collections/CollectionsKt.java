package kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for Kotlin's CollectionsKt.toMutableList: a fresh copy of the collection. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static ArrayList toMutableList(Collection items) {
        return new ArrayList(items);
    }
}
