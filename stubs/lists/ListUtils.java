package lists;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for Kotlin's CollectionsKt.toMutableList: a fresh copy of the collection. */
public final class ListUtils {
    private ListUtils() {
    }

    public static ArrayList copyList(Collection items) {
        return new ArrayList(items);
    }
}
