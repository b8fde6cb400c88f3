/*
 * Extension functions on FarmRepository that read and write the diseases subcollection of a farm
 * in Firestore, plus a one-shot read of a health record. The diseases flow pushes the whole list
 * on every snapshot and ends with the listener's error. The suspend writes await their Firestore
 * task, so a failed write surfaces as an exception from the call.
 */
package app.healthrecords

import app.farm.sync.FarmRepository
import com.prirarix.app.models.Disease
import com.prirarix.app.models.HealthRecord
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

fun FarmRepository.fetchDiseasesForFarm(farmId: String): Flow<List<Disease>> = callbackFlow {
    val registration = firestore
        .collection("farms/$farmId/diseases")
        .addSnapshotListener { snapshot, error ->
            if (error != null) {
                // Closing with the error ends the flow, so the collector receives that exception
                // and no further lists.
                close(error)
            } else if (snapshot != null) {
                // Each snapshot holds the full collection, so collectors get a complete list each
                // time, not a set of changes.
                trySend(snapshot.toObjects(Disease::class.java))
            }
        }
    // Keep listening until the collector goes away
    awaitClose { registration.remove() }
}

suspend fun FarmRepository.addDisease(farmId: String, disease: Disease) {
    // document() with no id picks a generated id, so the path ignores any id already set on the
    // disease.
    firestore.collection("farms/$farmId/diseases").document().set(disease).await()
}

suspend fun FarmRepository.deleteDisease(farmId: String, disease: Disease) {
    // Deletes the document whose id equals disease.id, so that field must hold the stored
    // document's id.
    firestore.collection("farms/$farmId/diseases").document(disease.id).delete().await()
}

/**
 * Reads one health record once; null when the document is missing.
 */
suspend fun FarmRepository.fetchHealthRecord(farmId: String, recordId: String): HealthRecord? =
    firestore.collection("farms/$farmId/healthRecords").document(recordId).get().await()
        .toObject(HealthRecord::class.java)
