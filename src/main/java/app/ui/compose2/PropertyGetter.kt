/*
 * Reads a property value from the bound receiver on each call to get, and invoke forwards to get.
 * The getter comes from the reflected property that computeReflected builds through
 * Reflection.property0.
 */
package app.ui.compose2

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KCallable
import kotlin.reflect.KProperty0

class PropertyGetter(
    flags: Int,
    val kind: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {

    /**
     * The cast to KProperty0 holds because computeReflected returns a property0 built for this
     * same reference.
     */
    override val getter: KProperty0.Getter<Any?>
        get() = (getReflected() as KProperty0<Any?>).getter

    public override fun computeReflected(): KCallable<*> {
        return Reflection.property0(this)
    }

    /**
     * Every kind except 4 reads value from a State receiver. Kind 4 returns the receiver's
     * simple class name and needs no particular type.
     */
    override fun get(): Any? {
        return when (kind) {
            0 -> (receiver as State<*>).value
            1 -> (receiver as State<*>).value
            2 -> (receiver as State<*>).value
            3 -> (receiver as State<*>).value
            4 -> receiver.javaClass.simpleName
            5 -> (receiver as State<*>).value
            else -> (receiver as State<*>).value
        }
    }

    override fun invoke(): Any? {
        return get()
    }
}
