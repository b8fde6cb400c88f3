package app.screens

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class FarmDataCollector(
    private val kind: Int,
    private val viewModel: TeamManagerViewModel
){
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: String?) {
        // Without a selected farm an empty list is emitted.
        val flow = value?.let {
            when(kind) {
                // Kind 0 yields accepted invitations (team members) and any other kind yields
                // pending farm invitations.
                0 ->AcceptedInvitationsQuery(viewModel.firebase, it)
                else -> FarmInvitationsQuery(viewModel.firebase, it)
            }
        } ?: flowOf(emptyList<Any>())
        // emitAll suspends until the query flow ends, so under transformLatest a new farm id
        // cancels the old query.
        collector.emitAll(flow)
    }

}
