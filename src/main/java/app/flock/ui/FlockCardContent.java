/*
 * Composable content lambda that draws a clickable card. It derives a sized modifier from the
 * captured one and attaches a remembered click wrapper around the captured callback. It then
 * passes the card's inner content as an EggCountCard built from the captured changed, default,
 * size and unread values. The second invoke argument is the changed-flags integer.
 */
package app.flock.ui;

import T.q2_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.eggs.SetPreferences;

import i7.s_2;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class FlockCardContent implements Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ v7.a_2 $onClick;
    public final /* synthetic */ int $size;
    public final /* synthetic */ int $unread;

    public /* synthetic */ FlockCardContent(Modifier modifier, v7.a_2 actionCallback, int i, int i2, int i3, int i4) {
        this.$modifier = modifier;
        this.$onClick = actionCallback;
        this.$$changed = i;
        this.$$default = i2;
        this.$size = i3;
        this.$unread = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and the composer's y() check holds, it calls
        // L() and returns without drawing; flags 6 (binary 110) can take this path, and flags 7
        // never do.
        if ((((Number) obj2).intValue() & 3) == 2) {
            W.p composerImpl = (W.p) composer;
            if (composerImpl.y()) {
                composerImpl.L();
                return s_2.a;
            }
        }
        Modifier sizedModifier = androidx.compose.foundation.layout.c_2.d(this.$modifier, 130);
        W.p composerImpl2 = (W.p) composer;
        composerImpl2.R(-1687546452);
        v7.a_2 actionCallback = this.$onClick;
        boolean changed = composerImpl2.f(actionCallback);
        Object remembered = ((W.p) composer).H();
        // Builds a new SetPreferences in mode 9 around the callback only when f reports a changed
        // callback or H returns the W.l_2.a sentinel. Otherwise the stored wrapper is reused, so
        // the click target stays the same object across calls with the same callback.
        if (changed || remembered == W.l_2.a) {
            remembered = new SetPreferences(actionCallback, 9);
            composerImpl2.b0(remembered);
        }
        composerImpl2.q(false);
        // The click wrapper is attached to the sized modifier, not to the raw captured one, so
        // both the size and the click apply to the same card.
        q2_2.c(androidx.compose.foundation.a_2.d(sizedModifier, false, null, (v7.a_2) remembered, 7), null, null, q2_2.m(0.0F, 4, 6, 51), null, e0.b_2.c(-1866252069, new EggCountCard(this.$$changed, this.$$default, this.$size, this.$unread), composerImpl2), composerImpl2, 196608, 22);
        return s_2.a;
    }
}
