/*
 * Joins the signed-in user's document with whether that user owns the active farm, and adds the
 * app's version name. The result is shared eagerly from creation, starting from a state that
 * already carries the version.
 */
package app.farm.screens

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datastore.DataStoreManager
import app.farm.FarmDataRepository
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

/**
 * The signed-in user's document and the active farm, joined into the settings page's state.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SettingsViewModel(
    dataStoreManager: DataStoreManager,
    farmRepository: FarmDataRepository,
    application: Application,
) : ViewModel() {

    /**
     * Read once from the package manager; a missing version name falls back to an empty string.
     */
    private val appVersion: String =
        application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: ""

    val uiState: StateFlow<SettingScreenUiState> = run {
        // The uid is read once. A signed-out user gets a null user and is never the owner.
        val uid = FirebaseAuth.getInstance().currentUser?.uid
        val userFlow = if (uid == null) flowOf(null) else farmRepository.observeUser(uid)
        // flatMapLatest drops the old farm listener whenever the stored farm id changes, and a
        // null id emits no farm.
        val farmFlow = dataStoreManager.farmIdFlow.flatMapLatest { farmId ->
            if (farmId == null) flowOf(null) else farmRepository.observeFarm(farmId)
        }
        // Ownership is true only when a uid exists and equals the active farm's ownerId, so a
        // missing farm gives false.
        combine(userFlow, farmFlow) { user, farm ->
            SettingScreenUiState(user, uid != null && farm?.ownerId == uid, appVersion)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, SettingScreenUiState(appVersion = appVersion))
    }
}
