/*
 * Persists the active farm's id in a preferences DataStore and exposes it as a flow that emits
 * again on every change.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A top-level delegate, so every DataStoreManager on a context shares one store.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/**
 * Keeps the id of the active farm in DataStore preferences; null until a farm is selected.
 */
class DataStoreManager(private val context: Context) {

    // Emits null while no id is stored, including after saveFarmId(null).
    val farmIdFlow: Flow<String?> = context.dataStore.data.map { preferences -> preferences[FARM_ID] }

    suspend fun saveFarmId(farmId: String?) {
        // edit suspends until the change is stored, and a null argument removes the key instead of
        // storing a value.
        context.dataStore.edit { preferences ->
            if (farmId == null) preferences.remove(FARM_ID) else preferences[FARM_ID] = farmId
        }
    }

    private companion object {
        val FARM_ID = stringPreferencesKey("farm_id")
    }
}
