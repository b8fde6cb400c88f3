/*
 * Exposes the start horizontal arrangement as a static constant, read once when the class loads,
 * for Java-style callers.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.INSTANCE.getStart() (compose-foundation), as a static field for the compiled-form card contents. */
public final class Arrangements {
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();

    private Arrangements() {
    }
}
