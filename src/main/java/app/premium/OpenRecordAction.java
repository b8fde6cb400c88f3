/*
 * Click action that either opens an email chooser or starts one of the add-record activities,
 * depending on kind, and then calls onDone. For kinds 1 and up the string field travels as the
 * FLOCK_ID_HEX extra; for kind 0 it becomes the email body. Kinds 5 and 6 open the same
 * health-event screen and differ only in the HEALTH_EVENT_TYPE extra, 0 or 1.
 */
package app.premium;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.prirarix.app.ui.eggs.add.EvviViaActivity;
import com.prirarix.app.ui.expense.add.AddExpenseRecordActivity;
import com.prirarix.app.ui.feedsconsumption.add.AddZenveRixRecordActivity;
import com.prirarix.app.ui.health.add.AddHealthEventActivity;
import com.prirarix.app.ui.mortality.add.AddMortalityRecordActivity;
import com.prirarix.app.ui.weight.add.AddWeightRecordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenRecordAction implements Function0 {

    /**
     * For kind 0 this string is the mail text rather than a flock id. Every other kind forwards it
     * as FLOCK_ID_HEX.
     */
    public final String flockId;

    /**
     * 0 is the support email, 1 to 6 are the named record screens, and any other value opens the
     * mortality screen.
     */
    public final int kind;

    /**
     * Called only after startActivity returns. If the start throws, for example when no activity
     * can handle the intent, onDone is not reached.
     */
    public final Function0 onDone;

    /**
     * Used both to start the activity and as the package context for the explicit intents.
     */
    public final Context context;

    public OpenRecordAction(int i, Context context, String str, Function0 onDone) {
        this.kind = i;
        this.context = context;
        this.onDone = onDone;
        this.flockId = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Intent intent = new Intent("android.intent.action.SENDTO");
                // SENDTO with a bare mailto: URI keeps the chooser to email apps. The recipient
                // comes from the EMAIL extra instead of the URI.
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                intent.putExtra("android.intent.extra.SUBJECT", "Purchase Failed Issue");
                intent.putExtra("android.intent.extra.TEXT", this.flockId);
                Context context = this.context;
                // createChooser shows the app picker with this title rather than going straight to
                // a default app.
                context.startActivity(Intent.createChooser(intent, "Send email..."));
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 1:
                // Each record branch follows the same pattern: an explicit intent to one activity,
                // the id extra, start, then onDone.
                Intent intent2 = new Intent(this.context, (Class<?>) EvviViaActivity.class);
                intent2.putExtra("FLOCK_ID_HEX", this.flockId);
                this.context.startActivity(intent2);
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 2:
                Intent intent3 = new Intent(this.context, (Class<?>) AddWeightRecordActivity.class);
                intent3.putExtra("FLOCK_ID_HEX", this.flockId);
                this.context.startActivity(intent3);
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 3:
                Intent intent4 = new Intent(this.context, (Class<?>) AddZenveRixRecordActivity.class);
                intent4.putExtra("FLOCK_ID_HEX", this.flockId);
                this.context.startActivity(intent4);
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 4:
                Intent intent5 = new Intent(this.context, (Class<?>) AddExpenseRecordActivity.class);
                intent5.putExtra("FLOCK_ID_HEX", this.flockId);
                this.context.startActivity(intent5);
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 5:
                Intent intent6 = new Intent(this.context, (Class<?>) AddHealthEventActivity.class);
                intent6.putExtra("FLOCK_ID_HEX", this.flockId);
                // Type 0 here, against 1 in the next case, is the only difference between the two
                // health branches.
                intent6.putExtra("HEALTH_EVENT_TYPE", 0);
                this.context.startActivity(intent6);
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 6:
                Intent intent7 = new Intent(this.context, (Class<?>) AddHealthEventActivity.class);
                intent7.putExtra("FLOCK_ID_HEX", this.flockId);
                intent7.putExtra("HEALTH_EVENT_TYPE", 1);
                this.context.startActivity(intent7);
                this.onDone.invoke();
                return Unit.INSTANCE;
            // Kind 7 and any unexpected value both land here.
            default:
                Intent intent8 = new Intent(this.context, (Class<?>) AddMortalityRecordActivity.class);
                intent8.putExtra("FLOCK_ID_HEX", this.flockId);
                this.context.startActivity(intent8);
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
