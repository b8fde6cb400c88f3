/*
 * Two paywall labels behind one Function2. Kind 0 shows the "Premium Plans" title text, and any
 * other kind shows an "Active" status card with padding of 16 that fills the width. Both branches
 * return early without drawing when the low changed bits equal 2 and the y() check on the composer
 * passes.
 */
package app.premium;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.report.encode.ComposeUtils;

import app.ui.modifiers.DpModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlanLabelComposable implements Function2 {

    /**
     * Kind 1 goes to the default branch, which draws the status card.
     */
    public static final PlanLabelComposable activeBadge = new PlanLabelComposable(1);

    /**
     * Kind 0, the title text.
     */
    public static final PlanLabelComposable premiumTitle = new PlanLabelComposable(0);

    /**
     * Fixed at construction. Only the two shared instances above are created in this class.
     */
    public final int kind;

    public PlanLabelComposable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) object;
                // The early return needs both tests to pass. In every other case the label is
                // drawn.
                if ((((Number) object2).intValue() & 3) == 2) {
                    W.p realComposer = (W.p) $composer;
                    if (realComposer.y()) {
                        realComposer.L();
                        return Unit.INSTANCE;
                    }
                }
                Composer composer3 = $composer;
                // The title string is the only content argument given. The zero and null arguments
                // leave the other text options unset.
                T.a5_2.b("Premium Plans", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) object;
                if ((((Number) object2).intValue() & 3) == 2) {
                    W.p realComposer2 = (W.p) $composer;
                    if (realComposer2.y()) {
                        realComposer2.L();
                        return Unit.INSTANCE;
                    }
                }
                String text = "Active";
                int horizontalPadding = 16;
                int i = 0;
                // The card modifier applies padding of 16 and then fills all of the remaining
                // width at fraction 1.0.
                ComposeUtils.StatusCard(text, SizeKt.fillMaxWidth(DpModifiers.padding(Modifier.Companion, horizontalPadding), 1.0F), $composer, 54, i);
                return Unit.INSTANCE;
            }
        }
    }

}
