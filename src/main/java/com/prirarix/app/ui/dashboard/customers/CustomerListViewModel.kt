/*
 * Turns the stored active farm id into a StateFlow of that farm's customers for Compose screens to
 * collect.
 */
package com.prirarix.app.ui.dashboard.customers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datastore.DataStoreManager
import app.repository.FarmRepository
import com.prirarix.app.models.Customer
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

/**
 * The active farm's customers, for the customers page and the customer picker.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CustomerListViewModel(
    val repository: FarmRepository,
    dataStoreManager: DataStoreManager,
) : ViewModel() {
    /**
     * Null farm ids are skipped, and flatMapLatest drops the previous farm's stream when the id
     * changes. Eagerly starts collecting at construction, and emptyList is the value until the
     * repository emits.
     */
    val customers: StateFlow<List<Customer>> = dataStoreManager.farmIdFlow.filterNotNull()
        .flatMapLatest { repository.observeCustomers(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
