/*
 * Routes paywall events and purchase failures into PremiumPlanViewModel state, acting as a plain
 * function so one class serves both roles. An instance with kind 0 takes a PaywallEvent: it sets
 * the tier index, clears the event on dismiss, or starts a Qonversion purchase. For a purchase it
 * creates a kind 1 instance as PurchaseResultCallback's failure handler. That instance casts its
 * argument to QonversionError and posts a ShowDialog event.
 */
package app.premium

import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.QPurchaseOptions
import com.qonversion.android.sdk.dto.QPurchaseUpdatePolicy
import com.qonversion.android.sdk.dto.QonversionError
import kotlinx.coroutines.flow.update

@Suppress("LambdaToAnonymous")
class PurchaseEventMapper(
    private val viewState: PremiumPlanViewModel,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * The argument is cast according to kind, so a value of the wrong type throws
     * ClassCastException. The result is always Unit.
     */
    override fun invoke(error: Any?): Any {
        // kind 0 handles paywall events, any other kind reports a purchase error
        when (kind) {
            0 -> when (val event: PaywallEvent = error as PaywallEvent) {
                is ProTierSelection -> viewState.tierIndexState.update { event.index }
                is PurchaseProduct -> {
                    val purchaseCallback = PurchaseCallback(viewState, event)
                    val onFail = PurchaseEventMapper(viewState = viewState, kind = 1)
                    val productId = event.product
                    val resultCallback = PurchaseResultCallback(
                        viewModel = viewState,
                        product = productId,
                        onSuccess = purchaseCallback,
                        onFailure = onFail
                    )
                    val oldProduct = event.oldProduct
                    // With an old product, the purchase replaces the existing subscription using
                    // time proration. Otherwise it is a fresh purchase.
                    if (oldProduct != null) {
                        val options = QPurchaseOptions.Builder()
                            .setOldProduct(oldProduct)
                            .setUpdatePolicy(QPurchaseUpdatePolicy.WithTimeProration)
                            .build()
                        Qonversion.shared.purchase(event.activity, productId, options, resultCallback)
                    } else {
                        Qonversion.shared.purchase(event.activity, productId, resultCallback)
                    }
                }
                is DismissEvent -> viewState.eventState.update { null }
            }
            else -> {
                val viewState2 = viewState
                val error2 = error as QonversionError
                // Builds three labelled lines holding the error's code, description and additional
                // message, in that order.
                val errorMessage = buildString {
                    append("code: ")
                    append(error2.code)
                    append("\n")

                    append("description: ")
                    append(error2.description)
                    append("\n")

                    val additionalMessage = error2.additionalMessage
                    append("message: ")
                    append(additionalMessage)
                }
                // The dialog event replaces whatever event was pending. A later DismissEvent
                // resets it to null.
                viewState2.eventState.update { ShowDialog(errorMessage) }
            }
        }
        return Unit
    }
}
