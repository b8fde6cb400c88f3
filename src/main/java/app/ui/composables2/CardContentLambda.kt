/*
 * Draws one of three card bodies as a lambda that takes the card scope, a composer and a change
 * bitmask, and kind chooses the body. Kinds 0 and 1 build row layout nodes by hand on the
 * SlotComposer: open a reusable node, create or reuse it, push measure policy, locals, key hash
 * and modifier, emit children, then close the node with end(true). Kind 0 shows the text held by a
 * MutableState, and kind 1 shows an initials avatar and a name string. Both add a trailing icon
 * only when showDivider is false. Kind 2 takes a Context, remembers three click actions for
 * settings rows, and passes two remembered content blocks to a_2.b with showDivider as the flag.
 * In every branch, each startReusableNode or startReplaceGroup is closed by a matching end call.
 */
package app.ui.composables2

import actions.ContextAction
import actions.ContextContent

import icons.CardIcons

import lambdas.ComposableContents

import material.ColorPalette
import material.IconKt
import material.LocalTypography
import material.TextKt
import material.ThemeColors
import material.Typography

import node.NodeOperations

import app.sync.MutableState
import runtime.NodeUpdater
import runtime.SlotComposer
import runtime.Slots

import settings.SettingsItems

import shapes.Shapes

import support.ComposeHelpers

import ui.Alignments
import ui.ModifierMaterializer
import ui.ModifierRoot

import unit.TextUnits

import android.content.Context

import androidx.compose.runtime.Composer

import com.prirarix.app.R

import layout.Arrangements
import layout.BoxMeasurePolicies
import layout.BoxPolicies
import layout.CardScope
import layout.RowScopeImpl
import layout.Spacers

/**
 * Card contents; [kind] selects which of the three cards is drawn.
 */
