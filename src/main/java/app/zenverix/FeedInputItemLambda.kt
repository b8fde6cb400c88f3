/*
 * Renders one of two lazy-list items of the feed form and routes user input back to onEvent
 * through a FeedInputHandler. Kind 0 shows a dropdown of inventory names that reports the picked
 * name. Any other kind lays out a row holding a weighted quantity field, whose text is parsed into
 * SetQuantity. Each branch either skips its body or builds and stores a handler, then passes it to
 * a ComposeSheets widget. The argument order of the constructor picks the kind: (feedInventory,
 * state, onEvent) gives 0 and (state, feedInventory, onEvent) gives 1.
 */
@file:OptIn(InternalComposeApi::class)

package app.zenverix

import helpers.ComposeHelpers as ComposeNodeHelper
import app.sheets.ComposeSheets
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import layout.RowKt
import layout.RowScopeInstance
import com.prirarix.app.models.FeedInventory

// kind 0 shows the feed inventory selection, any other kind the quantity row.
internal class FeedInputItemLambda private constructor(
    private val kind: Int,
    private val state: AddZenveRixRecordUiState,
    private val feedInventory: FeedInventory?,
    private val onEvent: (Action) -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {
    constructor(
        feedInventory: FeedInventory?,
        state: AddZenveRixRecordUiState,
        onEvent: (Action) -> Unit
    ) : this(
        kind = 0,
        state = state,
        feedInventory = feedInventory,
        onEvent = onEvent
    )

    constructor(
        state: AddZenveRixRecordUiState,
        feedInventory: FeedInventory?,
        onEvent: (Action) -> Unit
    ) : this(
        kind = 1,
        state = state,
        feedInventory = feedInventory,
        onEvent = onEvent
    )

    public override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int): Unit {
        when (kind) {
            0 -> {
                // The body is skipped only when changed masked with 0x11 equals 0x10 and the
                // composer reports skipping. For example, changed 0x10 may skip, while 0x11 or
                // 0x00 always runs the body.
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0f).padding(top = 8.0f.dp)
                    // A null inventory or a null name shows as an empty selection. Null names in
                    // the list become empty strings, so the list keeps one entry per inventory and
                    // positions line up with feedInventories.
                    val feedName = feedInventory?.feedName ?: ""
                    val feedNames = state.feedInventories.map { it.feedName ?: "" }
                    val composerImpl = composer as W.p
                    composerImpl.R(624091395)
                    // Both h(state) and f(onEvent) run every time, because Kotlin's Boolean or
                    // does not short-circuit. State is checked because the handler reads
                    // feedInventories from it.
                    val inputsChanged = composerImpl.h(state) or composerImpl.f(onEvent)
                    var rememberedValue = composerImpl.H()
                    // A new handler is built only when inputsChanged is true or H() returns the
                    // same object as W.l_2.a. Otherwise the earlier handler is reused.
                    if (inputsChanged || rememberedValue === W.l_2.a) {
                        rememberedValue = FeedInputHandler(state, onEvent)
                        composerImpl.b0(rememberedValue)
                    }
                    val onFeedSelected = rememberedValue as (String?) -> Unit
                    composerImpl.endReplaceGroup()
                    ComposeSheets.DropdownSelector(
                        modifier,
                        feedName,
                        false,
                        feedNames,
                        "Select Feed Inventory",
                        onFeedSelected,
                        composerImpl,
                        0
                    )
                }
                return
            }

            else -> {
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifierCompanion = i0.o_2.a
                    val modifier = modifierCompanion.fillMaxWidth(1.0f).padding(top = 8.0f.dp)
                    val alignment = Alignment.CenterVertically
                    val measurePolicy = RowKt.rowMeasurePolicy(Arrangement.SpaceEvenly, alignment, composer, 54)
                    val composerImpl = composer as W.p
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = i0.a_2.d(composer, modifier)
                    val nodeFactory = G0.j_2.b

                    // Emit the layout node that holds the quantity field
                    composerImpl.V()
                    // When O is true, the node is created through l with nodeFactory; otherwise e0
                    // is called. The same O check later decides whether the key hash setter runs.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.e0()
                    }
                    // measurePolicy, localMap and materializedModifier are each handed to W.d_2.U
                    // with a different G0.j_2 field. This happens between the node start above and
                    // endNode below.
                    W.d_2.U(composer, measurePolicy, G0.j_2.g)
                    W.d_2.U(composer, localMap, G0.j_2.f)
                    val keyHashSetter = G0.j_2.j
                    if (composerImpl.O || composerImpl.H() != compositeKeyHash) {
                        ComposeNodeHelper.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, keyHashSetter)
                    }
                    W.d_2.U(composer, materializedModifier, G0.j_2.d)

                    // weight(1f) comes from RowScopeInstance, so the field takes the row's free
                    // width.
                    val quantityModifier = with(RowScopeInstance.INSTANCE) { modifierCompanion.weight(1f) }
                    val quantityText = state.quantity.toString()
                    // Falls back to "Max Input: 0" when feedInventory or its availableQuantity is
                    // null.
                    val maxInputText = "Max Input: " + (feedInventory?.availableQuantity?.toString()
                        ?: "0")
                    composerImpl.R(1507290442)
                    val inputsChanged = composerImpl.f(onEvent) or composerImpl.h(state)
                    var rememberedValue = composerImpl.H()
                    if (inputsChanged || rememberedValue === W.l_2.a) {
                        // The (onEvent, state) order builds the quantity-parsing handler; the
                        // (state, onEvent) order would build the name-selecting one.
                        rememberedValue = FeedInputHandler(onEvent, state)
                        composerImpl.b0(rememberedValue)
                    }
                    val onQuantityChanged = rememberedValue as (String?) -> Unit
                    composerImpl.endReplaceGroup()
                    ComposeSheets.InputField(
                        quantityModifier,
                        "Quantity",
                        maxInputText,
                        quantityText,
                        "Enter quantity of feed served",
                        onQuantityChanged,
                        state.hasQuantityError,
                        9,
                        composer,
                        0xC06030,
                    )

                    // Closes the row node. The InputField above is emitted before this call, which
                    // places it inside the row.
                    composerImpl.endNode()
                }
                return
            }
        }
    }

}
