/*
 * Objects created as a_2 become ComposableLambdaImpl instances once Remap renames the class.
 */
package e0;

import names.Real;

/** Compose's ComposableLambdaImpl. */
@Real("androidx/compose/runtime/internal/ComposableLambdaImpl")
public class a_2 {
    /**
     * "<init>" keeps the constructor's name, and check() needs a public or protected
     * <init>(IZLjava/lang/Object;)V on the real class.
     */
    @Real("<init>")
    public a_2(int key, boolean tracked, Object block) {
        throw new AssertionError();
    }
}
