/*
 * Runnable that sends one stored payload to a target chosen by kind. Kind 0 passes a protobuf
 * message to a stream service. Kinds 1 and 2 deliver an activity result through an
 * ActivityResultRegistry. Any other kind hands a Serializable to a receiver. All four values are
 * fixed at construction, so every run repeats the same delivery, and each cast throws
 * ClassCastException if target or payload does not fit the kind.
 */
package app.dispatch2

import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResultRegistry
import app.bridge.HostAdapter
import app.core.StreamHolder
import app.holders.DispatchHolder
import app.receivers.Receiver
import app.input.keys.CollectionUtils
import com.google.protobuf.GeneratedMessageLite

/**
 * code is the request code for kinds 1, 2 and other; for kind 0 it picks the handler.
 */
class DispatchTask(
    private val code: Int,
    private val kind: Int,
    private val target: Any,
    private val payload: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val holder = target as StreamHolder
                val service = holder.stream as PaletteA
                CollectionUtils.logFormat(
                    service.javaClass.simpleName,
                    arrayOf<Any>(System.identityHashCode(service), code, payload as GeneratedMessageLite<*, *>),
                    1,
                    "(%x) Stream received (%s): %s",
                )
                val message = payload as GeneratedMessageLite<*, *>
                // code 1 goes to onFirst; any other code, for example 2, goes to onNext.
                if (code == 1) service.onFirst(message) else service.onNext(message)
            }
            1 -> {
                val registry = target as ActivityResultRegistry
                val result = (payload as HostAdapter).payload as java.io.Serializable
                registry.dispatchResult(code, result)
            }
            2 -> {
                val registry = target as ActivityResultRegistry
                val exception = payload as IntentSender.SendIntentException
                // The exception is wrapped in an Intent with the intent-sender request action so
                // the registered callback receives it as result data.
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                // Result code 0 is Activity.RESULT_CANCELED.
                registry.dispatchResult(code, 0, intent)
            }
            else -> {
                val owner = target as DispatchHolder
                (owner.receiver as Receiver)
                    .deliver(code, payload as java.io.Serializable)
            }
        }
    }
}
