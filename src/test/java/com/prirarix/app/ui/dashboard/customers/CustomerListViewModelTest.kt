/*
 * Checks that CustomerListViewModel's customers flow follows the farm id held in DataStoreManager,
 * without the view model being rebuilt. The view model gets a real FarmRepository over the shared
 * Firestore instance and the same DataStoreManager the test writes to. With farm1 saved it shows
 * only c1; after farm2 is saved it switches to c9 alone.
 */
package com.prirarix.app.ui.dashboard.customers

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.datastore.DataStoreManager
import app.repository.FarmRepository
import app.testing.idleUntil
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.Customer
import com.prirarix.stubs.StandIns
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The customers page follows the farm that the user picks (adding a customer: CustomerActivitiesTest). */
@RunWith(RobolectricTestRunner::class)
class CustomerListViewModelTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val firestore = FirebaseFirestore.getInstance()
    private val dataStoreManager = DataStoreManager(application)

    @Before
    fun emptyStore() {
        StandIns.reset()
        runBlocking { dataStoreManager.saveFarmId("farm1") }
    }

    @Test
    fun theListFollowsTheActiveFarm() {
        firestore.collection("farms/farm1/customers").document("c1").set(Customer(name = "Ann")).result
        firestore.collection("farms/farm2/customers").document("c9").set(Customer(name = "Bob")).result
        val customers = CustomerListViewModel(FarmRepository(firestore), dataStoreManager)
        // singleOrNull is null on an empty or longer list, so this waits for exactly the farm1
        // customer.
        idleUntil { customers.customers.value.singleOrNull()?.id == "c1" }

        // This writes to the same manager instance the view model reads, so the switch has to
        // reach the existing view model.
        runBlocking { dataStoreManager.saveFarmId("farm2") }
        idleUntil { customers.customers.value.singleOrNull()?.id == "c9" }
        assertEquals(listOf("Bob"), customers.customers.value.map { it.name })
    }
}
