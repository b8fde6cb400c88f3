/*
 * Emits the plan list's closing support button from a lazy list item, written directly against the
 * Composer. Each call either skips the whole item or builds the button. To build it, the call
 * fetches or creates the remembered NavigationAction inside a replace group and passes it to the
 * button, with PlanComposables.planFooterLambda as the button's content.
 */
package app.ui.composables

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.premium.PlanComposables
import material.ButtonKt

/**
 * The last item of the plan list (kind 1): the "Contact Support" button, which opens a mail app
 * on the support address (NavigationAction kind 2).
 */
class PremiumRewardsCoroutine(@JvmField val context: Context, @JvmField val kind: Int) :
    Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The item is skipped only when the 0x11 bits of changed equal 16 and the composer also
        // allows skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The click action is remembered and rebuilt only when the context changes.
            composer.startReplaceGroup(-1813643989)
            // On first composition this returns Composer.Empty, which the check below treats as
            // nothing stored yet.
            var contactAction = composer.rememberedValue()
            if (composer.changedInstance(context) || contactAction === Composer.Empty) {
                contactAction = NavigationAction(context, 2)
                composer.updateRememberedValue(contactAction)
            }
            // The remembered value comes back untyped, so it is cast to the click function the
            // button takes.
            @Suppress("UNCHECKED_CAST")
            val onContact = contactAction as () -> Unit
            // This closes the group opened by startReplaceGroup and must run before the button is
            // emitted, so the remembered slot stays in its own group.
            composer.endReplaceGroup()
            ButtonKt.Button(onContact, null, false, null, null, null, null, null, null, PlanComposables.planFooterLambda,
                composer, 805306368, 510)
        }
    }
}
