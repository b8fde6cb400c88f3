/*
 * Composable bodies that all hang off one shared MutableState: kind picks a dialog text button, a
 * date-picker icon, a dropdown trailing icon, one of three floating action buttons, or one of
 * three message dialogs. Each case except the dropdown icon remembers a StateResetAction built
 * over that state, with a different selector per case, and passes it as the click or dialog
 * action. Every case first checks the changed mask and jumps to the group end when its low two
 * bits are 2 and the composer is skipping. The default branch covers any kind above 7.
 */
package app.ui.composables2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.DateRangeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.ui.graphics.vector.ImageVector;
import material.FloatingButtons;
import material.IconKt;
import app.ui.modifiers.ClickableModifiers;



import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import app.ui.composables.StateResetAction;
import batches.ComposeBatchScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class PlanDialogLambda implements Function2 {
    public final int kind;
    /**
     * Shared by every case; case 2 reads it as a Boolean, while the others only hand it to
     * StateResetAction.
     */
    public final MutableState visibleState;

    public PlanDialogLambda(MutableState mutableState, int kind) {
        this.kind = kind;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Fetched once so each case can compare its remembered slot with the empty sentinel.
        Object composerEmptySlot = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.visibleState;
        switch (this.kind) {
            case 0:
                // The boxed changed mask is unboxed here only for the skip test and is not used
                // anywhere else in the case.
                Composer composer = (Composer) composerValue;
                // Skip rule shared by all cases: a mask of 2 with a skipping composer jumps over
                // the body, while 0, 1 or 3 always runs it.
                if ((((Number) changedValue).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The replace group brackets the remembered slot so this case's cached action
                    // keeps its own slot across recompositions.
                    composerImpl.startReplaceGroup(-1921771973);
                    Object textButtonAction = composerImpl.rememberedValue();
                    // The action is built on first composition only and reused afterwards, so it
                    // keeps the MutableState it was built with for as long as the slot lives.
                    if (textButtonAction == composerEmptySlot) {
                        textButtonAction = new StateResetAction(mutableState, 3);
                        // Storing the value means the next composition finds it here instead of
                        // the empty sentinel.
                        composerImpl.updateRememberedValue(textButtonAction);
                    }
                    // Start and end must stay paired on every path; nothing between them returns
                    // early.
                    composerImpl.endReplaceGroup();
                    // textButtonContent supplies the button's content, and the remembered action
                    // runs on click.
                    ButtonKt.TextButton((Function0) textButtonAction, null, false, null, null, null, null, null, null, ComposableLambdas.textButtonContent, composerImpl, 805306374, 510);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    // The icon is material-icons-extended's Outlined.DateRange, which builds its
                    // vector once per process and caches it.
                    ImageVector textStyleKey = DateRangeKt.getDateRange(Icons.Outlined.INSTANCE);
                    Modifier modifier = Modifier.Companion;
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    composerImpl2.startReplaceGroup(-1921752302);
                    Object iconAction = composerImpl2.rememberedValue();
                    if (iconAction == composerEmptySlot) {
                        // Same once-only creation as case 0, with its own selector for
                        // StateResetAction.
                        iconAction = new StateResetAction(mutableState, 4);
                        composerImpl2.updateRememberedValue(iconAction);
                    }
                    composerImpl2.endReplaceGroup();
                    // The base is Modifier.Companion, so clickable is the only modifier on the
                    // icon and the remembered action runs when it is tapped.
                    IconKt.Icon(textStyleKey, "Date Picker Icon", ClickableModifiers.clickable(modifier, false, null, null, (Function0) iconAction, 7), 0L, composerImpl2, 48, 8);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) != 2 || !((ComposerImpl) composer3).getSkipping()) {
                    // The expanded flag comes straight from the shared state, so that state must
                    // hold a non-null Boolean: a null fails when unboxed and any other type fails
                    // the cast.
                    ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon((Boolean) mutableState.getValue(), null, composer3, 0, 2);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                // Case 2 remembers nothing, so it needs no replace group.
                return unit;
            case 3:
                Composer composer4 = (Composer) composerValue;
                // This test is the negation of the one the other cases use, so the skip and draw
                // branches swap places but the rule is the same.
                if ((((Number) changedValue).intValue() & 3) == 2 && ((ComposerImpl) composer4).getSkipping()) {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer4;
                    composerImpl3.startReplaceGroup(-1396009834);
                    Object overviewFabAction = composerImpl3.rememberedValue();
                    if (overviewFabAction == composerEmptySlot) {
                        overviewFabAction = new StateResetAction(mutableState, 12);
                        composerImpl3.updateRememberedValue(overviewFabAction);
                    }
                    composerImpl3.endReplaceGroup();
                    // Cases 3, 4 and 5 differ only in their selector and in which package's
                    // fabContent fills the button.
                    FloatingButtons.floatingActionButton((Function0) overviewFabAction, null, null, 0L, 0L, null, null, overview.ComposableLambdas.fabContent, composerImpl3, 12582918);
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) != 2 || !((ComposerImpl) composer5).getSkipping()) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer5;
                    composerImpl4.startReplaceGroup(304147482);
                    Object recordsFabAction = composerImpl4.rememberedValue();
                    if (recordsFabAction == composerEmptySlot) {
                        recordsFabAction = new StateResetAction(mutableState, 14);
                        composerImpl4.updateRememberedValue(recordsFabAction);
                    }
                    composerImpl4.endReplaceGroup();
                    FloatingButtons.floatingActionButton((Function0) recordsFabAction, null, null, 0L, 0L, null, null, entrylist.ComposableLambdas.fabContent, composerImpl4, 12582918);
                } else {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) != 2 || !((ComposerImpl) composer6).getSkipping()) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer6;
                    composerImpl5.startReplaceGroup(1631386077);
                    Object entriesFabAction = composerImpl5.rememberedValue();
                    if (entriesFabAction == composerEmptySlot) {
                        entriesFabAction = new StateResetAction(mutableState, 16);
                        composerImpl5.updateRememberedValue(entriesFabAction);
                    }
                    composerImpl5.endReplaceGroup();
                    FloatingButtons.floatingActionButton((Function0) entriesFabAction, null, null, 0L, 0L, null, null, entries.ComposableLambdas.fabContent, composerImpl5, 12582918);
                } else {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) != 2 || !((ComposerImpl) composer7).getSkipping()) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer7;
                    composerImpl6.startReplaceGroup(-119954860);
                    Object premiumDialogAction = composerImpl6.rememberedValue();
                    if (premiumDialogAction == composerEmptySlot) {
                        premiumDialogAction = new StateResetAction(mutableState, 25);
                        composerImpl6.updateRememberedValue(premiumDialogAction);
                    }
                    composerImpl6.endReplaceGroup();
                    // Cases 6, 7 and default each show a message dialog with fixed text, passing
                    // the remembered action as the dialog's action, each with its own selector.
                    ComposeBatchScreens.messageDialog(54, composerImpl6, "Oops! Premium Plan Expired!", (Function0) premiumDialogAction);
                } else {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) != 2 || !((ComposerImpl) composer8).getSkipping()) {
                    ComposerImpl composerImpl7 = (ComposerImpl) composer8;
                    composerImpl7.startReplaceGroup(-119943151);
                    Object limitDialogAction = composerImpl7.rememberedValue();
                    if (limitDialogAction == composerEmptySlot) {
                        limitDialogAction = new StateResetAction(mutableState, 26);
                        composerImpl7.updateRememberedValue(limitDialogAction);
                    }
                    composerImpl7.endReplaceGroup();
                    ComposeBatchScreens.messageDialog(54, composerImpl7, "Oops! Farm creation limit reached", (Function0) limitDialogAction);
                } else {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                }
                return unit;
            // Any kind outside 0 to 7 lands here and shows the trial-expired dialog.
            default:
                Composer composer9 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) != 2 || !((ComposerImpl) composer9).getSkipping()) {
                    ComposerImpl composerImpl8 = (ComposerImpl) composer9;
                    composerImpl8.startReplaceGroup(-119966572);
                    Object trialDialogAction = composerImpl8.rememberedValue();
                    if (trialDialogAction == composerEmptySlot) {
                        trialDialogAction = new StateResetAction(mutableState, 29);
                        composerImpl8.updateRememberedValue(trialDialogAction);
                    }
                    composerImpl8.endReplaceGroup();
                    // The dialog text is fixed for each case, and the remembered action does not
                    // depend on it, so changing the text needs nothing else here.
                    ComposeBatchScreens.messageDialog(54, composerImpl8, "Oops! Trial period has expired", (Function0) trialDialogAction);
                } else {
                    ((ComposerImpl) composer9).skipToGroupEnd();
                }
                return unit;
        }
    }
}
