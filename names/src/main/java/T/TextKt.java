/*
 * Reaches a5_2's static b by inheritance; the private constructor blocks instances.
 */
package T;

import names.Real;

/** material3's TextKt, under the name T.TextKt: the same member as T.a5_2 (b = Text--4IGK_g). */
@Real("androidx/compose/material3/TextKt")
public final class TextKt extends a5_2 {
    private TextKt() {
    }
}
