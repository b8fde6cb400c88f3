/*
 * Click handler whose kind picks a navigation step: kinds 0, 2 and 3 open the premium plan screen,
 * kind 1 opens an email compose intent, and any other kind signs the user out and goes back to
 * login. Every branch calls onDone after starting its activity.
 */
package app.ui.composables2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.qonversion.android.sdk.Qonversion;
import com.prirarix.app.ui.login.LoginActivity;
import com.prirarix.app.ui.premiumplans.PremiumPlanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.google.firebase.auth.FirebaseAuth;

public final class NavigationAction implements Function0 {
    public final int kind;
    public final Context context;
    public final Function0 onDone;

    public NavigationAction(Context context, Function0 actionCallback, int kind) {
        this.kind = kind;
        this.context = context;
        this.onDone = actionCallback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.context.startActivity(new Intent(this.context, (Class<?>) PremiumPlanActivity.class));
                // onDone runs only after startActivity returns, so an exception thrown by
                // startActivity leaves onDone uncalled.
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 1:
                // SENDTO with a mailto URI limits the handlers to apps that can compose email.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:support@mail.example"));
                this.context.startActivity(intent);
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 2:
                this.context.startActivity(new Intent(this.context, (Class<?>) PremiumPlanActivity.class));
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 3:
                this.context.startActivity(new Intent(this.context, (Class<?>) PremiumPlanActivity.class));
                this.onDone.invoke();
                return Unit.INSTANCE;
            default:
                // Both sign-outs happen before the login screen is launched, so it opens with the
                // session already cleared.
                Qonversion.Companion.getSharedInstance().logout();
                FirebaseAuth.getInstance().signOut();
                Intent intent2 = new Intent(this.context, (Class<?>) LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every activity already in the task, so
                // Back cannot return to the signed-in screens.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.context.startActivity(intent2);
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
