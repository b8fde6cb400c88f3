/*
 * Binds one invitation to a callback as a no-argument click handler, so each row's button gets its
 * own instance.
 */
package app.farm

import com.prirarix.app.models.FarmInvitation

/**
 * An invitation row's button: kind 0 is Accept and kind 1 Decline; either hands the row's
 * invitation to its callback.
 */
class InvitationAction(val callback: (Any?) -> Unit, val invitation: FarmInvitation, val kind: Int) : () -> Unit {
    override fun invoke() {
        callback.invoke(invitation)
    }
}
