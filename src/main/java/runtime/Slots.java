/*
 * Another static copy of the same empty-slot sentinel, read once at class load.
 */
package runtime;

/** Composer.Empty (Composer.Companion.getEmpty(); no static getter exists). */
public final class Slots {
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private Slots() {
    }
}
