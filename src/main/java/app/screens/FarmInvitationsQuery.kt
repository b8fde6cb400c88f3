/*
 * Listens to every invitation of one farm, whatever its status, and feeds the calling producer
 * scope while the channel stays open.
 */
package app.screens

import app.data.firestore.EggRepository
import com.prirarix.app.models.FarmInvitation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class FarmInvitationsQuery(private val repository: EggRepository, private val farmId: String) {

    suspend fun ProducerScope<Result<List<FarmInvitation>>>.query() {

        val subscription = repository.firestore.collection("invitations")
            .whereEqualTo("farmId", farmId)
            .addSnapshotListener(InvitationSnapshotListener(repository, this, 1))

        // Removing the listener on close stops further Firestore updates.
        awaitClose { subscription.remove() }
    }
}
