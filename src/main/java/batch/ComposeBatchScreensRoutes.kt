/*
 * Joins the ComposeBatchScreens JVM facade with thin entry points that forward to real screens and
 * to the flock addition row. FlockAdditionItem takes the Composer and change bits itself.
 */
@file:JvmName("ComposeBatchScreens")
@file:JvmMultifileClass

package batch

import additions.AdditionRowKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.prirarix.app.models.FlockAddition
import app.feed3.FeedInventoryDetailsScreen
import app.feed3.FeedInventoryViewModel

/*
 * Screens under the facade name that the compiled-form restart lambdas call
 * (app.healthrecord.ui.ComposableSectionWrapper kind 0, ComposableArgsWrapper kind 5).
 */

/** The health events list (HealthEventsActivity's screen). */
@Composable
fun HealthEventsScreen(onBack: () -> Unit) {
    // The full name is needed because this file declares a function with the same name and
    // parameters, so an unqualified call would resolve to itself and recurse.
    com.prirarix.app.ui.health.list.HealthEventsScreen(onBack)
}

/**
 * The feed inventory's details with its delete (FeedInventoryDetailsScreen) on the given view model,
 * which reads the inventory's id ([feedId]) from its saved state (FEED_ID).
 */
@Composable
fun BatchContent(feedId: String, onBackClick: () -> Unit, viewModel: FeedInventoryViewModel) {
    // The view model comes from the caller and is neither created nor scoped here.
    FeedInventoryDetailsScreen(onBackClick, viewModel)
}

/** A flock's row (additions.AdditionRowKt.AdditionRow), as ScreenContentInvoker kind 9 restarts it. */
fun FlockAdditionItem(addition: FlockAddition, onClick: () -> Unit, composer: Composer, changed: Int) =
    AdditionRowKt.AdditionRow(addition, onClick, composer, changed)
