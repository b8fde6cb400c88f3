package app.healthreport

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.datastore.DataStoreManager
import app.farm.sync.FarmRepository
import app.flocks.FlockRepository
import app.testing.daysAgo
import app.testing.idleUntil
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.HealthRecord
import com.prirarix.stubs.StandIns
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The health records report (job 34): the flock's medications and vaccinations between the dates
 * that the screen's date pickers set.
 */
@RunWith(RobolectricTestRunner::class)
class HealthRecordsReportViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val firestore = FirebaseFirestore.getInstance()
    private val farm = "farm1"

    @Before
    fun emptyStore() {
        StandIns.reset()
        runBlocking { DataStoreManager(context).saveFarmId(farm) }
    }

    @Test
    fun theDatePickersBoundTheRecordsAndEachRowNamesItsKind() {
        firestore.collection("farms/$farm/flocks").document("flock1").set(FlockAddition(name = "Layers")).result
        val records = firestore.collection("farms/$farm/healthRecords")
        records.document("h1").set(HealthRecord(flockId = "flock1", isVaccinationRecord = true, diseaseName = "Newcastle", date = Timestamp(daysAgo(2)))).result
        records.document("h2").set(HealthRecord(flockId = "flock1", diseaseName = "Coccidiosis", date = Timestamp(daysAgo(5)))).result
        records.document("h3").set(HealthRecord(flockId = "flock1", diseaseName = "Fowl pox", date = Timestamp(daysAgo(40)))).result
        val viewModel = HealthRecordsReportViewModel(SavedStateHandle(mapOf("FLOCK_ID_HEX" to "flock1")),
            FarmRepository(firestore, 2), FlockRepository(firestore), DataStoreManager(context))
        fun rows() = viewModel.reportFlow.value.healthData.map { (it as List<*>).subList(1, 3) }

        idleUntil { viewModel.reportFlow.value.healthData.size == 2 }
        assertEquals(listOf(listOf("Medication", "Coccidiosis"), listOf("Vaccination", "Newcastle")), rows())

        DateFilterSetter(0, viewModel).invoke(daysAgo(45))
        DateFilterSetter(1, viewModel).invoke(daysAgo(4))
        idleUntil { viewModel.reportFlow.value.healthData.size == 2 && rows()[0][1] == "Fowl pox" }
        assertEquals(listOf(listOf("Medication", "Fowl pox"), listOf("Medication", "Coccidiosis")), rows())
        assertEquals("Layers", viewModel.reportFlow.value.flockName)
    }
}
