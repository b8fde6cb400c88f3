/*
 * Lets app code type a value as ProvidableCompositionLocal. Remap renames every use to the real
 * class.
 */
package app.runtime;

import names.Real;

/** Compose's ProvidableCompositionLocal (compositionLocalOf's result). */
@Real("androidx/compose/runtime/ProvidableCompositionLocal")
public abstract class CompositionLocalKey extends androidx.compose.runtime.ProvidableCompositionLocal {
    private CompositionLocalKey() {
        // The null only satisfies the superclass constructor at compile time, since nothing in
        // this class calls the private constructor.
        super(null);
    }
}
