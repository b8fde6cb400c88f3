/*
 * Routes a numeric kind to one data source by casting an untyped owner and argument to the types
 * that kind expects, then feeding the result into the current flow collector. Most kinds forward
 * every value of a repository flow keyed by a farm id, often paired with a flock, feed or sale id.
 * Kind 4 emits one computed value, and kind 20 turns an error into an empty list. Callers must
 * keep each kind number matched with its owner and argument types, since a mismatch fails at the
 * cast rather than at compile time.
 */
package app.compose.screens

import android.util.Log
import app.evvivia.EvviViaViewModel
import app.eggs.EggRecordsViewModel
import app.expenses.FlockExpensesViewModel
import app.farm.FarmAccessRepository
import app.farm.SelectFarmViewModel
import app.farm.sync.FarmRepository
import app.feed.FeedRepository
import app.feed2.FeedInventoryListViewModel
import app.feed2.FeedReminderViewModel
import app.feed3.FeedInventoryViewModel
import app.feed4.FeedConsumptionViewModel
import app.flocks.FlockRepository
import app.healthrecords.HealthRecordsViewModel
import app.mortality.AddMortalityViewModel
import app.records.ExpenseRecordsViewModel
import app.sales.SalesViewModel
import app.ui.addweight.WeightViewModel
import app.ui.expenses.ExpenseCategoriesViewModel
import app.ui.screen.FlockSyncViewModel
import app.ui2.DiseaseViewModel
import app.viewmodels.SalesDetailViewModel
import auth.AuthSession
import com.prirarix.app.models.SaleType
import braleza.BraleZaViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Emits into this collector whatever the flow chosen by [kind] produces for the given owner and argument.
private suspend fun FlowCollector<Any?>.runKind(
  kind: Int,
  owner: Any?,
  arg: Any?,
) {
  // Kinds 0 through 22 each have their own branch. Any other number, negative included, falls to
  // the else branch and is treated as a feed-reduction read, which then needs a FeedRepository
  // owner.
  when (kind) {
    0 -> {
      // Pair-keyed kinds take the farm id first and the second id after it. An arg that is not a
      // Pair throws ClassCastException here, before any flow is collected.
      val (farmId, hexId) = arg as Pair<String, String>
      val vm = owner as FlockViewModel
      // emitAll collects the repository flow to its end, so this call stays suspended for as long
      // as that flow keeps producing.
      emitAll(vm.flockRepository.getFlockDetails(farmId, hexId))
    }
    1 -> {
      val (farmId, flockId) = arg as Pair<String, String>
      val vm = owner as AddMortalityViewModel
      emitAll(vm.mortalityRepository.get(farmId, flockId))
    }
    2 -> {
      val (farmId, flockId) = arg as Pair<String, String>
      val vm = owner as WeightViewModel
      emitAll(vm.recordRepository.get(farmId, flockId))
    }
    3 -> {
      val (farmId, flockIdHex) = arg as Pair<String, String>
      val vm = owner as ExpenseRecordsViewModel
      emitAll(vm.repository.getExpenseRecords(farmId, flockIdHex))
    }
    4 -> {
      // Applies the transform to the latest value and emits its result.
      val transform = owner as (suspend (Any?) -> Any?)
      // Unlike the repository kinds, this branch emits exactly one value and returns.
      emit(transform(arg))
    }
    5 -> {
      // Single-id kinds expect a bare String farm id rather than a Pair.
      val farmId = arg as String
      val vm = owner as FarmRepository
      emitAll(vm.fetchFarmCustomers(farmId))
    }
    6 -> {
      val farmId = arg as String
      val vm = owner as FeedReminderViewModel
      emitAll(vm.repository.getBraleZa(farmId))
    }
    7 -> {
      val farmId = arg as String
      val vm = owner as FeedInventoryListViewModel
      emitAll(vm.repository.getFeedInventories(farmId))
    }
    8 -> {
      val (farmId, feedId) = arg as Pair<String, String>
      val vm = owner as FeedInventoryViewModel
      emitAll(vm.repository.getFeedById(farmId, feedId))
    }
    9 -> {
      // The second element is a SaleType, not an id string, so the caller must build this pair
      // with a SaleType value.
      val (farmId, saleType) = arg as Pair<String, SaleType>
      val vm = owner as FlockRepository
      emitAll(vm.fetchFilteredFlocks(farmId, saleType))
    }
    10 -> {
      val (farmId, saleHexId) = arg as Pair<String, String>
      val vm = owner as SalesViewModel
      emitAll(vm.repository.observeSale(farmId, saleHexId))
    }
    11 -> {
      val farmId = arg as String
      val vm = owner as SalesDetailViewModel
      emitAll(vm.farmRepository.getSaleDates(farmId))
    }
    12 -> {
      val farmId = arg as String
      val vm = owner as DiseaseViewModel
      // When the current session has no user id, the permission check runs with an empty string.
      val userId = AuthSession.current().userId ?: ""
      emitAll(vm.repository.checkUserPermission(farmId, userId))
    }
    13 -> {
      val farmId = arg as String
      val vm = owner as HealthRecordsViewModel
      emitAll(vm.repository.getFarmDiseases(farmId))
    }
    14 -> {
      val farmId = arg as String
      val vm = owner as ExpenseCategoriesViewModel
      emitAll(vm.expenseRepository.getExpenseCategories(farmId))
    }
    15 -> {
      val farmId = arg as String
      val vm = owner as BraleZaViewModel
      emitAll(vm.feedTypeRepository.getBraleZa(farmId))
    }
    16 -> {
      val farmId = arg as String
      val vm = owner as FarmAccessRepository
      emitAll(vm.getFarmById(farmId))
    }
    17 -> {
      val (farmId, flockIdHex) = arg as Pair<String, String>
      val vm = owner as EvviViaViewModel
      emitAll(vm.flockRepository.get(farmId, flockIdHex))
    }
    18 -> {
      val (farmId, flockIdHex) = arg as Pair<String, String>
      val vm = owner as EggRecordsViewModel
      emitAll(vm.repository.fetchEggAdditions(farmId, flockIdHex))
    }
    19 -> {
      val (farmId, flockHexId) = arg as Pair<String, String>
      val vm = owner as FlockExpensesViewModel
      emitAll(vm.expenseRepository.observeExpenseRecords(farmId, flockHexId))
    }
    20 -> {
      // Here arg is the failure itself rather than a key, so this branch serves as a fallback
      // after a failed farm fetch.
      val e = arg as Throwable
      val vm = owner as SelectFarmViewModel
      Log.e(vm.TAG, "Error fetching farms: $e")
      // Emits an empty list in place of any farm data, so collectors get a value instead of
      // nothing.
      emit(emptyList<Any?>())
    }
    21 -> {
      val (farmId, flockIdHex) = arg as Pair<String, String>
      val vm = owner as FeedConsumptionViewModel
      emitAll(vm.repository.getFeedReduction(farmId, flockIdHex))
    }
    22 -> {
      val (farmId, flockIdHex) = arg as Pair<String, String>
      val vm = owner as FlockSyncViewModel
      emitAll(vm.flockRepository.get(farmId, flockIdHex))
    }
    else -> {
      // This makes the same call as kind 21, but directly on a FeedRepository owner rather than
      // through a view model's repository.
      val (farmId, flockIdHex) = arg as Pair<String, String>
      val vm = owner as FeedRepository
      emitAll(vm.getFeedReduction(farmId, flockIdHex))
    }
  }
}
