/*
 * Maps a kind number to one navigation or external action, run with the held Context when invoked.
 * Most kinds start an in-app activity. Others open a support mail draft or a web page, open the
 * app's store listing, show a share chooser, or sign the user out and restart at the login screen.
 * Kinds 0, 3 and 16 do the same thing, as do kinds 2, 7 and 8, and any value above 16 or below 0
 * shares the app link.
 */
package app.ui.composables;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.qonversion.android.sdk.Qonversion;
import com.prirarix.app.ui.dashboard.settings.diseases.DiseaseTypesActivity;
import com.prirarix.app.ui.dashboard.settings.expense_category.ExpenseCategoriesActivity;
import com.prirarix.app.ui.dashboard.settings.feed_types.BraleZaActivity;
import com.prirarix.app.ui.dashboard.settings.preferences.EditPreferencesActivity;
import com.prirarix.app.ui.dashboard.settings.team_manager.TeamMemberActivity;
import com.prirarix.app.ui.farm.SelectFarmActivity;
import com.prirarix.app.ui.login.LoginActivity;
import com.prirarix.app.ui.premiumplans.PremiumPlanActivity;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0<Unit> {

    /**
     * Read only in invoke. Values 0 to 16 have their own cases, and anything else, negative
     * numbers included, reaches the share branch.
     */
    public final int kind;

    /**
     * Used to start every activity and, in the store and share branches, to read the package name
     * that ends each store address.
     */
    public final Context context;

    public NavigationAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    /** Starts the support mail; without a mail app the user is told so instead. */
    private void startMailApp(Intent intent) {
        // Only ActivityNotFoundException, raised when no app handles the mailto intent, is caught;
        // a short toast then takes the place of the failed launch.
        try {
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.context, "No email app found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0: {
                Context context = this.context;
                context.startActivity(new Intent(context, SelectFarmActivity.class));
                return Unit.INSTANCE;
            }
            case 1: {
                // SENDTO with a mailto data URI limits the choice to mail apps. This case alone
                // adds a subject line, while kinds 2, 7 and 8 open a bare draft.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:support@app.example"));
                intent.putExtra("android.intent.extra.SUBJECT", "Flock Keeper Support");
                startMailApp(intent);
                return Unit.INSTANCE;
            }
            case 2: {
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:support@app.example"));
                startMailApp(intent);
                return Unit.INSTANCE;
            }
            case 3: {
                Context context = this.context;
                context.startActivity(new Intent(context, SelectFarmActivity.class));
                return Unit.INSTANCE;
            }
            case 4: {
                Context context = this.context;
                // Signs out of Qonversion and of Firebase before the login screen is started, so
                // both sign-outs are requested before that screen starts.
                Qonversion.Companion.getSharedInstance().logout();
                FirebaseAuth.getInstance().signOut();
                Intent intent = new Intent(context, LoginActivity.class);
                // NEW_TASK with CLEAR_TASK removes the task's existing activities, so Back from
                // the login screen cannot return to signed-in screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 5: {
                Context context = this.context;
                context.startActivity(new Intent(context, PremiumPlanActivity.class));
                return Unit.INSTANCE;
            }
            case 6: {
                Context context = this.context;
                // The store URI is built from the running app's package name, so it points at the
                // listing for whichever package is installed.
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // NO_HISTORY keeps the store page off the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it in a task of its own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No store app: open the store page in a browser
                    Uri webUri = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
                    context.startActivity(new Intent("android.intent.action.VIEW", webUri));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:support@app.example"));
                startMailApp(intent);
                return Unit.INSTANCE;
            }
            case 8: {
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:support@app.example"));
                startMailApp(intent);
                return Unit.INSTANCE;
            }
            case 9: {
                Context context = this.context;
                // Kinds 9 to 13 each open one settings screen through a plain explicit intent with
                // no extras.
                context.startActivity(new Intent(context, ExpenseCategoriesActivity.class));
                return Unit.INSTANCE;
            }
            case 10: {
                Context context = this.context;
                context.startActivity(new Intent(context, BraleZaActivity.class));
                return Unit.INSTANCE;
            }
            case 11: {
                Context context = this.context;
                context.startActivity(new Intent(context, DiseaseTypesActivity.class));
                return Unit.INSTANCE;
            }
            case 12: {
                Context context = this.context;
                context.startActivity(new Intent(context, EditPreferencesActivity.class));
                return Unit.INSTANCE;
            }
            case 13: {
                Context context = this.context;
                context.startActivity(new Intent(context, TeamMemberActivity.class));
                return Unit.INSTANCE;
            }
            case 14: {
                // Kinds 14 and 15 open fixed web pages through an ACTION_VIEW intent, leaving the
                // choice of app to the system.
                Uri uri = Uri.parse("https://app.example/privacy-policy");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                this.context.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 15: {
                Uri uri = Uri.parse("https://app.example/toc");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                this.context.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 16: {
                Context context = this.context;
                context.startActivity(new Intent(context, SelectFarmActivity.class));
                return Unit.INSTANCE;
            }
            default: {
                // Shares a plain-text message that ends in this package's store address.
                // createChooser makes the system show the app picker each time instead of reusing
                // a default app.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                Context context = this.context;
                intent.putExtra("android.intent.extra.TEXT", "Check out Flock Keeper app: https://play.google.com/store/apps/details?id=" + context.getPackageName());
                intent.setType("text/plain");
                context.startActivity(Intent.createChooser(intent, "Share App Link"));
                return Unit.INSTANCE;
            }
        }
    }
}
