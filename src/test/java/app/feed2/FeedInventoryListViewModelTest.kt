/*
 * Drives FeedInventoryListViewModel and the restock sheet's FeedInventorySubmitEffect against
 * farm1's feed inventories, with the sheet's fields held in Compose mutable states that the test
 * changes between saves. The view model's state is collected in a Main-dispatcher scope so that
 * its list loads. Each save launches the effect in that scope and then idles the main looper, so
 * its write finishes before the stored document is read back.
 */
package app.feed2

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.datastore.DataStoreManager
import app.feed.FeedRepository
import app.testing.idleUntil
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.FeedInventory
import com.prirarix.stubs.StandIns
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Feeds tab's inventory list and its restock sheet: the list holds the active farm's
 * inventories, and a restock adds its quantity and cost to the inventory, only when the quantity is
 * above zero.
 */
@RunWith(RobolectricTestRunner::class)
class FeedInventoryListViewModelTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val inventories = firestore.collection("farms/farm1/feedInventories")
    /**
     * The scope is cancelled after each test, so neither the collector nor any launched save
     * outlives it.
     */
    private val screen = CoroutineScope(Dispatchers.Main)

    @Before
    fun seed() {
        StandIns.reset()
        runBlocking { DataStoreManager(ApplicationProvider.getApplicationContext()).saveFarmId("farm1") }
        inventories.document("inv1")
            .set(FeedInventory(feedName = "Layer mash", quantity = 50.0, cost = 100.0, costPerUnit = 2.0, availableQuantity = 30.0)).result
        // This inventory belongs to another farm and must not reach farm1's list.
        firestore.collection("farms/farm2/feedInventories").document("inv2").set(FeedInventory(feedName = "Grower")).result
    }

    @After
    fun leaveScreen() = screen.cancel()

    private fun storedInventory() = inventories.document("inv1").get().result.toObject(FeedInventory::class.java)!!

    @Test
    fun aRestockAddsQuantityAndCostToTheFarmsInventoryOnlyAboveZero() {
        val viewModel = FeedInventoryListViewModel(FeedRepository(firestore), DataStoreManager(ApplicationProvider.getApplicationContext()))
        screen.launch { viewModel.uiState.collect {} }
        idleUntil { !viewModel.uiState.value.isLoading }
        assertEquals("farm1", viewModel.uiState.value.farmId)
        assertEquals(listOf("Layer mash"), viewModel.uiState.value.records.map { it.feedName })

        val quantity = mutableStateOf(0.0)
        val cost = mutableStateOf(40.0)
        val selectedFeed = mutableStateOf<FeedInventory?>(viewModel.uiState.value.records.single())
        val showSheet = mutableStateOf(true)
        // The effect is built from the current state on every save, so it sees the quantity, cost
        // and selection as they stand at that moment.
        fun save() {
            @Suppress("UNCHECKED_CAST")
            screen.launch(block = FeedInventorySubmitEffect(InventoryUpdater(viewModel, mutableStateOf(viewModel.uiState.value)),
                quantity, cost, selectedFeed, showSheet, null) as suspend CoroutineScope.() -> Unit)
            // Idling the main looper right after the launch runs the effect and its write to
            // completion before the asserts.
            shadowOf(Looper.getMainLooper()).idle()
        }

        // A quantity of 0 is refused: the sheet stays open, and the stored available quantity is
        // still 30.
        save()
        assertTrue(showSheet.value)
        assertEquals(30.0, storedInventory().availableQuantity, 0.0)

        quantity.value = 30.0
        save()
        val stored = storedInventory()
        // The quantity becomes 50 + 30 = 80 and the cost 100 + 40 = 140, so the unit cost is 140 /
        // 80 = 1.75, and the available 30 grows by 30 to 60; the cost entered is a total, not a
        // price per unit.
        assertEquals(80.0, stored.quantity, 0.0)
        assertEquals(140.0, stored.cost, 0.0)
        assertEquals(1.75, stored.costPerUnit, 1e-9)
        assertEquals(60.0, stored.availableQuantity, 0.0)
        // A successful save closes the sheet and clears the selected feed.
        assertEquals(false, showSheet.value)
        assertNull(selectedFeed.value)
    }
}
