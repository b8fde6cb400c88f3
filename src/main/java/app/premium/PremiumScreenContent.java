/*
 * Top-level paywall screen content, built on a scaffold. The top bar is bound to onBack and the
 * bottom bar to the snackbar host state. The body forwards the plan state, the products, the
 * activity and the callbacks to PlanNavigationContent. Compose calls invoke with a composer and
 * changed bits; when those bits allow it and the composer is skipping, the whole scaffold is
 * skipped. The three slot lambdas are remembered under fixed keys, so the same lambda objects are
 * reused across recompositions while their blocks are refreshed from this object's fields.
 */
package app.premium;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.healthrecord.ui.ComposableScreens;
import app.ui.common.ButtonComposables;
import app.ui.composables.ComposableContent;

import com.qonversion.android.sdk.dto.products.QProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PremiumScreenContent implements Function2 {

    /**
     * One of the four product choices, each passed to the plan content unchanged.
     */
    public final QProduct basicProduct;

    /**
     * Snackbar host state. Only the bottom bar slot uses it.
     */
    public final SnackbarHostState contextHolder;

    public final Context context;

    public final SnackBarEvent snackBarEvent;

    public final Activity activity;

    public final Function1 onEvent;

    public final QProduct product;

    public final QProduct proProduct;

    public final PremiumPlanState state;

    /**
     * Plan name string, forwarded to the plan content together with the state.
     */
    public final String planType;

    public final QProduct premiumProduct;

    /**
     * Drives the top bar. It is cast to v7.a_2 when passed there, so it must also be of that type
     * or the cast throws.
     */
    public final Function0 onBack;

    /**
     * Parameter order differs from field order. Each value is stored as given, with no null
     * checks.
     */
    public PremiumScreenContent(Function0 onBack, SnackbarHostState contextHolder, SnackBarEvent snackBarEvent, Function1 onEvent, PremiumPlanState state, QProduct product, String planType, Activity activity, QProduct proProduct, QProduct basicProduct, QProduct premiumProduct, Context context) {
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
        ComposerImpl realComposer;
        // Skipping needs both a low-bit value of 2 and getSkipping. In any other case the scaffold
        // and its three slots are rebuilt.
        if ((((Number) obj2).intValue() & 3) == 2 && (realComposer = (ComposerImpl) $composer).getSkipping()) {
            realComposer.skipToGroupEnd();
        } else {
            // The key and the 54 passed here must stay stable between compositions so that
            // remember returns the same lambda.
            ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-530177402, true, new ComposableScreens((v7.a_2) this.onBack, 3), $composer, 54);
            ComposableLambda bottomBar = ComposableLambdaKt.rememberComposableLambda(-177520888, true, new ComposableContent(this.contextHolder, 5), $composer, 54);
            // Every field except onBack and contextHolder is handed to the plan content.
            // The scaffold body is the composable PlanNavigationContent, called with the scaffold's padding.
            Function3<PaddingValues, Composer, Integer, Unit> body = (padding, composer, changed) -> {
                PlanNavigationContentKt.PlanNavigationContent(padding, this.snackBarEvent, this.planType, this.state, this.onEvent, this.product, this.activity, this.proProduct, this.basicProduct, this.premiumProduct, this.context, composer, 0, 0);
                return Unit.INSTANCE;
            };
            // The body lambda is remembered too. Its captured fields are read when it runs, so
            // changes to this object reach PlanNavigationContent.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1658680337, true, body, $composer, 54);
            // Only the top bar, bottom bar and content slots are set. The null and zero arguments
            // leave the other scaffold options unset.
            ButtonComposables.scaffold(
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
