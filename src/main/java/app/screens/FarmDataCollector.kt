/*
 * Feeds one invitation list for a farm id into a transformLatest collector. Kind 0 listens through
 * AcceptedInvitationsQuery and any other kind through FarmInvitationsQuery. Each Result is
 * unwrapped, and a failed one becomes an empty list.
 */
package app.screens

import com.prirarix.app.models.FarmInvitation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal class FarmDataCollector(
    private val kind: Int,
    private val viewModel: TeamManagerViewModel
){
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: String?) {
        // Without a selected farm an empty list is emitted.
        val flow = value?.let {
            when(kind) {
                0 -> callbackFlow<Result<List<FarmInvitation>>> { with(AcceptedInvitationsQuery(viewModel.firebase, it)) { query() } }.map { result -> result.getOrDefault(emptyList()) }
                else -> callbackFlow<Result<List<FarmInvitation>>> { with(FarmInvitationsQuery(viewModel.firebase, it)) { query() } }.map { result -> result.getOrDefault(emptyList()) }
            }
        } ?: flowOf(emptyList<Any>())
        // emitAll suspends for as long as the query flow runs, so a newer farm id cancels this
        // call through transformLatest.
        collector.emitAll(flow)
    }

}
