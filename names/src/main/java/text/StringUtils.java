/*
 * Binds Kotlin's isBlank, which is true for empty text or for text made only of whitespace.
 */
package text;

import names.Real;

/** Kotlin's StringsKt. */
@Real("kotlin/text/StringsKt")
public final class StringUtils {
    private StringUtils() {
    }

    @Real("isBlank")
    public static boolean isBlank(CharSequence text) {
        throw new AssertionError();
    }
}
