/*
 * Wraps Firestore snapshot listeners as cold flows and one-shot writes as suspend functions. Each
 * observe flow registers its listener when collected and removes it through awaitClose when the
 * collector leaves. Listener errors become null or an empty list instead of failing the flow.
 * observeFarms joins owned farms with farms reached through accepted invitations, and
 * re-subscribes to the per-farm flows whenever the invitation list changes. For example, owning A
 * with accepted invitations to A and B yields [A, B]: shared farms that are already owned are
 * dropped, and missing ones are filtered out.
 */
package app.farm

import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.Farm
import com.prirarix.app.models.FarmInvitation
import com.prirarix.app.models.User
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.tasks.await

/**
 * The farms, their users and the invitations to them: farms/{farmId}, users/{uid},
 * invitations/{invitationId}.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class FarmDataRepository(
    val firestore: FirebaseFirestore
) {
    /**
     * Streams the user's document; null while it is missing or on error.
     */
    fun observeUser(uid: String): Flow<User?> = callbackFlow {
        // A missing document and a listener error both emit null, so collectors cannot tell them
        // apart.
        val registration = firestore.collection("users").document(uid)
            .addSnapshotListener { document, error ->
                trySend(if (error != null) null else document?.toObject(User::class.java))
            }
        // callbackFlow needs awaitClose to stay open until cancellation; the listener is removed
        // at that point.
        awaitClose { registration.remove() }
    }

    /**
     * Streams the farm's document; null while it is missing or on error.
     */
    fun observeFarm(farmId: String): Flow<Farm?> = callbackFlow {
        // Same pattern as observeUser, for a single farm document.
        val registration = firestore.collection("farms").document(farmId)
            .addSnapshotListener { document, error ->
                trySend(if (error != null) null else document?.toObject(Farm::class.java))
            }
        awaitClose { registration.remove() }
    }

    /**
     * The farms the user owns, followed by the farms of the invitations the user accepted.
     */
    fun observeFarms(uid: String, email: String): Flow<List<Farm>> = combine(
        observeOwnedFarms(uid),
        observeInvitations(email, "accepted").flatMapLatest { invitations ->
            if (invitations.isEmpty()) flowOf(emptyList())
            else combine(invitations.map { observeFarm(it.farmId) }) { farms -> farms.filterNotNull() }
        }
    ) { owned, shared -> owned + shared.filter { farm -> owned.none { it.id == farm.id } } }

    /**
     * Matches farms whose ownerId field equals the uid. An error emits an empty list, which
     * observeFarms then treats as owning nothing.
     */
    fun observeOwnedFarms(uid: String): Flow<List<Farm>> = callbackFlow {
        val registration = firestore.collection("farms").whereEqualTo("ownerId", uid)
            .addSnapshotListener { snapshot, error ->
                trySend(if (error != null) emptyList() else snapshot?.toObjects(Farm::class.java) ?: emptyList())
            }
        awaitClose { registration.remove() }
    }

    /**
     * The invitations sent to the e-mail address with the given status.
     */
    fun observeInvitations(email: String, status: String): Flow<List<FarmInvitation>> = callbackFlow {
        // Both fields must match, so one address has a separate stream for each status.
        val registration = firestore.collection("invitations")
            .whereEqualTo("email", email)
            .whereEqualTo("status", status)
            .addSnapshotListener { snapshot, error ->
                trySend(if (error != null) emptyList() else snapshot?.toObjects(FarmInvitation::class.java) ?: emptyList())
            }
        awaitClose { registration.remove() }
    }

    /**
     * Accepting gives the invited user the farm; declining leaves it out.
     */
    suspend fun updateInvitationStatus(invitation: FarmInvitation, status: String) {
        // Only the status field changes. The document is found by the invitation's id, so that id
        // must be set.
        firestore.collection("invitations").document(invitation.id).update(mapOf("status" to status)).await()
    }

    /**
     * Writes users/{uid} on the first sign-in; an existing document (with its plan) is kept.
     */
    suspend fun saveUser(uid: String, email: String?, name: String?) {
        val document = firestore.collection("users").document(uid)
        // Reading first means a later sign-in never overwrites an existing document; the read and
        // the write are separate calls, not one transaction.
        if (!document.get().await().exists()) {
            document.set(User(id = uid, name = name, email = email)).await()
        }
    }

    suspend fun saveFarm(farm: Farm): String {
        val document = firestore.collection("farms").document()
        farm.id = document.id
        document.set(farm).await()
        return document.id
    }

    suspend fun deleteFarm(farm: Farm) {
        // Deletes only the farm document; Firestore does not remove subcollections along with it.
        firestore.collection("farms").document(farm.id).delete().await()
    }

    /** observeFarm under the name that FarmLambda (kind 16, app.farm.FarmAccessRepository) calls. */
    fun getFarmById(farmId: String): Flow<Farm?> = observeFarm(farmId)
}
