package app.actions;

import android.content.Context;

import androidx.compose.runtime.Composer;

import app.collect.persistent.ComposableLambda;
import app.collect.persistent.ComposableLambdas;
import app.functions.ActionCallback;
import app.lang.UnitValue;
import app.scope.CoroutineScope;
import app.sync.RuntimeComposer;
import app.ui.common.ButtonComposables;
import app.ui.common.ContextHolder;
import app.ui.composables.ComposableContent;

import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2 {
    public final ContextHolder $snackbarState$inlined;
    public final boolean $onBack$inlined;
    public final Context $badSettings$inlined;
    public final CoroutineScope $coroutineScope$inlined;
    public final ActionCallback $navState$inlined;

    public ScaffoldContent(CoroutineScope coroutineScope, ContextHolder contextHolder, Context context, ActionCallback actionCallback, boolean z) {
        this.$snackbarState$inlined = contextHolder;
        this.$onBack$inlined = z;
        this.$badSettings$inlined = context;
        this.$coroutineScope$inlined = coroutineScope;
        this.$navState$inlined = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        RuntimeComposer runtimeComposer;
        // Low two bits equal to 2 mean no input changed. Only in that case may a skipping composer
        // jump straight to the group end.
        if ((((Number) obj2).intValue() & 3) == 2 && (runtimeComposer = (RuntimeComposer) composer).isSkipping()) {
            runtimeComposer.skipToGroupEnd();
        } else {
            // These keys must stay constant so the remembered lambdas are matched on
            // recomposition.
            ComposableLambda composableLambda = ComposableLambdas.rememberComposableLambda(909445513, new ComposableContent(this.$snackbarState$inlined, 3), composer);
            // The content lambda receives every captured field, while the snackbar lambda gets
            // only the snackbar state.
            ButtonComposables.Scaffold(null, null, null, composableLambda, null, 0, 0L, 0L, null,
                    ComposableLambdas.rememberComposableLambda(-666265006, new LoginContent(this.$coroutineScope$inlined, this.$snackbarState$inlined, this.$badSettings$inlined, this.$navState$inlined, this.$onBack$inlined), composer),
                    composer, 805309440, 503);
        }
        return UnitValue.INSTANCE;
    }
}
