/*
 * Listens for pending invitations addressed to one email, where both equality filters must match,
 * and feeds the calling producer scope until the channel closes.
 */
package app.screens

import app.data.firestore.EggRepository
import com.prirarix.app.models.FarmInvitation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class PendingInvitesByEmailQuery(private val repository: EggRepository, private val email: String) {

    suspend fun ProducerScope<Result<List<FarmInvitation>>>.query() {

        val subscription = repository.firestore.collection("invitations")
            .whereEqualTo("email", email)
            .whereEqualTo("status", "pending")
            .addSnapshotListener(InvitationSnapshotListener(repository, this, 2))

        // Removes the Firestore listener once the channel closes.
        awaitClose { subscription.remove() }
    }
}
