/*
 * Five composable section bodies share one Function3 and branch on kind: 0 and 1 emit the share
 * and ok labels, 2 the pricing title in titleMedium, 3 the contact-support text coloured onPrimary
 * in labelLarge, and every other kind a dark-grey skeleton card of rounded bars in a column. Each
 * branch first checks the changed flags and may skip its whole group. The companion keeps one
 * instance for each of kinds 0 to 4.
 */
@file:OptIn(InternalComposeApi::class)

package app.premium

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import layout.BoxKt
import layout.ColumnKt
import layout.SpacerKt
import material.MaterialThemeKt
import material.TextKt
import ui.Placeholders
import T.a5_2

class PaywallSections(@JvmField val kind: Int) : Function3<Any, Composer, Int, Unit> {

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Masking with 0x11 and comparing to 16 means bit 0x10 set and bit 0x01 clear;
                // only that combination, with composer.skipping true, skips the group, and the
                // other branches test the same way.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    a5_2.b("Share with support team", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    a5_2.b("Ok", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val typographyLocal = MaterialThemeKt.getTypography(composer, 0)
                    // The last mask is 65534 here against 131070 in kinds 0 and 1; the two differ
                    // only in bit 16, the position where this call passes the titleMedium style.
                    a5_2.b("Powerful Management App Yet Simplest Pricing", null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, typographyLocal.titleMedium, composer,
                        6, 0, 65534)
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val colorsLocal = MaterialThemeKt.getColorScheme(composer, 0)
                    val composerImpl = composer as W.p
                    // Mask 65530 leaves bits 0 and 2 clear, the text and the onPrimary colour,
                    // whose unsigned value is converted with toLong.
                    TextKt.Text("Specific Needs? Contact Support", null, colorsLocal.onPrimary.value.toLong(), 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        MaterialThemeKt.getTypography(composer, 0).labelLarge, composer, 6, 0, 65530)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val companion = i0.o_2.a
                    val fillElement: Modifier = Modifier.fillMaxSize()
                    // 8 dp serves as the column padding, the horizontal or vertical padding of the
                    // bars and every corner radius, so changing it reshapes the whole card.
                    val spacing = 8f
                    val columnModifier: Modifier = fillElement.padding(spacing.dp)
                    val alignment = Alignment.Start
                    // SpaceEvenly spreads the bars over the full-size column height, and
                    // Alignment.Start keeps the narrower bars flush left.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.SpaceEvenly, alignment, composer, 54)
                    val composerImpl = composer as W.p
                    val compositeKey = composerImpl.P
                    val locals = composerImpl.currentCompositionLocalMap
                    val materializedModifier: Modifier = i0.a_2.d(composer, columnModifier)
                    val nodeFactory = G0.j_2.b
                    composerImpl.V()
                    // Depending on O the node comes from l(nodeFactory) or e0(); the measure
                    // policy and composition locals are then written through W.d_2.U before the
                    // key and modifier.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.e0()
                    }
                    W.d_2.U(composer, columnPolicy, G0.j_2.g)
                    W.d_2.U(composer, locals, G0.j_2.f)
                    val keySetter = G0.j_2.j
                    // The key read into compositeKey is pushed through P2.a_2.o only when O is
                    // true or H() returns a different value.
                    if (composerImpl.O || composerImpl.H() != compositeKey) {
                        P2.a_2.o(compositeKey, composerImpl, compositeKey, keySetter)
                    }
                    W.d_2.U(composer, materializedModifier, G0.j_2.d)
                    // Bars from the top: 20% and 50% width at 40 dp, a 16 dp spacer, two
                    // full-width 32 dp lines inset 8 dp on each side, then an 80% bar at 40 dp
                    // with 8 dp above and below.
                    val shortBarModifier: Modifier =
                        Placeholders.placeholder(companion).fillMaxWidth(0.2f)
                    val barHeight = 40f
                    val sizedBarModifier: Modifier = shortBarModifier.height(barHeight.dp)
                    val barColor = Color.DarkGray
                    BoxKt.Box(sizedBarModifier.background(barColor, RoundedCornerShape(spacing.dp)), composer, 0)
                    BoxKt.Box(
                        Placeholders.placeholder(companion).height(barHeight.dp)
                            .fillMaxWidth(0.5f)
                            .background(barColor, RoundedCornerShape(spacing.dp)), composer, 0
                    )
                    SpacerKt.Spacer(companion.height(16.dp), composer, 0)
                    val paddedModifier: Modifier =
                        Placeholders.placeholder(companion).padding(horizontal = spacing.dp)
                    val lineHeight = 32f
                    BoxKt.Box(
                        paddedModifier.height(lineHeight.dp).fillMaxWidth(1.0f)
                            .background(barColor, RoundedCornerShape(spacing.dp)), composer, 0
                    )
                    BoxKt.Box(
                        Placeholders.placeholder(companion).padding(horizontal = spacing.dp)
                            .height(lineHeight.dp)
                            .fillMaxWidth(1.0f)
                            .background(barColor, RoundedCornerShape(spacing.dp)), composer, 0
                    )
                    BoxKt.Box(
                        Placeholders.placeholder(companion).padding(vertical = spacing.dp)
                            .height(barHeight.dp)
                            .fillMaxWidth(0.8f)
                            .background(barColor, RoundedCornerShape(spacing.dp)), composer, 0
                    )
                    // Closes the column node after its six children, five boxes and one spacer, so
                    // every bar above stays inside the column.
                    composerImpl.endNode()
                }
            }
        }
    }

    /**
     * Shared instances, one per kind, in the same order as the when branches; placeholderCard
     * reaches the else branch with kind 4.
     */
    companion object {
        @JvmField
        val shareWithSupportButton = PaywallSections(0)

        @JvmField
        val okButton = PaywallSections(1)

        @JvmField
        val pricingTitle = PaywallSections(2)

        @JvmField
        val contactSupportButton = PaywallSections(3)

        @JvmField
        val placeholderCard = PaywallSections(4)
    }
}
