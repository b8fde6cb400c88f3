package app.premium

import T.I3_2
import T.a5_2
import T.i5_2
import T.j5_2
import T.q2_2
import T.q4_2
import android.content.Context
import androidx.compose.runtime.Composer
import components.ActionButtonContent
import dialogs.DialogTextContent
import z.U_2

/**
 * Kind 2 is the dialog shell, kind 1 the padded card inside it, kind 0 the card's column body;
 * each wraps the next with the same context, message and callback.
 */
class PurchaseErrorContent(
    @JvmField val kind: Int,
    @JvmField val context: Context,
    @JvmField val message: String,
    @JvmField val onRetry: () -> Unit
) : Function2<Composer, Int, Unit> {

    /**
     * Outside callers get the dialog shell by default.
     */
    constructor(context: Context, message: String, onRetry: () -> Unit) : this(2, context, message, onRetry)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // For a two-argument lambda the skip check uses mask 3 equal to 2.
                if ((changed and 3) == 2 && (composer as W.p).y()) {
                    (composer as W.p).L()
                } else {
                    val companion = i0.o_2.a
                    val padding = 16f
                    val columnModifier = androidx.compose.foundation.layout.a_2.i(companion, padding)
                    val alignment = i0.b_2.q
                    // Column children are laid out with the arrangement z.m_2.c and aligned by
                    // i0.b_2.q; padding 16 surrounds them.
                    val columnPolicy = z.w_2.a(z.m_2.c, alignment, composer, 48)
                    val composerImpl = composer as W.p
                    val columnKey = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnMaterialized = i0.a_2.d(composer, columnModifier)
                    val nodeFactory = G0.j_2.b
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.e0()
                    }
                    val policySetter = G0.j_2.g
                    W.d_2.U(composer, columnPolicy, policySetter)
                    val localsSetter = G0.j_2.f
                    W.d_2.U(composer, columnLocals, localsSetter)
                    val keySetter = G0.j_2.j
                    if (composerImpl.O || composerImpl.H() != columnKey) {
                        P2.a_2.o(columnKey, composerImpl, columnKey, keySetter)
                    }
                    val modifierSetter = G0.j_2.d
                    W.d_2.U(composer, columnMaterialized, modifierSetter)

                    val typographyLocal = j5_2.a
                    a5_2.b("Failed to purchase product", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, (composerImpl.k(typographyLocal) as i5_2).h, composer, 6, 0, 65534)
                    // The 16 spacer reuses the padding value so the title and message gap matches
                    // the card inset.
                    z.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, padding))
                    val messageStyle = (composerImpl.k(typographyLocal) as i5_2).k
                    a5_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        messageStyle, composer, 0, 0, 65534)

                    val rowArrangement = z.m_2.b
                    // Full-width row with only 16 top padding; flag 13 marks start, end and bottom
                    // as default.
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 0.0f, padding, 0.0f, 0.0f, 13
                    )
                    val rowPolicy = U_2.a(rowArrangement, i0.b_2.k, composer, 6)
                    val rowKey = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowMaterialized = i0.a_2.d(composer, rowModifier)
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.e0()
                    }
                    W.d_2.U(composer, rowPolicy, policySetter)
                    W.d_2.U(composer, rowLocals, localsSetter)
                    if (composerImpl.O || composerImpl.H() != rowKey) {
                        P2.a_2.o(rowKey, composerImpl, rowKey, keySetter)
                    }
                    W.d_2.U(composer, rowMaterialized, modifierSetter)

                    // Remembered share action, recreated when message, context or callback change
                    composerImpl.R(846252531)
                    val invalid = composerImpl.f(message) or composerImpl.h(context) or composerImpl.f(onRetry)
                    var shareAction = composerImpl.H()
                    // A remembered share action is rebuilt only on first composition or when an
                    // input changed, keeping the callback identity stable otherwise.
                    if (invalid || shareAction === W.l_2.a) {
                        shareAction = ShareWithSupportAction(0, context, message, onRetry)
                        composerImpl.b0(shareAction)
                    }
                    val onShare = shareAction as v7.a_2
                    // Closes the group opened by R above; it must stay balanced with that call.
                    composerImpl.q(false)
                    q2_2.d(onShare, null, false, null, null, null, null, null, null,
                        PurchaseErrorButtons.shareButtonContent, composer, 805306368, 510)
                    // The OK button sits 8 after the share button and invokes onRetry directly.
                    q2_2.d(onRetry, androidx.compose.foundation.layout.a_2.l(companion, 8f, 0.0f, 0.0f, 0.0f, 14),
                        false, null, null, null, null, null, null, PurchaseErrorButtons.okButtonContent, composer,
                        805306416, 508)
                    // Two closes: the row node first, then the column node, in reverse of their
                    // starts.
                    composerImpl.q(true)
                    composerImpl.q(true)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && (composer as W.p).y()) {
                    (composer as W.p).L()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.i(i0.o_2.a, 16f)
                    // Card padded 16 outside with 8 as its elevation-like value; its content is
                    // the kind 0 body.
                    q4_2.a(modifier, null, 0L, 0L, 8f, 0.0f, null,
                        e0.b_2.c(1151007373, PurchaseErrorContent(0, context, message, onRetry), composer),
                        composer, 12607494, 110)
                }
            }
            else -> {
                if ((changed and 3) == 2 && (composer as W.p).y()) {
                    (composer as W.p).L()
                } else {
                    val confirmContent = e0.b_2.c(-717288760, ActionButtonContent(onRetry, 9), composer)
                    I3_2.a(null, confirmContent, null, null, null, 0, 0L, 0L, null,
                        e0.b_2.c(258352029, DialogTextContent(8, context, message, onRetry), composer),
                        composer, 805306416, 509)
                }
            }
        }
    }
}
