package app.premium;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.Composer;

import app.healthrecord.ui.ComposableScreens;
import app.ui.composables.ComposableContent;

import com.qonversion.android.sdk.dto.products.QProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Fills the premium screen scaffold with a top bar, a bottom bar and the plan content.
 */
public final class PremiumScreenContent implements Function2 {

    public final QProduct basicProduct;

    public final T.b4_2 contextHolder;

    public final Context context;

    public final SnackBarEvent snackBarEvent;

    public final Activity activity;

    public final Function1 onEvent;

    public final QProduct product;

    public final QProduct proProduct;

    public final PremiumPlanState state;

    public final String planType;

    public final QProduct premiumProduct;

    public final Function0 onBack;

    public PremiumScreenContent(Function0 onBack, T.b4_2 contextHolder, SnackBarEvent snackBarEvent, Function1 onEvent, PremiumPlanState state, QProduct product, String planType, Activity activity, QProduct proProduct, QProduct basicProduct, QProduct premiumProduct, Context context) {
        this.onBack = onBack;
        this.contextHolder = contextHolder;
        this.snackBarEvent = snackBarEvent;
        this.onEvent = onEvent;
        this.state = state;
        this.product = product;
        this.planType = planType;
        this.activity = activity;
        this.proProduct = proProduct;
        this.basicProduct = basicProduct;
        this.premiumProduct = premiumProduct;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        W.p realComposer;
        // Skips recomposition when the low two bits of the flags equal 2 and the composer allows
        // skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && (realComposer = (W.p) $composer).y()) {
            realComposer.L();
        } else {
            // Each slot lambda has a fixed key so the composer can tell them apart across
            // recompositions.
            e0.a_2 topBar = e0.b_2.c(-530177402, new ComposableScreens(this.onBack, 3), $composer);
            e0.a_2 bottomBar = e0.b_2.c(-177520888, new ComposableContent(this.contextHolder, 5), $composer);
            // Every field except onBack and contextHolder is handed to the plan content.
            e0.a_2 content = e0.b_2.c(1658680337, new PlanNavigationContent(this.snackBarEvent, this.onEvent, this.state, this.product, this.planType, this.activity, this.proProduct, this.basicProduct, this.premiumProduct, this.context), $composer);
            // The two integer arguments after the composer are bit flags for changed and default
            // parameters; their layout must match the callee.
            T.I3_2.a(
                    null,
                    topBar,
                    null,
                    bottomBar,
                    null,
                    0,
                    0L,
                    0L,
                    null, content, $composer, 805309488, 501);
        }
        return Unit.INSTANCE;
    }

}
