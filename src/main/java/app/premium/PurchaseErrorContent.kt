/*
 * Shows a purchase failure with one class switching on kind. Kind 0 lays out a padded column with
 * a title, the message and a right-aligned row of share and retry buttons; kind 1 places kind 0
 * inside a padded Surface; any other kind builds a ButtonComposables.scaffold with an
 * ActionButtonContent tied to onRetry and a DialogTextContent body. context, message and onRetry
 * are passed down unchanged into the nested content lambdas.
 */
@file:OptIn(InternalComposeApi::class)

package app.premium

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common.ButtonComposables
import app.ui.common.ComposableCalls
import components.ActionButtonContent
import dialogs.DialogTextContent
import helpers.ComposeHelpers
import layout.ColumnKt
import layout.RowKt
import layout.SpacerKt
import material.ButtonKt
import material.MaterialThemeKt
import material.SurfaceKt
import material.TextKt
import node.NodeSetters
import runtime.Updater
import ui.ModifierMaterializer

class PurchaseErrorContent(
    @JvmField val kind: Int,
    @JvmField val context: Context,
    @JvmField val message: String,
    @JvmField val onRetry: () -> Unit
) : Function2<Composer, Int, Unit> {

    /**
     * Callers that omit the kind get kind 2, which falls to the else branch.
     */
    constructor(context: Context, message: String, onRetry: () -> Unit) : this(2, context, message, onRetry)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // (changed and 3) == 2 means bit 1 set and bit 0 clear; only then, with
                // composer.skipping, is the group skipped, and every branch applies the same test.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val companion = Modifier
                    val padding = 16f
                    val columnModifier = companion.padding(padding.dp)
                    val alignment = Alignment.Start
                    // Column children are laid out with Arrangement.Top and aligned by
                    // Alignment.Start; padding 16 surrounds them.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, alignment, composer, 48)
                    val composerImpl = composer
                    val columnKey = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val nodeFactory = NodeSetters.Constructor
                    // Node setup order: start the reusable node, create it when inserting or reuse
                    // the existing one, then set measure policy, composition locals, composite key
                    // and the materialized modifier; the row below repeats the same steps.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val policySetter = NodeSetters.SetMeasurePolicy
                    Updater.set(composer, columnPolicy, policySetter)
                    val localsSetter = NodeSetters.SetResolvedCompositionLocals
                    Updater.set(composer, columnLocals, localsSetter)
                    val keySetter = NodeSetters.SetCompositeKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the hash read earlier, so an unchanged key causes no update.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
                        ComposeHelpers.setCompositeKeyHash(columnKey, composerImpl, columnKey, keySetter)
                    }
                    val modifierSetter = NodeSetters.SetModifier
                    Updater.set(composer, columnMaterialized, modifierSetter)

                    val typographyLocal = MaterialThemeKt.getTypography(composer, 0)
                    TextKt.Text("Failed to purchase product", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, typographyLocal.titleMedium, composer, 6, 0, 65534)
                    // The spacer reuses the 16 dp padding value, so title and message sit one
                    // padding apart.
                    SpacerKt.Spacer(companion.height(padding.dp), composer, 0)
                    val messageStyle = typographyLocal.bodyMedium
                    TextKt.Text(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        messageStyle, composer, 0, 0, 65534)

                    val rowArrangement = Arrangement.End
                    // Full width plus Arrangement.End pushes both buttons to the right edge, 16 dp
                    // below the message.
                    val rowModifier = companion.fillMaxWidth(1.0f).padding(top = padding.dp)
                    val rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.CenterVertically, composer, 6)
                    val rowKey = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composer, rowPolicy, policySetter)
                    Updater.set(composer, rowLocals, localsSetter)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                        ComposeHelpers.setCompositeKeyHash(rowKey, composerImpl, rowKey, keySetter)
                    }
                    Updater.set(composer, rowMaterialized, modifierSetter)

                    // Remembered share action, recreated when message, context or callback change
                    composerImpl.startReplaceGroup(846252531)
                    // Plain or, not ||, runs all three checks every time, so each argument's
                    // stored value is refreshed even when an earlier one already reported a
                    // change.
                    val invalid = composerImpl.changed(message) or composerImpl.changedInstance(context) or composerImpl.changed(onRetry)
                    var shareAction = composerImpl.rememberedValue()
                    // Composer.Empty marks the first composition, when nothing is remembered yet,
                    // so the action is built then or whenever any input changed.
                    if (invalid || shareAction === Composer.Empty) {
                        shareAction = OpenRecordAction(0, context, message, onRetry)
                        composerImpl.updateRememberedValue(shareAction)
                    }
                    val onShare = shareAction as () -> Unit
                    composerImpl.endReplaceGroup()
                    // Default masks: 510 leaves only bit 0 clear (onShare given), and 508 below
                    // leaves bits 0 and 1 clear (onRetry and the 8 dp start modifier given).
                    ButtonKt.ElevatedButton(onShare, null, false, null, null, null, null, null, null,
                        SharedComposables.hobbyistLambda, composer, 805306368, 510)
                    ButtonKt.ElevatedButton(onRetry, companion.padding(start = 8.dp),
                        false, null, null, null, null, null, null, SharedComposables.starterLambda, composer,
                        805306416, 508)
                    // Two endNode calls close the row first and then the column, in reverse of the
                    // order they were opened.
                    composerImpl.endNode()
                    composerImpl.endNode()
                }
            }
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(16.dp)
                    // Mask 110 leaves bits 0 and 4 clear, the modifier and the 8f value; the
                    // content is a remembered kind 0 instance with the same context, message and
                    // onRetry.
                    SurfaceKt.Surface(modifier, null, 0L, 0L, 8f, 0.0f, null,
                        ComposableCalls.rememberComposableLambda(1151007373, PurchaseErrorContent(0, context, message, onRetry), composer),
                        composer, 12607494, 110)
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val confirmContent = ComposableCalls.rememberComposableLambda(-717288760, ActionButtonContent(onRetry, 9), composer)
                    // Scaffold mask 509 clears bits 1 and 9, exactly the two arguments passed:
                    // confirmContent and the DialogTextContent lambda.
                    ButtonComposables.scaffold(null, confirmContent, null, null, null, 0, 0L, 0L, null,
                        ComposableCalls.rememberComposableLambda(258352029, DialogTextContent(8, context, message, onRetry), composer),
                        composer, 805306416, 509)
                }
            }
        }
    }
}
