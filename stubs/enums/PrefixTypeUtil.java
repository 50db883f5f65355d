package enums;

/** Stand-in for Tink's OutputPrefixType.forNumber: 1 TINK, 2 LEGACY, 3 RAW, 4 CRUNCHY, anything else 0 (unrecognized). */
public final class PrefixTypeUtil {
    private PrefixTypeUtil() {
    }

    public static int fromNumber(int number) {
        return number >= 1 && number <= 4 ? number : 0;
    }
}
