package app.healthrecords

import android.app.Application
import app.farm.sync.FarmRepository
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.EventRecord
import com.prirarix.app.models.HealthRecord
import com.prirarix.stubs.StandIns
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Adding and editing a health event, medication or vaccination (job 15) and deleting one (job 16):
 * each write of the record and its event record is one transaction, and the event tells a
 * vaccination (1) from a treatment (0).
 */
@RunWith(RobolectricTestRunner::class)
class HealthRecordTransactionsTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val repository = FarmRepository(firestore, 3)
    private val farm = "farm1"

    @Before
    fun emptyStore() = StandIns.reset()

    private fun records(): List<HealthRecord> =
        firestore.collection("farms/$farm/healthRecords").get().result.toObjects(HealthRecord::class.java)

    @Test
    fun addEditAndDeleteChangeTheRecordsAndLogEachWrite() {
        val treatment = HealthRecord(flockId = "flock1", diseaseName = "Coccidiosis", numberOfBirds = 20)
        val vaccination = HealthRecord(isVaccinationRecord = true, flockId = "flock1", diseaseName = "Newcastle", numberOfBirds = 50)
        firestore.runTransaction(AddHealthRecord(repository, farm, treatment, 0)).result
        firestore.runTransaction(AddHealthRecord(repository, farm, vaccination, 1)).result

        val storedVaccination = records().single { it.diseaseName == "Newcastle" }
        assertEquals(vaccination.id, storedVaccination.id)
        firestore.runTransaction(HealthRecordOperation(repository, farm, storedVaccination.copy(numberOfBirds = 40), 0)).result
        firestore.runTransaction(HealthRecordOperation(repository, farm, records().single { it.diseaseName == "Coccidiosis" }, 1)).result

        val remaining = records().single()
        assertEquals(vaccination.id, remaining.id)
        assertEquals(40, remaining.numberOfBirds)
        val events = firestore.collection("farms/$farm/eventRecords").get().result.toObjects(EventRecord::class.java)
        assertEquals(listOf(0 to 0, 0 to 1, 1 to 1, 2 to 0), events.map { it.operationType!! to it.eventType }.sortedBy { it.first * 10 + it.second })
        assertEquals(setOf("flock1"), events.map { it.flockId }.toSet())
    }
}
