/*
 * Remap turns each call to i into the static Key(I)J call on Key_androidKt, so the key comes back
 * as its packed long.
 */
package app.screens;

import names.Real;

/** Compose ui's Key_androidKt. */
@Real("androidx/compose/ui/input/key/Key_androidKt")
public final class n_2 {
    private n_2() {
    }

    /** Key(nativeKeyCode): the Key inline class as its long. */
    @Real("Key")
    public static long i(int nativeKeyCode) {
        throw new AssertionError();
    }
}
