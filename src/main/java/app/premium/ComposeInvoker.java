/*
 * Re-invokes one of three composables, picked by kind, from a composer and an Integer argument
 * that is only checked, never used. The four-argument constructor fixes kind at 0 for StatusCard
 * with a Modifier payload. The five-argument constructor takes kind directly: 1 means LabeledRow
 * with a Modifier, and any other value means SubscriptionRow with a Timestamp.
 */
package app.premium;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.report.encode.ComposeUtils;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import listing.ListUtils;
import subscription.SubscriptionUtils;
import com.google.firebase.Timestamp;

public final class ComposeInvoker implements Function2 {
    // Selects which composable is re-invoked.
    public final int kind;
    /**
     * Cast to Modifier or Timestamp depending on kind, so a payload that does not match its kind
     * fails with ClassCastException inside invoke.
     */
    public final Object payload;
    public final int value;
    public final String label;
    public final int flags;

    public ComposeInvoker(int i, int i2, Modifier modifier, String str) {
        this.kind = 0;
        this.label = str;
        this.payload = modifier;
        this.value = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            // Here value is the changed mask that gets its lowest bit set, and flags passes
            // through as-is; case 1 and the default case swap these roles and set the bit on
            // flags.
            case 0:
                num.getClass();
                ComposeUtils.StatusCard(this.label, (Modifier) this.payload, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.flags);
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                ListUtils.LabeledRow(this.value, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, (Modifier) this.payload, this.label);
                return Unit.INSTANCE;
            default:
                num.intValue();
                SubscriptionUtils.SubscriptionRow((Timestamp) this.payload, this.label, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    public ComposeInvoker(Object obj, String str, int i, int i2, int i3) {
        this.kind = i3;
        this.payload = obj;
        this.label = str;
        this.value = i;
        this.flags = i2;
    }
}
