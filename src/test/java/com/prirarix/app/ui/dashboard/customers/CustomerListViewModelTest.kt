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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.addcustomer.AddCustomerUiState
import ui.addcustomer.AddCustomerViewModel
import ui.addcustomer.OnSaveClicked

/**
 * Add customer (job 30) and the customers page: a saved customer joins the active farm's list
 * under a new id, and the list follows the farm that the user picks.
 */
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
    fun aSavedCustomerJoinsTheActiveFarmsListAndTheListFollowsTheFarm() {
        val repository = FarmRepository(firestore)
        firestore.collection("farms/farm2/customers").document("c9").set(Customer(name = "Bob")).result
        val customers = CustomerListViewModel(repository, dataStoreManager)
        val form = AddCustomerUiState(farmId = "farm1", name = "Ann", email = "ann@example.com", phone = null)
        var saved = false

        runBlocking { AddCustomerViewModel(repository, dataStoreManager, application)
            .saveCustomer("farm1", Customer(name = "Ann", email = "ann@example.com"), OnSaveClicked(form) { saved = true }) }
        idleUntil { customers.customers.value.isNotEmpty() }

        assertTrue(saved)
        val added = customers.customers.value.single()
        assertEquals(listOf("Ann", "ann@example.com"), listOf(added.name, added.email))
        assertTrue(firestore.collection("farms/farm1/customers").document(added.id).get().result.exists())

        runBlocking { dataStoreManager.saveFarmId("farm2") }
        idleUntil { customers.customers.value.singleOrNull()?.id == "c9" }
        assertEquals(listOf("Bob"), customers.customers.value.map { it.name })
    }
}
