/*
 * Chooses which form body to draw inside a scaffold. invoke casts the padding and composer,
 * switches on kind, and calls the matching body with the two stored slots and the callback. Most
 * bodies live in PageBodies; the weight records, add customer and expense records pages come from
 * their own files. The slots are untyped, so each kind must be built with the effect and state
 * types that its case casts to.
 */
package app.addevent;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.evvivia.EggProductionUiState;
import app.evvivia.EvviViaUiState;
import app.expense.AddExpenseAction;
import app.expense.AddExpenseRecordUiState;
import app.farm.CreateFarmEffect;
import app.farm.CreateFarmUiState;
import app.feed3.FeedInventoryActionState;
import app.feed3.FeedInventoryDetailUiState;
import app.flock.add.AddFlockEffect;
import app.flock.add.AddFlockUiState;
import app.mortality.AddMortalityEffect;
import app.mortality.AddMortalityRecordUiState;
import app.records.WeightRecordsScreenKt;
import app.records.WeightRecordsScreenUIState;
import app.sale.action.FlockScreenUIState;
import app.ui.addweight.AddWeightRecordUiState;
import app.ui.addweight.SaleUiState;
import app.ui.records.ExpenseRecordsScaffoldKt;
import app.ui.screen.ExpenseRecordsUiState;
import com.prirarix.app.ui.dashboard.customers.add.AddCustomerScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import ui.addcustomer.AddCustomerEffect;
import ui.addcustomer.AddCustomerUiState;

/**
 * The content of the compiled-form form scaffolds (app.ui.composables.ScreenContentLambda): given
 * the scaffold's padding, kind picks the form that PageBodies draws from the screen's effect
 * (first), its state (second) and the callback its edits go to. Kinds: 0 health event, 1
 * mortality, 2 weight record, 10 feed inventory details, 11 the sale's flock picker (first is
 * the flocks), 12 eggs, 13 expense, 16 create farm; any other kind is the add flock form (17).
 * records.ScreenContent's scaffolds add 4 the weight records, 7 the flocks and feeds tabs (first
 * the pager's state, second the selected tab), 8 add customer and 15 the expense records (second
 * the record that the list holds, to delete or open).
 */
public final class PageLambda implements Function3 {
    /**
     * Holds the screen's effect for most kinds; it holds the state for kinds 4 and 15, the flocks
     * for 11 and the pager state for 7.
     */
    public final Object first;
    /**
     * Holds the screen's state for most kinds; it holds a MutableState for kinds 4 and 15 and the
     * selected tab for 7.
     */
    public final Object second;
    /**
     * Receives the body's edits; the home-scaffold constructor leaves it null, and its kind 7 body
     * takes no callback.
     */
    public final Function1 callback;
    public final int kind;

    public PageLambda(Object first, Object second, Function1 callback, int kind) {
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.kind = kind;
    }

    /** records.ScreenContent's list scaffolds (kinds 4 and 15) give the kind first. */
    public PageLambda(int kind, Object first, Object second, Function1 callback) {
        // Only the argument order differs from the main constructor.
        this(first, second, callback, kind);
    }

    /** records.ScreenContent's home scaffold (kind 7): the pager's state, the selected tab and the Context, which the page takes from the composition. */
    public PageLambda(Object first, Object second, Context context, int kind) {
        // The Context is not kept; only kind 7, whose body takes no callback, draws with this
        // constructor's null callback.
        this(first, second, (Function1) null, kind);
    }

    @Override
    public Object invoke(Object paddingObject, Object composerObject, Object changed) {
        PaddingValues padding = (PaddingValues) paddingObject;
        Composer composer = (Composer) composerObject;
        switch (this.kind) {
            case 0:
                // Each call passes 0 as the change flags, so no parameter is reported as unchanged
                // and each body compares its own inputs.
                PageBodies.addEventPage(padding, (FlockUiState) this.first, (AddEventRecordUiState) this.second, this.callback, composer, 0);
                break;
            case 1:
                PageBodies.mortalityPage(padding, (AddMortalityEffect) this.first, (AddMortalityRecordUiState) this.second, this.callback, composer, 0);
                break;
            case 2:
                PageBodies.weightPage(padding, (SaleUiState) this.first, (AddWeightRecordUiState) this.second, this.callback, composer, 0);
                break;
            case 10:
                PageBodies.feedInventoryDetailPage(padding, (FeedInventoryActionState) this.first, (FeedInventoryDetailUiState) this.second, this.callback, composer, 0);
                break;
            case 11:
                // Kind 11's first slot holds a raw list of flocks in place of an effect.
                PageBodies.selectFlockPage(padding, (List) this.first, (FlockScreenUIState) this.second, this.callback, composer, 0);
                break;
            case 12:
                PageBodies.eggsPage(padding, (EggProductionUiState) this.first, (EvviViaUiState) this.second, this.callback, composer, 0);
                break;
            case 13:
                PageBodies.expensePage(padding, (AddExpenseAction) this.first, (AddExpenseRecordUiState) this.second, this.callback, composer, 0);
                break;
            case 4:
                // The records pages take a MutableState second slot: the record the list holds for
                // deletion or opening.
                WeightRecordsScreenKt.WeightRecordsPage(padding, (WeightRecordsScreenUIState) this.first, (MutableState) this.second, this.callback, composer, 0);
                break;
            case 7:
                // Kind 7 ignores the callback and draws from the pager state and selected tab
                // alone.
                PageBodies.flocksPage(padding, (PagerState) this.first, (MutableIntState) this.second, composer, 0);
                break;
            case 8:
                AddCustomerScreenKt.AddCustomerPage(padding, (AddCustomerEffect) this.first, (AddCustomerUiState) this.second, this.callback, composer, 0);
                break;
            case 15:
                ExpenseRecordsScaffoldKt.ExpenseRecordsPage(padding, (ExpenseRecordsUiState) this.first, (MutableState) this.second, this.callback, composer, 0);
                break;
            case 16:
                PageBodies.createFarmPage(padding, (CreateFarmEffect) this.first, (CreateFarmUiState) this.second, this.callback, composer, 0);
                break;
            // An unlisted kind, including 17, falls to the add flock form, so a slot of another
            // type throws ClassCastException at its cast.
            default:
                PageBodies.addFlockPage(padding, (AddFlockEffect) this.first, (AddFlockUiState) this.second, this.callback, composer, 0);
                break;
        }
        // Function3 must return an object, so the drawing call ends by returning Unit.
        return Unit.INSTANCE;
    }
}
