package kotlin.text;

/** Stand-in for Kotlin's StringsKt helpers: matches (regex match) and replace (replace every occurrence). */
public final class StringsKt {
    private StringsKt() {
    }

    /**
     * Null text or regex gives false here; Kotlin would throw.
     */
    public static boolean matches(String text, String regex) {
        return text != null && regex != null && text.matches(regex);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
