/*
 * Draws fixed content that captures no values: after the skip check, it makes a single x7.a_2.e
 * call with the composer.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SingletonContent implements Function2 {
    /**
     * The class has no fields, so this one instance can serve every caller, including
     * ComposableSingletons' static lambda.
     */
    public static final SingletonContent instance = new SingletonContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when the composer can reuse the previous composition.
        if ((((Number) obj2).intValue() & 3) == 2 && ((W.p) composer).y()) {
            ((W.p) composer).L();
            return i7.s_2.a;
        }
        x7.a_2.e(null, composer, 0);
        return i7.s_2.a;
    }
}
