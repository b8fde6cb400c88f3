/*
 * Java entry points that take a Composer explicitly and forward to the farm selection lists.
 * Invitations are drawn in a lazy column through a shared content lambda, and farms are delegated
 * to the screens object. The class holds no state and cannot be instantiated.
 */
package app.farm.components;

import androidx.compose.runtime.Composer;

import app.screens.FarmScreens;
import app.ui.common.ComposableCalls;
import app.ui.composables2.ScreenActionLambda;

import com.prirarix.app.models.Farm;
import com.prirarix.app.models.FarmInvitation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The farm selection lists for compiled-form Kotlin that calls them with an explicit Composer: the
 * pending invitations (accept, reject) and the user's farms (select, delete).
 */
public final class FarmListComponents {
    /**
     * Private so that the class is used only through its static methods.
     */
    private FarmListComponents() {
    }

    /**
     * The pending invitations: the first commit's ScreenActionLambda id 5 in a LazyColumn (the
     * "Pending Invitations" heading, then ListItemRenderer's rows with Accept and Decline).
     */
    public static void ItemList(List<FarmInvitation> items, Function1<? super FarmInvitation, Unit> onAccept, Function1<? super FarmInvitation, Unit> onReject, Composer composer, int changed) {
        // The caller's changed flags are not forwarded. The items and both callbacks reach the
        // list content together in one lambda.
        ComposableCalls.LazyColumn(null, null, null, false, null, null, null, false, new ScreenActionLambda(items, onAccept, onReject, 5), composer, 0, 255);
    }

    public static void FarmSelector(List<Farm> farms, Farm selectedFarm, Function1<? super Farm, Unit> onFarmSelected, Function1<? super Farm, Unit> onFarmAction, Composer composer, int changed) {
        // Unlike ItemList, this passes the caller's changed flags through unchanged.
        FarmScreens.INSTANCE.FarmList(farms, selectedFarm, onFarmSelected, onFarmAction, composer, changed);
    }
}
