@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.composables

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

/**
 * Passes the message of a [SetEggWeightInGram] request to [repository], then hands
 * [EventConsumed] to [onDone].
 */
class RemoveItemCoroutine(
    @JvmField val request: DiseaseRepositoryHolder,
    @JvmField val repository: T.b4_2,
    @JvmField val onDone: Function1<Any?, Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @JvmField var label: Int = 0

    /**
     * Each start needs a fresh instance, because [label] keeps state across resumption.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RemoveItemCoroutine(request, repository, onDone, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as RemoveItemCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspendFlag = COROUTINE_SUSPENDED
        // Label 1 means the repository call suspended and has now resumed; any other nonzero label
        // means an invalid resume.
        if (this.label != 0) {
            if (label == 1) {
                result.throwOnFailure()
                this.onDone.invoke(EventConsumed)
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            result.throwOnFailure()
            val request = this.request
            // Any other request type finishes without calling the repository or [onDone].
            if (request is SetEggWeightInGram) {
                val value = request.value
                // The label is set before the call so a resumption continues at the [onDone] step
                // and does not repeat the call.
                this.label = 1
                val pair = T.b4_2.b(
                    this.repository, value, true, this, 10
                )
                // On suspension [onDone] runs later on resume; otherwise it runs here at once. A
                // failed call throws and [onDone] never runs.
                if (pair == suspendFlag) return suspendFlag
                this.onDone.invoke(EventConsumed)
            }
        }
        return Unit
    }
}
