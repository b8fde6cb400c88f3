/*
 * Draws a scaffold body by building a Column's layout node directly through the Composer. The
 * column is inset by the padding the scaffold passes in, and PurchaseErrorContent kind 1 is
 * composed inside it with the held context, message and dismiss callback. Only the padding's
 * change is tracked; the other inputs are fixed when the object is built.
 */
@file:OptIn(InternalComposeApi::class)

package dialogs

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.premium.PurchaseErrorContent
import helpers.ComposeHelpers
import layout.ColumnKt
import node.NodeSetters
import runtime.Updater
import ui.ModifierMaterializer

/**
 * Scaffold body of the purchase error screen (kind 8): a column inset by the scaffold's padding
 * that holds the error card with the same context, message and callback.
 */
class DialogTextContent(
    @JvmField val kind: Int,
    @JvmField val context: Context,
    @JvmField val message: String,
    @JvmField val onDismiss: () -> Unit
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        var flags = changed
        // The padding comes from the scaffold, so its changed bits are read from the composer.
        if ((flags and 6) == 0) {
            // When the caller left the padding's bits unknown, the composer compares it with the
            // last value and records 4 for different or 2 for same, which the skip test reads.
            flags = flags or (if (composer.changed(padding)) 4 else 2)
        }
        // The previous column is kept only when the padding is marked same, recomposition isn't
        // forced and the composer allows skipping.
        if ((flags and 0x13) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val columnKey = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = ModifierMaterializer.materialize(composer, Modifier.padding(padding))
            // From here to endNode the steps stay paired and ordered; a node started here must be
            // ended after its child, or the composition's groups go out of step.
            composer.startReusableNode()
            if (composer.inserting) {
                // A new node is made on first composition, while recomposition reuses the existing
                // one so the setters below update it in place.
                composer.createNode(NodeSetters.Constructor)
            } else {
                composer.useNode()
            }
            Updater.set(composer, columnPolicy, NodeSetters.SetMeasurePolicy)
            Updater.set(composer, columnLocals, NodeSetters.SetResolvedCompositionLocals)
            // The key hash is written only on insert or when the remembered hash differs, which
            // saves a node update on ordinary recompositions.
            if (composer.inserting || composer.rememberedValue() != columnKey) {
                ComposeHelpers.setCompositeKeyHash(columnKey, composer, columnKey, NodeSetters.SetCompositeKeyHash)
            }
            Updater.set(composer, columnMaterialized, NodeSetters.SetModifier)
            PurchaseErrorContent(1, context, message, onDismiss).invoke(composer, 0)
            composer.endNode()
        }
    }
}
