package app.actions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.coroutines.CoroutineLauncher;
import app.functions.ActionCallback;
import app.lang.UnitValue;
import app.scope.CoroutineScope;
import app.ui.common.ContextHolder;

/**
 * Kind 0 opens one fixed web page and any other kind opens a second one. Both report failure
 * through the snackbar state.
 */
public final class LinkClickAction implements ActionCallback {
    public final int kind;
    public final Context context;
    public final CoroutineScope scope;
    public final ContextHolder snackbarState;

    public LinkClickAction(Context context, CoroutineScope coroutineScope, ContextHolder contextHolder, int i) {
        this.kind = i;
        this.context = context;
        this.scope = coroutineScope;
        this.snackbarState = contextHolder;
    }

    @Override
    public final Object invoke() {
        // Unit is returned whether or not the page actually opened.
        switch (this.kind) {
            case 0:
                try {
                    this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://legal.example/toc")));
                    return UnitValue.INSTANCE;
                } catch (ActivityNotFoundException unused) {
                    CoroutineLauncher.launch(this.scope, null, 0, new ShowNoAppMessage(this.snackbarState, null), 3);
                    return UnitValue.INSTANCE;
                }
            default:
                try {
                    this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://legal.example/privacy-policy")));
                    return UnitValue.INSTANCE;
                } catch (ActivityNotFoundException unused2) {
                    CoroutineLauncher.launch(this.scope, null, 0, new ShowNoAppFallbackMessage(this.snackbarState, null), 3);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
