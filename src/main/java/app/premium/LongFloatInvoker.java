/*
 * Re-invokes ColorDivider with the two longs and the float captured at construction, ignoring the
 * Integer argument apart from its cast, and returns Unit.INSTANCE.
 */
package app.premium;

import androidx.compose.runtime.Composer;
import app.report.encode.ComposeUtils;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import lang.Unit;

public final class LongFloatInvoker implements Function2 {
    public final float fraction;
    public final long firstLong;
    public final int changed;
    public final long secondLong;

    public LongFloatInvoker(long j, long j2, float f, int i) {
        this.firstLong = j;
        this.secondLong = j2;
        this.fraction = f;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed gets its lowest bit set before updateChangedFlags, and a literal 0 is always
        // passed as the final mask.
        ComposeUtils.ColorDivider(this.firstLong, this.secondLong, this.fraction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
        return Unit.INSTANCE;
    }
}
