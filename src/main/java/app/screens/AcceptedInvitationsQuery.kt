/*
 * Opens a live Firestore listener for one farm's accepted invitations and feeds it the calling
 * producer scope, staying active until that channel closes.
 */
package app.screens

import app.data.firestore.EggRepository
import com.prirarix.app.models.FarmInvitation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AcceptedInvitationsQuery(private val repository: EggRepository, private val farmId: String) {

    suspend fun ProducerScope<Result<List<FarmInvitation>>>.query() {

        val subscription = repository.firestore.collection("invitations")
            .whereEqualTo("farmId", farmId)
            .whereEqualTo("status", "accepted")
            .addSnapshotListener(InvitationSnapshotListener(repository, this, 0))

        // Suspends until the channel is closed or cancelled, then removes the listener so no more
        // snapshots arrive.
        awaitClose { subscription.remove() }
    }
}
