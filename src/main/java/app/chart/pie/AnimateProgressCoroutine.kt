/*
 * Animates the given progress value from its current value to 1 with a tween lasting
 * config.animationDuration milliseconds, suspending until it finishes.
 */
package app.chart.pie

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import app.chart.model.PieChartConfig

suspend fun animateProgressCoroutine(animatable: Animatable<Float, AnimationVector1D>, config: PieChartConfig) {
    animatable.animateTo(
        1f,
        tween(config.animationDuration),
    )
}
