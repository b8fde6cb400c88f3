/*
 * Suspend lambda for a channel producer that requests Qonversion offerings through an
 * ActionCallback bound to the producer scope, then passes that scope and a CloseAction to
 * H2.f_2.r. The scope arrives through create, and label records whether the one suspension point
 * was passed.
 */
package app.premium

import callbacks.ActionCallback
import com.qonversion.android.sdk.Qonversion
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import unnamed.CloseAction

class LoadOfferingsContinuation(arity: Int, completion: Continuation<Any?>?) :
    SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = LoadOfferingsContinuation(2, completion)
        continuation.scope = value
        return continuation
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // invoke always goes through create, so every run starts on a new instance at label 0.
        return (create(p1 as ProducerScope<*>, p2 as Continuation<*>) as LoadOfferingsContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            f8.i_2.p(result)
        } else {
            f8.i_2.p(result)
            val producerScope = scope as ProducerScope<*>
            Qonversion.shared.offerings(ActionCallback(producerScope))
            val closeAction = CloseAction(0)
            // Set before the call so that, if it suspends, the resume enters state 1, which only
            // hands the result to f8.i_2.p and returns Unit.
            label = 1
            if (H2.f_2.r(producerScope, closeAction, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
