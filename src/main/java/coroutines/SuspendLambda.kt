/*
 * Suspending lambda base whose arity comes from the caller. Without a completion it prints as a
 * lambda; otherwise it uses the continuation's own description.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

internal abstract class SuspendLambda(
    override val arity: Int,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion), FunctionBase<Any?> {
    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
