/*
 * Two static helpers: o passes a layout node's key-hash write on to the app's helper unchanged,
 * and g joins date parts into one string.
 */
package P2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** R8 outlines that have no library member: the layout node's key-hash write and a date text. */
public final class a_2 {
    private a_2() {
    }

    /** The composite key hash write of Compose's inline layouts (helpers.ComposeHelpers.setCompositeKeyHash). */
    public static void o(int keyHash, Composer composer, int value, Function2 setter) {
        helpers.ComposeHelpers.setCompositeKeyHash(keyHash, composer, value, setter);
    }

    /** The string day + separator + month + separator + year, as "dd.MM.yyyy" from padded parts. */
    public static String g(int year, String day, String separator, String month, String separator2) {
        // The year arrives first but is placed last, and the int is appended without padding, so a
        // year of 5 gives "5", not "0005".
        return day + separator + month + separator2 + year;
    }
}
