/*
 * Static Java entry points that take a Composer and forward to Kotlin composables with the
 * caller's own changed value.
 */
package app.ui.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.screens.FarmScreens;

import com.prirarix.app.models.FarmInvitation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The list rows that compiled-form Kotlin calls with an explicit Composer, which Kotlin can't pass
 * to a composable itself.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static void saleCard(Modifier modifier, String customerName, String description, float total, int iconRes,
            float dueAmount, float paidAmount, Function0<Unit> onClick, Function0<Unit> onLongClick,
            Composer composer, int changed, int defaults) {
        // SaleCard takes nullable click callbacks, so passing null for both leaves the card with
        // no click handling at all.
        SaleCardKt.SaleCard(modifier, customerName, description, total, iconRes, dueAmount, paidAmount, onClick,
                onLongClick, composer, changed);
    }

    public static void invitationItem(FarmInvitation invitation, Composer composer, int changed) {
        // FarmScreens is a Kotlin object, so the row is called on its INSTANCE.
        FarmScreens.INSTANCE.FarmInvitationRow(invitation, composer, changed);
    }
}
