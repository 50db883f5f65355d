/*
 * Appends an index to a prefix: withIndex("frame", 3) gives "frame3".
 */
package support;

public final class ResourceNameHelper {
    public static String withIndex(String prefix, int n) {
        return prefix + n;
    }
}
