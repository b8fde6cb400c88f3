/*
 * Click action that opens one of two fixed legal web pages with an ACTION_VIEW intent: kind 0
 * opens the toc URL, any other kind the privacy-policy URL. If no installed app can handle the
 * intent, it launches a coroutine in the supplied scope that shows a snackbar message, so the
 * click does not crash. Every path returns Unit.
 */
package app.actions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.material3.SnackbarHostState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import app.scope.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import app.functions.ActionCallback;

public final class LinkClickAction implements ActionCallback {
    public final int kind;
    public final Context context;
    public final CoroutineScope scope;
    public final SnackbarHostState snackbarState;

    public LinkClickAction(Context context, CoroutineScope coroutineScope, SnackbarHostState contextHolder, int i) {
        this.kind = i;
        this.context = context;
        this.scope = coroutineScope;
        this.snackbarState = contextHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                try {
                    this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://legal.example/toc")));
                    return Unit.INSTANCE;
                } catch (ActivityNotFoundException unused) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShowNoAppMessageKt.ShowNoAppMessage(this.snackbarState, continuation));
                    return Unit.INSTANCE;
                }
            default:
                try {
                    this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://legal.example/privacy-policy")));
                    return Unit.INSTANCE;
                } catch (ActivityNotFoundException unused2) {
                    // Same fallback as kind 0, but it shows its message through
                    // ShowNoAppFallbackMessage.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShowNoAppFallbackMessageKt.ShowNoAppFallbackMessage(this.snackbarState, continuation));
                    return Unit.INSTANCE;
                }
        }
    }
}
