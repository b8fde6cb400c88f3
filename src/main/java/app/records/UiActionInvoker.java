/*
 * Turns a stored kind, payload and context into one UI action, which runs when invoke is called.
 * Most kinds start an Activity from a Context and pass ids or flock hex ids as intent extras.
 * Others forward an event to a ValueCallback, update a MutableState or navigate a SaleStore. Each
 * branch casts payload and context to the types it expects, so whoever builds an instance must
 * pair the kind with matching objects or a ClassCastException follows. Every branch returns
 * Unit.INSTANCE.
 */
package app.records;

import android.content.Context;
import android.content.Intent;

import app.compose.common.IntentLauncher;

import app.eggs.EggRecordsUiState;
import app.eggs.IndexedAction;

import app.farm.DeleteFarm;
import app.farm.OnSaveClicked;
import app.farm.SelectFarmViewModel;

import app.feed3.DeleteReminder;
import app.feed3.FeedInventoryDetailUiState;

import app.feed4.FeedConsumptionUiState;

import app.flock.ui.FlockDetailUiState;

import app.navigation.Screen;

import app.sales.detail.SaleDetailUiState;

import app.sales.state.CompletedState;
import app.sales.state.SaleItem;
import app.sales.state.SaleStore;

import app.ui.screen.ExpenseRecordsUiState;

import collections.ListUtils;

import com.prirarix.app.models.ExpenseRecord;
import com.prirarix.app.models.Farm;
import com.prirarix.app.models.FarmInvitation;
import com.prirarix.app.models.FeedInventory;
import com.prirarix.app.models.SaleRecord;
import com.prirarix.app.models.WeightRecord;
import com.prirarix.app.ui.dashboard.feeds.detailscreen.FeedInventoryDetailActivity;
import com.prirarix.app.ui.dashboard.sales.add.AddSaleActivity;
import com.prirarix.app.ui.dashboard.sales.add.SelectCustomerActivity;
import com.prirarix.app.ui.eggs.add.EvviViaActivity;
import com.prirarix.app.ui.expense.add.AddExpenseRecordActivity;
import com.prirarix.app.ui.feedsconsumption.add.AddZenveRixRecordActivity;
import com.prirarix.app.ui.flocks.add.AddFlockActivity;
import com.prirarix.app.ui.weight.add.AddWeightRecordActivity;

import core.Unit;

import functions.ActionCallback;
import functions.ValueCallback;

import java.util.Iterator;

import runtime.MutableState;

import sequences.IterableUtils;
import sequences.ListWrapper;

import text.StringUtils;

public final class UiActionInvoker implements ActionCallback {
   /**
    * Chooses the branch in invoke; the values 0 to 16 each have a case, and any other value opens
    * AddFlockActivity.
    */
   public final int kind;
   /**
    * Its type depends on kind, and the roles can swap: kind 14 reads its state from context and
    * its view model from payload.
    */
   public final Object payload;
   public final Object context;

   public UiActionInvoker(Object context, Object payload, int kind) {
      super();
      this.kind = kind;
      this.context = context;
      this.payload = payload;
   }

