/*
 * Runs one of several deferred steps, chosen by which constructor built it and recorded in kind.
 * run() casts target and argument back to the types that constructor stored. Kind 0 hands a
 * request and the armed flag to the host's delegate. Kind 2 delivers a lifecycle event to a
 * registry and uses armed as a done marker.
 */
package app.bridge

import androidx.fragment.app.j0_2
import androidx.fragment.app.o0_2
import androidx.fragment.app.t0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import maps.ElementMap

class DeferredAction : Runnable {

    @JvmField
    val kind: Int

    @JvmField
    val target: Any

    @JvmField
    val argument: Any

    @JvmField
    var armed: Boolean = false

    /**
     * The registry goes in argument and the event in target, which is the reverse of kind 0's
     * layout; run() casts with that order.
     */
    constructor(registry: LifecycleRegistry, event: Lifecycle.Event) {
        kind = 2
        argument = registry
        target = event
    }

    constructor(host: ActionHost, request: ActionRequest, armed: Boolean) {
        kind = 0
        target = host
        argument = request
        this.armed = armed
    }

    constructor(first: t0_2, second: t0_2, armed: Boolean, sharedElements: ElementMap?) {
        kind = 1
        argument = first
        target = second
        this.armed = armed
    }

    /**
     * Any kind other than 0 or 1 takes the lifecycle branch, so only this constructor leads there.
     */
    override fun run() {
        val target = this.target
        val argument = this.argument
        when (kind) {
            0 -> {
                (target as ActionHost).delegate.handle(argument as ActionRequest, armed)
                return
            }
            1 -> {
                val incoming = argument as t0_2
                val outgoing = target as t0_2
                val transitionImpl: o0_2? = j0_2.a
                if (armed) {
                    outgoing.c.getEnterTransitionCallback()
                } else {
                    incoming.c.getEnterTransitionCallback()
                }
                return
            }
            else -> {
                // Runs the event only once.
                if (!armed) {
                    (argument as LifecycleRegistry).handleLifecycleEvent(target as Lifecycle.Event)
                    // After the first delivery, later runs of the same instance do nothing, even
                    // if it is posted again.
                    armed = true
                }
                return
            }
        }
    }
}
