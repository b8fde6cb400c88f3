package app.premium

import T.T_2
import T.a5_2
import T.i5_2
import T.j5_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ui.Placeholders

/**
 * One composable body per kind; the companion holds the only instances, so kind is fixed at 0 to 4
 * and any other value draws the placeholder card.
 */
class PaywallSections(@JvmField val kind: Int) : Function3<Any, Composer, Int, Unit> {

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Bits 0x11 equal to 16 means the changed mask proves no input moved and the skip
                // check passes, so the body is skipped rather than redrawn.
                if ((changed and 0x11) == 16 && (composer as W.p).y()) {
                    (composer as W.p).L()
                } else {
                    // The trailing 131070 masks every optional parameter as default except the
                    // text itself.
                    a5_2.b("Share with support team", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && (composer as W.p).y()) {
                    (composer as W.p).L()
                } else {
                    a5_2.b("Ok", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && (composer as W.p).y()) {
                    (composer as W.p).L()
                } else {
                    val typographyLocal = j5_2.a
                    // Mask 65534 instead of 131070 because the style argument from the typography
                    // local is supplied here.
                    a5_2.b("Powerful Management App Yet Simplest Pricing", null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, ((composer as W.p).k(typographyLocal) as i5_2).h, composer,
                        6, 0, 65534)
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && (composer as W.p).y()) {
                    (composer as W.p).L()
                } else {
                    val colorsLocal = T_2.a
                    val composerImpl = composer as W.p
                    // Mask 65530 leaves both the colour and the style explicit; the colour is read
                    // from the colors local.
                    a5_2.b("Specific Needs? Contact Support", null, (composerImpl.k(colorsLocal) as T.Q).b, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.k(j5_2.a) as i5_2).m, composer, 6, 0, 65530)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && (composer as W.p).y()) {
                    (composer as W.p).L()
                } else {
                    val companion = i0.o_2.a
                    val fillElement: FillElement = androidx.compose.foundation.layout.c_2.b
                    val spacing = 8f
                    // The whole card is filled and then padded 8 on every side; the same 8 is
                    // reused as the bar corner radius.
                    val columnModifier: Modifier = androidx.compose.foundation.layout.a_2.i(fillElement, spacing)
                    val alignment = i0.b_2.q
                    val columnPolicy = z.w_2.a(z.m_2.f, alignment, composer, 54)
                    val composerImpl = composer as W.p
                    val compositeKey = composerImpl.P
                    val locals = composerImpl.m()
                    val materializedModifier: Modifier = i0.a_2.d(composer, columnModifier)
                    val nodeFactory = G0.j_2.b
                    // Node start, create-or-reuse, then setters in a fixed order: policy, locals,
                    // composite key, modifier; the closing q(true) must pair with this start.
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.e0()
                    }
                    W.d_2.U(composer, columnPolicy, G0.j_2.g)
                    W.d_2.U(composer, locals, G0.j_2.f)
                    val keySetter = G0.j_2.j
                    // The composite key is written only on first insertion or when the stored key
                    // differs, to avoid redundant writes on recomposition.
                    if (composerImpl.O || composerImpl.H() != compositeKey) {
                        P2.a_2.o(compositeKey, composerImpl, compositeKey, keySetter)
                    }
                    W.d_2.U(composer, materializedModifier, G0.j_2.d)
                    val shortBarModifier: Modifier =
                        androidx.compose.foundation.layout.c_2.c(Placeholders.placeholder(companion), 0.2f)
                    val barHeight = 40f
                    val sizedBarModifier: Modifier = androidx.compose.foundation.layout.c_2.d(shortBarModifier, barHeight)
                    val barColor = p0.s_2.c
                    z.r_2.a(androidx.compose.foundation.a_2.a(sizedBarModifier, barColor, H.e_2.a(spacing)), composer, 0)
                    z.r_2.a(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.c_2.c(
                                androidx.compose.foundation.layout.c_2.d(Placeholders.placeholder(companion), barHeight),
                                0.5f
                            ), barColor, H.e_2.a(spacing)
                        ), composer, 0
                    )
                    // A 16 high spacer separates the two header bars from the text-line bars.
                    z.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, 16f))
                    val paddedModifier: Modifier =
                        androidx.compose.foundation.layout.a_2.k(Placeholders.placeholder(companion), spacing, 0.0f, 2)
                    val lineHeight = 32f
                    z.r_2.a(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.c_2.c(
                                androidx.compose.foundation.layout.c_2.d(paddedModifier, lineHeight), 1.0f
                            ), barColor, H.e_2.a(spacing)
                        ), composer, 0
                    )
                    z.r_2.a(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.c_2.c(
                                androidx.compose.foundation.layout.c_2.d(
                                    androidx.compose.foundation.layout.a_2.k(
                                        Placeholders.placeholder(companion), spacing, 0.0f, 2
                                    ), lineHeight
                                ), 1.0f
                            ), barColor, H.e_2.a(spacing)
                        ), composer, 0
                    )
                    // Mode 1 pads only the top by 8, while mode 2 above pads horizontally.
                    z.r_2.a(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.c_2.c(
                                androidx.compose.foundation.layout.c_2.d(
                                    androidx.compose.foundation.layout.a_2.k(
                                        Placeholders.placeholder(companion), 0.0f, spacing, 1
                                    ), barHeight
                                ), 0.8f
                            ), barColor, H.e_2.a(spacing)
                        ), composer, 0
                    )
                    composerImpl.q(true)
                }
            }
        }
    }

    /**
     * Shared singletons; each holds only its kind, so reuse across compositions is possible.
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