class CardContentLambda(
    @JvmField val kind: Int,
    @JvmField val content: Any?,
    @JvmField val showDivider: Boolean
) : Function3<CardScope, Composer, Int, Unit> {

    /**
     * Builds kind 0, whose branch reads content as a MutableState. Kinds 1 and 2 come only from
     * the primary constructor, and their casts throw unless content is a String or a Context
     * respectively.
     */
    constructor(showDivider: Boolean, content: MutableState<*>) : this(0, content, showDivider)

    /**
     * changed is the caller's change bitmask. Kinds 0 and 1 ignore scope, while kind 2 folds the
     * scope's change state into the bitmask before deciding whether to skip.
     */
    override fun invoke(scope: CardScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> { // Row with the state's text and an optional trailing icon
                // Skips the body only when changed masked by 0x11 equals 16 and the composer
                // reports it may skip; otherwise everything below is emitted again.
                if ((changed and 0x11) == 16 && (composer as SlotComposer).isSkipping()) {
                    (composer as SlotComposer).skipToGroupEnd()
                } else {
                    val centerVertically = Alignments.centerVertically
                    val modifierRoot = ModifierRoot.instance
                    val modifier = androidx.compose.foundation.layout.a_2.i(modifierRoot, 16f)
                    val rowPolicy = BoxMeasurePolicies.measurePolicy(Arrangements.start, centerVertically, composer, 48)
                    val slots = composer as SlotComposer
                    val keyHash = slots.compoundKeyHash
                    val locals = slots.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeOperations.factory
                    // Open the row's layout node
                    slots.startReusableNode()
                    // On first composition a new node is made from factory; on recomposition the
                    // node already at this position is reused.
                    if (slots.inserting) {
                        slots.createNode(factory)
                    } else {
                        slots.useNode()
                    }
                    NodeUpdater.update(composer, rowPolicy, NodeOperations.setMeasurePolicy)
                    NodeUpdater.update(composer, locals, NodeOperations.setLocals)
                    val setKeyHash = NodeOperations.setCompositeKeyHash
                    // The key hash is pushed only when the node is new or the remembered hash
                    // differs, so unchanged recompositions skip that update.
                    if (slots.inserting || slots.rememberedValue() != keyHash) {
                        ComposeHelpers.applyKeyHash(keyHash, slots, keyHash, setKeyHash)
                    }
                    NodeUpdater.update(composer, materialized, NodeOperations.setModifier)
                    val rowScope = RowScopeImpl.instance
                    // Throws ClassCastException if the state's value is not a String.
                    TextKt.text(
                        (content as MutableState<*>).value as String, null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                    Spacers.spacer(composer, RowScopeImpl.fillRemaining(rowScope, modifierRoot))
                    // The conditional icon gets its own replace group, so showing or hiding it
                    // changes only this group's contents. end(false) closes that group, then
                    // end(true) closes the row node opened above.
                    slots.startReplaceGroup(-149020097)
                    if (!showDivider) {
                        IconKt.icon(
                            CardIcons.trailingIcon(), null,
                            androidx.compose.foundation.layout.a_2.k(modifierRoot, 0.0f, 0.0f, 3), 0L, composer,
                            432, 8
                        )
                    }
                    slots.end(false)
                    slots.end(true)
                }
            }
            // Follows the same skip test and row-node sequence as kind 0, except that the row has
            // a second node nested inside it for the avatar.
            1 -> { // Initials avatar, name and an optional trailing icon
                if ((changed and 0x11) == 16 && (composer as SlotComposer).isSkipping()) {
                    (composer as SlotComposer).skipToGroupEnd()
                } else {
                    val modifierRoot = ModifierRoot.instance
                    val spacing = 8f
                    val modifier = androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.a_2.l(modifierRoot, spacing, 0.0f, 0.0f, 0.0f, 14),
                            0.0f, spacing, 1
                        ),
                        1.0f
                    )
                    val centerVertically = Alignments.centerVertically
                    val rowPolicy = BoxMeasurePolicies.measurePolicy(Arrangements.start, centerVertically, composer, 48)
                    val slots = composer as SlotComposer
                    val keyHash = slots.compoundKeyHash
                    val locals = slots.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeOperations.factory
                    // Open the row's layout node
                    slots.startReusableNode()
                    if (slots.inserting) {
                        slots.createNode(factory)
                    } else {
                        slots.useNode()
                    }
                    val setMeasurePolicy = NodeOperations.setMeasurePolicy
                    NodeUpdater.update(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = NodeOperations.setLocals
                    NodeUpdater.update(composer, locals, setLocals)
                    val setKeyHash = NodeOperations.setCompositeKeyHash
                    if (slots.inserting || slots.rememberedValue() != keyHash) {
                        ComposeHelpers.applyKeyHash(keyHash, slots, keyHash, setKeyHash)
                    }
                    val setModifier = NodeOperations.setModifier
                    NodeUpdater.update(composer, materialized, setModifier)
                    val rowScope = RowScopeImpl.instance
                    // The avatar box is opened with the same create-or-reuse sequence as the row
                    // and is filled with the accent colour from the consumed palette.
                    val avatarSize = androidx.compose.foundation.layout.c_2.l(modifierRoot, 64f)
                    val circle = Shapes.circle
                    val colorsLocal = ThemeColors.localColors
                    val avatarModifier = androidx.compose.foundation.a_2.a(
                        avatarSize, (slots.consume(colorsLocal) as ColorPalette).accent, circle
                    )
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                    val boxKeyHash = slots.compoundKeyHash
                    val boxLocals = slots.currentLocals()
                    val boxMaterialized = ModifierMaterializer.materialize(composer, avatarModifier)
                    // Open the avatar box's layout node
                    slots.startReusableNode()
                    if (slots.inserting) {
                        slots.createNode(factory)
                    } else {
                        slots.useNode()
                    }
                    NodeUpdater.update(composer, boxPolicy, setMeasurePolicy)
                    NodeUpdater.update(composer, boxLocals, setLocals)
                    if (slots.inserting || slots.rememberedValue() != boxKeyHash) {
                        ComposeHelpers.applyKeyHash(boxKeyHash, slots, boxKeyHash, setKeyHash)
                    }
                    NodeUpdater.update(composer, boxMaterialized, setModifier)
                    val initialsModifier = androidx.compose.foundation.layout.b_2.a.a(modifierRoot, Alignments.center)
                    // content must be a String here, or this cast throws.
                    val name = content as String
                    val parts = name.split(" ")
                    // A single word gives its first two characters uppercased (mo becomes MO),
                    // while a one-character word stays unchanged. Several words give the first
                    // character of the first word plus the uppercased first character of the last
                    // word (Mary Ann Lee becomes ML).
                    val initials: String? = if (parts.size == 1) {
                        val single = parts.firstOrNull()
                        if (single != null) {
                            if (single.length > 1) single.take(2).uppercase() else single.take(1)
                        } else {
                            parts.firstOrNull()?.take(2)?.uppercase()
                        }
                    } else {
                        parts.first().take(1) + parts.last().take(1).uppercase()
                    }
                    val fontSize = TextUnits.sp(16)
                    val typographyLocal = LocalTypography.local
                    val style = (slots.consume(typographyLocal) as Typography).textStyle
                    // The initials are drawn in the palette's onAccent colour, so they contrast
                    // with the accent fill of the box.
                    TextKt.text(
                        initials ?: "", initialsModifier, (slots.consume(colorsLocal) as ColorPalette).onAccent,
                        fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                        3072, 0, 65520
                    )
                    // Closes the avatar box node, so the name text, spacer and icon below become
                    // children of the row.
                    slots.end(true)
                    val startPadding = 16f
                    TextKt.text(
                        name, androidx.compose.foundation.layout.a_2.l(modifierRoot, startPadding, 0.0f, 0.0f, 0.0f, 14),
                        0L, TextUnits.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (slots.consume(typographyLocal) as Typography).textStyle, composer, 3120, 0, 65524
                    )
                    Spacers.spacer(composer, RowScopeImpl.fillRemaining(rowScope, modifierRoot))
                    // As in kind 0, the trailing icon has its own replace group, closed by
                    // end(false) before end(true) closes the row.
                    slots.startReplaceGroup(1611209182)
                    if (!showDivider) {
                        IconKt.icon(
                            CardIcons.trailingIcon(), null,
                            androidx.compose.foundation.layout.a_2.l(modifierRoot, 0.0f, 0.0f, startPadding, 0.0f, 11),
                            0L, composer, 432, 8
                        )
                    }
                    slots.end(false)
                    slots.end(true)
                }
            }
            else -> { // Settings entries plus two animated sections
                // If the bits under mask 6 are empty, the caller did not report whether scope
                // changed, so the composer is asked: 4 means changed and 2 means unchanged. For
                // example, changed 16 with an unchanged scope gives 18, which passes the skip test
                // below. A changed scope gives 20, and 20 and 0x13 is 16, so the body is emitted
                // again.
                var dirty = changed
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if ((composer as SlotComposer).changed(scope)) 4 else 2)
                }
                if ((dirty and 0x13) == 18 && (composer as SlotComposer).isSkipping()) {
                    (composer as SlotComposer).skipToGroupEnd()
                } else {
                    val modifierRoot = ModifierRoot.instance
                    val slots = composer as SlotComposer
                    // Each click action is cached in the slot table inside its own replace group.
                    // It is rebuilt only when the Context instance changed or the slot still holds
                    // Slots.empty, so recompositions with the same Context reuse the same lambda
                    // object.
                    slots.startReplaceGroup(1120905378)
                    val context = content as Context
                    val expensesChanged = slots.changedInstance(context)
                    var expensesAction = slots.rememberedValue()
                    val empty = Slots.empty
                    if (expensesChanged || expensesAction === empty) {
                        // ContextAction receives 9, 10 and 11 for the three rows. The cast to ()
                        // -> Unit throws unless ContextAction implements that function type.
                        expensesAction = ContextAction(context, 9)
                        slots.updateRememberedValue(expensesAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onExpensesClick = expensesAction as () -> Unit
                    slots.end(false)
                    SettingsItems.settingsItemRow(
                        androidx.compose.foundation.a_2.d(modifierRoot, false, null, onExpensesClick, 7),
                        R.drawable.expenses, "Expense Category", false, slots, 384, 8
                    )
                    slots.startReplaceGroup(1120923738)
                    val feedChanged = slots.changedInstance(context)
                    var feedAction = slots.rememberedValue()
                    if (feedChanged || feedAction === empty) {
                        feedAction = ContextAction(context, 10)
                        slots.updateRememberedValue(feedAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onFeedClick = feedAction as () -> Unit
                    slots.end(false)
                    SettingsItems.settingsItemRow(
                        androidx.compose.foundation.a_2.d(modifierRoot, false, null, onFeedClick, 7),
                        R.drawable.feed, "Feed Types", true, slots, 3456, 0
                    )
                    slots.startReplaceGroup(1120933565)
                    val diseasesChanged = slots.changedInstance(context)
                    var diseasesAction = slots.rememberedValue()
                    if (diseasesChanged || diseasesAction === empty) {
                        diseasesAction = ContextAction(context, 11)
                        slots.updateRememberedValue(diseasesAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onDiseasesClick = diseasesAction as () -> Unit
                    slots.end(false)
                    SettingsItems.settingsItemRow(
                        androidx.compose.foundation.a_2.d(modifierRoot, false, null, onDiseasesClick, 7),
                        R.drawable.baseline_health_and_safety_24, "Diseases", true, slots, 3456, 0
                    )
                    // ComposableContents.remember gets a fixed key and a ContextContent built with
                    // 3 here and 4 below, and the result is the content block handed to a_2.b.
                    val extraItems = ComposableContents.remember(1934903187, ContextContent(context, 3), slots)
                    val visible = showDivider
                    // Forwards only the bits of dirty under mask 0xe, which include the scope's
                    // change state set above, combined with the constant 0x180000.
                    val visibilityChanged = (dirty and 0xe) or 0x180000
                    androidx.compose.animation.a_2.b(
                        scope, visible, null, null, null, null, extraItems, slots, visibilityChanged
                    )
                    val moreItems = ComposableContents.remember(588297596, ContextContent(context, 4), slots)
                    // The second section uses the same scope, flag and change bits as the first,
                    // so both sections follow showDivider together.
                    androidx.compose.animation.a_2.b(
                        scope, showDivider, null, null, null, null, moreItems, slots, visibilityChanged
                    )
                }
            }
        }
    }
}
