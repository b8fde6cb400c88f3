/*
 * Composable body for the login screen. When nothing has changed and the composer is skipping, it
 * skips its group. Otherwise it remembers a snackbar-host lambda built from the shared
 * SnackbarHostState and passes it to a scaffold. The scaffold's content is the login screen built
 * from the coroutine scope, snackbar state, context, navigation callback and boolean captured at
 * construction.
 */
package app.actions;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.common.ButtonComposables;
import app.ui.composables.ComposableContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ScaffoldContent implements Function2 {
    public final SnackbarHostState $snackbarState$inlined;
    public final boolean $onBack$inlined;
    public final Context $badSettings$inlined;
    public final CoroutineScope $coroutineScope$inlined;
    public final Function0 $navState$inlined;

    public ScaffoldContent(CoroutineScope coroutineScope, SnackbarHostState contextHolder, Context context, Function0 actionCallback, boolean z) {
        this.$snackbarState$inlined = contextHolder;
        this.$onBack$inlined = z;
        this.$badSettings$inlined = context;
        this.$coroutineScope$inlined = coroutineScope;
        this.$navState$inlined = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl runtimeComposer;
        // The low two bits of the changed argument equal 2 only when no inputs changed. The &&
        // short-circuits, so the ComposerImpl cast and the getSkipping check happen only in that
        // case.
        if ((((Number) obj2).intValue() & 3) == 2 && (runtimeComposer = (ComposerImpl) composer).getSkipping()) {
            runtimeComposer.skipToGroupEnd();
        } else {
            // The remembered lambda uses a fixed key, so Compose can reuse the same instance
            // across recompositions instead of allocating a new one each time.
            ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(909445513, true, new ComposableContent(this.$snackbarState$inlined, 3), composer, 54);
            // The trailing integer masks describe the scaffold's argument list to Compose, so they
            // must be kept in step with it if arguments are added, removed or reordered.
            ButtonComposables.scaffold(null, null, null, composableLambda, null, 0, 0L, 0L, null,
                    LoginContentKt.loginScreenContent(this.$coroutineScope$inlined, this.$snackbarState$inlined, this.$badSettings$inlined, this.$navState$inlined, this.$onBack$inlined),
                    composer, 805309440, 503);
        }
        return Unit.INSTANCE;
    }
}
