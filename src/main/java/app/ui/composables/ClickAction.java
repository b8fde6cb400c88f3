/*
 * Runs one of three click handlers chosen by kind, using five untyped slots whose meaning depends
 * on that kind. Kind 0 either sets a flag or launches the add-flock or add-feed-inventory screen
 * through an ActivityResultLauncher. Kind 1 starts a ValidateAndSaveEffect coroutine. Any other
 * kind reads a SelectFarmUiState and either starts CreateFarmActivity or sets one of three flags.
 * Each path returns Unit.INSTANCE.
 */
package app.ui.composables;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.content.Intent;

import app.farm.SelectFarmUiState;
import app.farm.screens.SettingScreenUiState;
import app.subscription.SubscriptionUtils;

import com.prirarix.app.models.Subscription;
import com.prirarix.app.models.User;
import com.prirarix.app.ui.dashboard.feeds.AddFeedInventoryActivity;
import com.prirarix.app.ui.farm.CreateFarmActivity;
import com.prirarix.app.ui.flocks.add.AddFlockActivity;

import kotlin.Unit;

import ui.addcustomer.AddCustomerUiState;
import ui.addcustomer.ValidateAndSaveEffect;

public final class ClickAction implements Function0 {

    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, and every other value, including
     * the 2 set by the five-argument constructor, runs the farm-creation branch.
     */
    public final int kind;

    /**
     * Each slot is cast inside invoke to the type its branch expects, so a slot of the wrong type
     * fails with ClassCastException only when the action runs, not when it is built.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    /**
     * Builds the farm-creation action with kind fixed at 2. The context goes to third because that
     * branch starts activities from third, and fourth must hold the SelectFarmUiState.
     */
    public ClickAction(Context context, MutableState fourth, MutableState first, MutableState second, MutableState fifth) {
        this.kind = 2;
        this.third = context;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
    }

    /**
     * The caller must fill the slots in the layout the chosen kind reads; for example, kind 1
     * needs a CoroutineScope in first and a Function0 in fifth.
     */
    public ClickAction(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                SettingScreenUiState settingScreenUiState = (SettingScreenUiState) this.first;
                User user;
                Subscription subscription;
                // Owners whose subscription check holds get the dialog state instead of the add screen
                if (settingScreenUiState != null && settingScreenUiState.isOwnerRole
                        && (user = settingScreenUiState.user) != null
                        && (subscription = user.getSubscription()) != null
                        && SubscriptionUtils.isExpired(subscription)) {
                    ((MutableState) this.fourth).setValue(Boolean.TRUE);
                } else {
                    // Also reached when the ui state is null, since the guard fails at its first
                    // check. Any nonzero index picks the feed screen: 0 launches AddFlockActivity,
                    // while 1 or 3 both launch AddFeedInventoryActivity.
                    int index = ((MutableIntState) this.fifth).getIntValue();
                    ActivityResultLauncher intentLauncher = (ActivityResultLauncher) this.second;
                    Context context = (Context) this.third;
                    if (index == 0) {
                        intentLauncher.launch(new Intent(context, AddFlockActivity.class));
                    } else {
                        intentLauncher.launch(new Intent(context, AddFeedInventoryActivity.class));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The effect takes the ui state, the snackbar host and the two callbacks from
                // slots two to five.
                ValidateAndSaveEffect validateAndSaveEffect = new ValidateAndSaveEffect((AddCustomerUiState) this.second, (SnackbarHostState) this.third, (Function1) this.fourth, (Function0) this.fifth, null);
                // Launched on the scope in first with an empty context and default start, so the
                // coroutine is scheduled at once and the click handler returns without waiting for
                // it.
                BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, validateAndSaveEffect);
                return Unit.INSTANCE;
            }
            default: {
                // Premium is tested before trial, so when both flags are set and the plan has
                // expired, first is set and second never is.
                State uiState = (MutableState) this.fourth;
                if (((SelectFarmUiState) uiState.getValue()).hasPremiumPlan) {
                    if (((SelectFarmUiState) uiState.getValue()).hasCurrentPlanExpired) {
                        ((MutableState) this.first).setValue(Boolean.TRUE);
                    } else {
                        Context context = (Context) this.third;
                        context.startActivity(new Intent(context, CreateFarmActivity.class));
                    }
                } else if (((SelectFarmUiState) uiState.getValue()).isUserEnrolledInTrial) {
                    if (((SelectFarmUiState) uiState.getValue()).hasCurrentPlanExpired) {
                        ((MutableState) this.second).setValue(Boolean.TRUE);
                    } else {
                        Context context = (Context) this.third;
                        context.startActivity(new Intent(context, CreateFarmActivity.class));
                    }
                } else {
                    ((MutableState) this.fifth).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
