/*
 * Holds Compose's empty-slot sentinel in a static field, read once when the class loads.
 */
package runtime;

/** Composer.Empty (Composer.Companion.getEmpty(); no static getter exists). */
public final class ComposerEmpty {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerEmpty() {
    }
}
