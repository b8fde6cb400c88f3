/*
 * Bridges a Firestore query listener into a producer channel: every snapshot or error becomes one
 * Result sent to the scope.
 */
package app.screens

import app.data.firestore.EggRepository
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.prirarix.app.models.FarmInvitation
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends each snapshot of an invitations query as a list, or the query's error; [kind] names the
 * query (0 accepted members, 1 all of a farm's invitations, 2 pending ones by e-mail), which all
 * read the same way.
 */
class InvitationSnapshotListener(
    private val repository: EggRepository,
    private val scope: ProducerScope<Result<List<FarmInvitation>>>,
    private val kind: Int
) : EventListener<QuerySnapshot> {
    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (error != null) {
            // trySend never suspends the listener; if the channel is closed or full, the result is
            // dropped.
            scope.trySend(Result.failure(error))
        } else {
            // A null snapshot without an error sends an empty list; each document is mapped to
            // FarmInvitation by Firestore's object mapping.
            scope.trySend(Result.success(value?.toObjects(FarmInvitation::class.java) ?: emptyList()))
        }
    }
}
