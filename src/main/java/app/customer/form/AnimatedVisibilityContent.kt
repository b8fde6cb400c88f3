/*
 * Renders one icon button as the body of an animated-visibility block, with the icon chosen by the
 * switchField fixed at construction. Every branch passes the same delegate as the click callback
 * and the same fixed arguments to ButtonOutlined. Only the icon composable taken from
 * CustomerFormSingletons differs between branches.
 */
package app.customer.form

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import app.ui.common.ComposableCalls.IconButton as ButtonOutlined

class AnimatedVisibilityContent(
    private val delegate: () -> Unit,
    private val switchField: Int
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(visibility: AnimatedVisibilityScope, composer: Composer, i: Int) {
        // Value 0 picks the email icon and 1 the phone icon; any other value, negatives included,
        // falls to the WhatsApp branch.
        when (switchField) {
            0 -> {
                ButtonOutlined(
                    delegate,
                    null,
                    false,
                    null,
                    null,
                    CustomerFormSingletons.emailIconComposable,
                    composer,
                    196608,
                    30
                )
            }

            1 -> {
                ButtonOutlined(
                    delegate,
                    null,
                    false,
                    null,
                    null,
                    CustomerFormSingletons.phoneIconComposable,
                    composer,
                    196608,
                    30
                )
            }

            else -> {
                // Reached for every switchField other than 0 or 1.
                ButtonOutlined(
                    delegate,
                    null,
                    false,
                    null,
                    null,
                    CustomerFormSingletons.whatsAppIconComposable,
                    composer,
                    196608,
                    30
                )
            }
        }
    }
}
