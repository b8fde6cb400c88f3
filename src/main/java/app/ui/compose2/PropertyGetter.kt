package app.ui.compose2

import app.sync.ReadableState
import reflection.AccessorGetter
import reflection.CallableInfo
import reflection.PropertyAccessor

/**
 * This is a property reference over a bound receiver. kind picks how get reads it.
 */
class PropertyGetter(
    flags: Int,
    val kind: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : kotlin.jvm.internal.q_2(receiver, owner, name, signature, flags), PropertyAccessor {

    override fun getter(): AccessorGetter {
        return (getReflected() as PropertyAccessor).getter()
    }

    public override fun computeReflected(): CallableInfo {
        return kotlin.jvm.internal.w_2.a.f(this)
    }

    /**
     * Every kind except 4 reads value from a ReadableState receiver. Kind 4 returns the receiver's
     * simple class name and needs no particular type.
     */
    override fun get(): Any? {
        return when (kind) {
            0 -> (receiver as ReadableState).value
            1 -> (receiver as ReadableState).value
            2 -> (receiver as ReadableState).value
            3 -> (receiver as ReadableState).value
            4 -> receiver.javaClass.simpleName
            5 -> (receiver as ReadableState).value
            else -> (receiver as ReadableState).value
        }
    }

    /**
     * Calling the reference is the same as reading it.
     */
    override fun invoke(): Any? {
        return get()
    }
}
