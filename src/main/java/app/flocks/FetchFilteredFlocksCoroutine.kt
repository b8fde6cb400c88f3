package app.flocks

import app.data.awaitClose
import app.data.firestore.ActionInvoker
import channels.DiseaseRepositoryHolder
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.SaleType

/**
 * Streams flocks narrowed by sale type until the collector closes.
 */
suspend fun fetchFilteredFlocksCoroutine(
    scope: DiseaseRepositoryHolder,
    repository: FlockRepository,
    farmId: String,
    saleType: SaleType
) {
    // No orderBy here, so order comes from the store except for the bird case.
    val query = (repository.firestore as FirebaseFirestore)
        .a("farms/$farmId/flocks")
        .addSnapshotListener(SaleTypeFilterListener(repository, scope, saleType))

    // Closing the scope unregisters the listener.
    awaitClose(scope, ActionInvoker(query, 13))
}
