/*
 * Supplies the plan list's loading skeleton: placeholder adds a pulsing alpha to any bar's
 * modifier, and ComposeDialogs draws the padded card that holds the bars. The pulse lives in a
 * composed modifier, so each bar that uses it gets its own transition once materialized.
 */
package ui

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import app.premium.PlanComposables
import material.ButtonCompose

/**
 * The loading skeleton of the plan list: the pulsing bar modifier and the card that holds the bars.
 */
object Placeholders {

    /**
     * Starts a skeleton bar's modifier; the bar's alpha pulses while the plans load.
     */
    @JvmStatic
    fun placeholder(modifier: Modifier): Modifier = modifier.composed {
        val transition = rememberInfiniteTransition()
        // Alpha runs from 0.4 to 1.0 in 800 ms and then back in 800 ms, one full pulse every 1600
        // ms, for as long as the bar is shown.
        val alpha by transition.animateFloat(0.4f, 1.0f, infiniteRepeatable(tween(800), RepeatMode.Reverse))
        // alpha is read inside the layer block, so each frame updates only the layer, without
        // recomposing.
        graphicsLayer { this.alpha = alpha }
    }

    /**
     * The placeholder card: a card padded 8 whose column is the placeholder bars.
     */
    @JvmStatic
    fun ComposeDialogs(changed: Int, composer: Composer) {
        // 30 leaves shape, colors, elevation and border at their defaults.
        ButtonCompose.ButtonModifier(Modifier.padding(8.dp), null, null, null, null, PlanComposables.planActionLambda,
            composer, 196614, 30)
    }
}
