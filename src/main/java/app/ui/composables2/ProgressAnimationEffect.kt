/*
 * Animates the progress value to 1 with a tween lasting animationDuration milliseconds, suspending
 * until done; GridLabelDrawer clips the curve by this value.
 */
package app.ui.composables2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun ProgressAnimationEffect(
    widthAnimation: Animatable<Float, AnimationVector1D>,
    animationDuration: Int
) {
    widthAnimation.animateTo(
        1f,
        tween(
            animationDuration,
        ),
    )
}
