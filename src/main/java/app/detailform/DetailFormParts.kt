/*
 * Exposes the add feed inventory form's button label as a static field. It refers to the same
 * lambda object as FeedInventoryButtonLambdas.confirmLambda, not a copy.
 */
package app.detailform

import androidx.compose.runtime.internal.ComposableLambda
import app.feed2.FeedInventoryButtonLambdas

/**
 * The save button label of the add feed inventory form (PoultryScreenContent kind 7): feed2's
 * FeedInventoryButtonLambdas.confirmLambda (ComposeLambdas variant 0).
 */
object DetailFormParts {
    @JvmField
    val buttonContent: ComposableLambda = FeedInventoryButtonLambdas.confirmLambda
}
