package app.ui.composables;

import T.b4_2;

import W.Q0_2;
import W.W_2;
import W.a0_2;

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

import app.compose.common.h_2;

import i7.Unit;

import ui.addcustomer.AddCustomerUiState;
import ui.addcustomer.ValidateAndSaveEffect;

public final class ClickAction implements v7.a_2 {

    /**
     * Chooses behaviour: 0 for settings add action, 1 to launch customer save, any other value for
     * farm creation.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    /**
     * This form always sets kind 2, and it stores the context as third to match the other
     * constructor.
     */
    public ClickAction(Context context, W_2 fourth, W_2 first, W_2 second, W_2 fifth) {
        this.kind = 2;
        this.third = context;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
    }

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
                    ((W_2) this.fourth).setValue(Boolean.TRUE);
                } else {
                    // Index 0 opens the flock screen; any other index opens the feed inventory
                    // screen.
                    int index = ((a0_2) this.fifth).g();
                    h_2 intentLauncher = (h_2) this.second;
                    Context context = (Context) this.third;
                    if (index == 0) {
                        intentLauncher.a(new Intent(context, AddFlockActivity.class));
                    } else {
                        intentLauncher.a(new Intent(context, AddFeedInventoryActivity.class));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ValidateAndSaveEffect validateAndSaveEffect = new ValidateAndSaveEffect((AddCustomerUiState) this.second, (b4_2) this.third, (v7.k_2) this.fourth, (v7.a_2) this.fifth, null);
                // Starts the save effect in the given scope; the effect gets the customer state
                // and both callbacks.
                M8.F_2.z((R8.e_2) this.first, null, 0, validateAndSaveEffect, 3);
                return Unit.INSTANCE;
            }
            default: {
                Q0_2 uiState = (W_2) this.fourth;
                // Premium plan holders are checked first; trial status is only looked at without a
                // premium plan.
                if (((SelectFarmUiState) uiState.getValue()).hasPremiumPlan) {
                    if (((SelectFarmUiState) uiState.getValue()).hasCurrentPlanExpired) {
                        ((W_2) this.first).setValue(Boolean.TRUE);
                    } else {
                        Context context = (Context) this.third;
                        context.startActivity(new Intent(context, CreateFarmActivity.class));
                    }
                } else if (((SelectFarmUiState) uiState.getValue()).isUserEnrolledInTrial) {
                    if (((SelectFarmUiState) uiState.getValue()).hasCurrentPlanExpired) {
                        ((W_2) this.second).setValue(Boolean.TRUE);
                    } else {
                        Context context = (Context) this.third;
                        context.startActivity(new Intent(context, CreateFarmActivity.class));
                    }
                } else {
                    ((W_2) this.fifth).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
