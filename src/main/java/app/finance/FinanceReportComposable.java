/*
 * Two shared instances are selected by page. Page 0 draws the text "Finance Report" through
 * a5_2.b. Any other page draws nothing and only performs the composer check.
 */
package app.finance;


import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import W.p;
import T.a5_2;
import i7.s_2;

public final class FinanceReportComposable implements Function2 {
    public static final FinanceReportComposable CONTENT = new FinanceReportComposable(0);
    public static final FinanceReportComposable PLACEHOLDER = new FinanceReportComposable(1);
    public final int page;

    public FinanceReportComposable(int i) {
        this.page = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.page) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the second argument equal 2 and y() on the composer
                // returns true, L() is called instead of drawing. For example, flags of 6 give 6 &
                // 3 = 2.
                if ((((Number) obj2).intValue() & 3) != 2 || !((p) composer).y()) {
                    a5_2.b("Finance Report", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((p) composer).L();
                }
                return s_2.a;
            // PLACEHOLDER and any page other than 0 land here. They never call a5_2.b, so they
            // render no content.
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    p composerImpl = (p) composer2;
                    if (composerImpl.y()) {
                        composerImpl.L();
                    }
                }
                return s_2.a;
        }
    }
}
