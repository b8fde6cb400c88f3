@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.composables

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the current value of [counter] to [store] in a suspending call.
 */
class CountRefreshCoroutine(
    @JvmField val store: E.d_2,
    @JvmField val counter: W.a0_2,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @JvmField var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CountRefreshCoroutine(store, counter, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as CountRefreshCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.throwOnFailure()
                // The counter is read once, before suspending, so later changes to it are not sent
                // by this run.
                val refreshSent = counter.g()
                // Set before the call so a resume goes to the completion branch and does not send
                // a second time.
                this.label = 1
                if (E.G_2.g(store, refreshSent, this) == suspended) return suspended
            }

            1 -> {
                // A failure from the store call is rethrown here; success ends with Unit.
                result.throwOnFailure()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