   /**
    * Fixes kind 6, which needs an IntentLauncher rather than a Context to start the customer
    * picker.
    */
   public UiActionInvoker(IntentLauncher payload, Context context) {
      super();
      this.kind = 6;
      this.payload = payload;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      String saleRecordId = null;
      Object match = null;
      Unit unit = Unit.INSTANCE;
      Object payload = this.payload;
      Object context = this.context;
      switch(this.kind) {
      case 0: {
         Context ctx = (Context)context;
         Intent intent = new Intent(ctx, AddWeightRecordActivity.class);
         WeightRecord record = (WeightRecord)payload;
         // Edit flow: the record id and its flock id go in as extras, while kind 1 passes only the
         // flock id to the same screen for a new record.
         intent.putExtra("weight_record_id", record.getId());
         intent.putExtra("FLOCK_ID_HEX", record.getFlockId());
         ctx.startActivity(intent);
         return unit;
      }
      case 1: {
         Context ctx = (Context)context;
         Intent intent = new Intent(ctx, AddWeightRecordActivity.class);
         intent.putExtra("FLOCK_ID_HEX", ((WeightRecordsScreenUIState)payload).flockHexId);
         ctx.startActivity(intent);
         return unit;
      }
      case 2: {
         MutableState state = (MutableState)payload;
         // Blank text such as "" or "   " is neither sent nor cleared; non-blank text is sent and
         // the field is then reset to "".
         if (!StringUtils.isBlank((String)state.getValue())) {
            String value = (String)state.getValue();
            ((ValueCallback)context).invoke(value);
            state.setValue("");
         }

         return unit;
      }
      case 3: {
         // Pops back if an earlier entry outside a completed state exists, otherwise goes home.
         SaleStore store = (SaleStore)context;
         // Reversing puts the newest entry first, and the single next() call skips it, so only
         // earlier entries are checked, newest first.
         Iterator iterator = ListUtils.reversed(store.items).iterator();
         if (iterator.hasNext()) {
            iterator.next();
         }

         for (Iterator entries = ((ListWrapper)IterableUtils.asSequence(iterator)).iterator(); entries.hasNext();) {
            Object entry = entries.next();
            if (!(((SaleItem)entry).state instanceof CompletedState)) {
               match = entry;
               break;
            }
         }

         if ((SaleItem)match != null) {
            store.popBackStack();
         } else {
            ((MutableState)payload).setValue(0);
            Screen screen = app.navigation.Destination.HOME;
            SaleStore.navigate(store, "HOME");
         }

         return unit;
      }
      case 4: {
         Context ctx = (Context)context;
         Intent intent = new Intent(ctx, FeedInventoryDetailActivity.class);
         intent.putExtra("FEED_ID", ((FeedInventory)payload).getId());
         ctx.startActivity(intent);
         return unit;
      }
      case 5: {
         FeedInventoryDetailUiState state = (FeedInventoryDetailUiState)payload;
         // Wraps the farm id and the inventory in a DeleteReminder and hands it to the callback;
         // nothing is deleted here.
         DeleteReminder event = new DeleteReminder(state.farmId, state.feedInventory);
         ((ValueCallback)context).invoke(event);
         return unit;
      }
      case 6: {
         // Started through the IntentLauncher held in payload instead of by startActivity on the
         // context.
         Intent intent = new Intent((Context)context, SelectCustomerActivity.class);
         ((IntentLauncher)payload).launch(intent);
         return unit;
      }
      case 7: {
         Context ctx = (Context)context;
         Intent intent = new Intent(ctx, AddSaleActivity.class);
         SaleDetailUiState state = (SaleDetailUiState)payload;
         intent.putExtra("FARM_ID", state.farmId);
         SaleRecord saleRecord = state.saleRecord;
         if (saleRecord != null) {
            saleRecordId = saleRecord.getId();
            match = saleRecordId;
         }

         // With no sale record, the extra is put with a null value.
         intent.putExtra("SALE_RECORD_ID", saleRecordId);
         ctx.startActivity(intent);
         return unit;
      }
      case 8: {
         SaleDetailUiState state = (SaleDetailUiState)payload;
         // Same pattern as kind 5, but with the sales DeleteReminder type, which carries a sale
         // record that may be null.
         app.sales.detail.DeleteReminder event = new app.sales.detail.DeleteReminder(state.farmId, state.saleRecord);
         ((ValueCallback)context).invoke(event);
         return unit;
      }
      case 9: {
         ((ValueCallback)context).invoke((FarmInvitation)payload);
         return unit;
      }
      case 10: {
         Context ctx = (Context)context;
         Intent intent = new Intent(ctx, EvviViaActivity.class);
         intent.putExtra("FLOCK_ID_HEX", ((EggRecordsUiState)payload).flockHexId);
         ctx.startActivity(intent);
         return unit;
      }
      case 11: {
         Context ctx = (Context)context;
         Intent intent = new Intent(ctx, AddExpenseRecordActivity.class);
         ExpenseRecord record = (ExpenseRecord)payload;
         // Same edit pattern as kind 0, for expense records.
         intent.putExtra("expense_record_id", record.getId());
         intent.putExtra("FLOCK_ID_HEX", record.getFlockId());
         ctx.startActivity(intent);
         return unit;
      }
      case 12: {
         Context ctx = (Context)context;
         Intent intent = new Intent(ctx, AddExpenseRecordActivity.class);
         intent.putExtra("FLOCK_ID_HEX", ((ExpenseRecordsUiState)payload).flockHexId);
         ctx.startActivity(intent);
         return unit;
      }
      case 13: {
         // The payload callback is wrapped in an IndexedAction with index 5 and sent inside
         // OnSaveClicked.
         OnSaveClicked event = new OnSaveClicked(new IndexedAction((ActionCallback)payload, 5));
         ((ValueCallback)context).invoke(event);
         return unit;
      }
      case 14: {
         MutableState state = (MutableState)context;
         Farm farm = (Farm)state.getValue();
         // A null farm sends no event, but the state is cleared to null either way.
         if (farm != null) {
            DeleteFarm event = new DeleteFarm(farm);
            ((SelectFarmViewModel)payload).onEvent(event);
         }

         state.setValue(null);
         return unit;
      }
      case 15: {
         Context ctx = (Context)context;
         Intent intent = new Intent(ctx, AddZenveRixRecordActivity.class);
         intent.putExtra("FLOCK_ID_HEX", ((FeedConsumptionUiState)payload).flockHexId);
         ctx.startActivity(intent);
         return unit;
      }
      case 16: {
         ((MutableState)payload).setValue(Boolean.FALSE);
         ((ActionCallback)context).invoke();
         return unit;
      }
      default: {
         Context ctx = (Context)context;
         Intent intent = new Intent(ctx, AddFlockActivity.class);
         intent.putExtra("FLOCK_ID_HEX", ((FlockDetailUiState)payload).flockIdHex);
         ctx.startActivity(intent);
         return unit;
      }
      }
   }
}
