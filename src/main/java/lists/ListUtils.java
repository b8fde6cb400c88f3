/*
 * Forwards a static call to PlanExpiredDialog with the title, message, plan name, access flag, the
 * int named bird, the dismiss callback, the Composer and the changed bits, all in the same order.
 */
package lists;

import androidx.compose.runtime.Composer;

import app.subscription.PlanExpiredDialogKt;

import kotlin.jvm.functions.Function0;

/**
 * The expired-plan dialog (app.subscription.PlanExpiredDialog: title, message, plan name, team
 * manager access, bird limit, dismiss) under the name that its restart lambda,
 * app.ui.composables2.StatusLabelLambda, calls; each argument passed on unchanged.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static void statusLabel(String title, String message, String planName, boolean hasTeamManagerAccess, int bird, Function0 onDismiss, Composer composer, int changed) {
        // The changed bits go through as given, so their slots must follow the dialog's parameter
        // order.
        PlanExpiredDialogKt.PlanExpiredDialog(title, message, planName, hasTeamManagerAccess, bird, onDismiss, composer, changed);
    }
}
