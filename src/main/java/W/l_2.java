/*
 * Holds the composer's empty-slot marker, cast to W.Q, so that remembered values can be compared
 * against it.
 */
package W;

/** Composer.Empty, the value that rememberedValue() answers for an empty slot (a Kotlin companion property). */
public final class l_2 {
    public static final Q a = (Q) androidx.compose.runtime.Composer.Companion.getEmpty();

    private l_2() {
    }
}
