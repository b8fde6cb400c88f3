/*
 * Base for two-parameter suspending lambdas. One not yet bound to a completion prints as a lambda;
 * otherwise it uses the continuation's description.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

internal abstract class ArityTwoSuspendLambda(
    completion: Continuation<Any?>?
) : LambdaContinuation(completion), FunctionBase<Any?> {
    final override val arity: Int = 2
    final override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
