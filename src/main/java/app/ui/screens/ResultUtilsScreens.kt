/*
 * Places two composable entry points in the ResultUtils JVM facade, which several files share
 * through @JvmMultifileClass. Each one hands its arguments straight to a feed consumption records
 * screen.
 */
@file:JvmName("ResultUtils")
@file:JvmMultifileClass

package app.ui.screens

import androidx.compose.runtime.Composable
import app.feed4.FeedAction
import app.feed4.FeedConsumptionRecordsContent
import app.feed4.FeedConsumptionRecordsScreen
import app.feed4.FeedConsumptionRecordsScreenUIState
import app.feed4.FeedConsumptionUiState
import app.feed4.FlockInputUiState

/** The feed consumption records for given states (FeedConsumptionRecordsContent; ComposableBlockLambda kind 18). */
@Composable
fun feedConsumptionScreen(state: FeedConsumptionUiState, effect: FlockInputUiState?, onNavigateUp: () -> Unit, onEvent: (FeedAction) -> Unit) {
    // The cast throws ClassCastException whenever state is not a
    // FeedConsumptionRecordsScreenUIState.
    FeedConsumptionRecordsContent(state as FeedConsumptionRecordsScreenUIState, effect, onNavigateUp, onEvent)
}

/** The flock's feed consumption records (FeedConsumptionRecordsScreen; ComposableSectionWrapper's last kind). */
@Composable
fun ResultSection(onNavigateUp: () -> Unit) {
    FeedConsumptionRecordsScreen(onNavigateUp)
}
