/*
 * An abstract suspend-lambda base mapped by @Real; each subclass's arity and completion
 * continuation go directly to the library constructor.
 */
package suspending;

import names.Real;

/** Kotlin's SuspendLambda. */
@Real("kotlin/coroutines/jvm/internal/SuspendLambda")
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    @Real("<init>")
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
