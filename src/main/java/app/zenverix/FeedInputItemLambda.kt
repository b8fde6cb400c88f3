package app.zenverix

import P2.ComposeNodeHelper
import C3.ComposeSheets
import app.data.DropdownField
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.prirarix.app.models.FeedInventory

// kind 0 shows the feed inventory selection, any other kind the quantity row.
internal class FeedInputItemLambda private constructor(
    private val kind: Int,
    private val state: AddZenveRixRecordUiState,
    private val feedInventory: FeedInventory?,
    private val onEvent: (Action) -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Argument order picks the kind: feedInventory first builds the selector row, state first
     * builds the quantity row.
     */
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
                // Flags 0x11 masked to 0x10 with a skipping composer mean nothing changed, so this
                // item is skipped.
                if ((changed and 0x11) == 0x10 && (composer as W.p).y()) {
                    composer.L()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.c(i0.o_2.a, 1.0f),
                        0.0f, 8.0f, 0.0f, 0.0f, 13
                    )
                    val feedName = feedInventory?.feedName ?: ""
                    // Inventories with a null name appear as empty entries, keeping positions
                    // aligned with feedInventories.
                    val feedNames = state.feedInventories.map { it.feedName ?: "" }
                    val composerImpl = composer as W.p
                    composerImpl.R(624091395)
                    // The handler captures state, so it is rebuilt when either state or onEvent
                    // changes; a stale state would look up old inventories.
                    val inputsChanged = composerImpl.h(state) or composerImpl.f(onEvent)
                    var rememberedValue = composerImpl.H()
                    if (inputsChanged || rememberedValue === W.l_2.a) {
                        rememberedValue = FeedInputHandler(state, onEvent)
                        composerImpl.b0(rememberedValue)
                    }
                    val onFeedSelected = rememberedValue as (String?) -> Unit
                    composerImpl.q(false)
                    // The "Required" text and the selector show even before any feed is chosen;
                    // feedName is empty then.
                    DropdownField(
                        modifier,
                        feedName,
                        "Required",
                        false,
                        false,
                        feedNames,
                        "Select Feed Inventory",
                        onFeedSelected,
                        composerImpl,
                        0x180D86,
                        0x10
                    )
                }
                return
            }

            else -> {
                if ((changed and 0x11) == 0x10 && (composer as W.p).y()) {
                    composer.L()
                } else {
                    val modifierCompanion = i0.o_2.a
                    val modifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                        0.0f, 8.0f, 0.0f, 0.0f, 13
                    )
                    val alignment = i0.b_2.m
                    val measurePolicy = z.U_2.a(z.m_2.f, alignment, composer, 54)
                    val composerImpl = composer as W.p
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = i0.a_2.d(composer, modifier)
                    val nodeFactory = G0.j_2.b

                    // Emit the layout node that holds the quantity field
                    composerImpl.V()
                    // O is true while inserting, so the node is created only the first time; later
                    // passes reuse the existing node.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.e0()
                    }
                    // Measure policy, locals, key hash and modifier are written to the node in
                    // this order each pass.
                    W.d_2.U(composer, measurePolicy, G0.j_2.g)
                    W.d_2.U(composer, localMap, G0.j_2.f)
                    val keyHashSetter = G0.j_2.j
                    // The key hash is set on insert or when the stored value differs from the
                    // current one.
                    if (composerImpl.O || composerImpl.H() != compositeKeyHash) {
                        ComposeNodeHelper.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, keyHashSetter)
                    }
                    W.d_2.U(composer, materializedModifier, G0.j_2.d)

                    val quantityModifier = z.W_2.a(z.W_2.a, modifierCompanion)
                    val quantityText = state.quantity.toString()
                    // Without a selected inventory or known quantity the limit is shown as "0".
                    val maxInputText = "Max Input: " + (feedInventory?.availableQuantity?.toString()
                        ?: "0")
                    composerImpl.R(1507290442)
                    // Rebuilt when onEvent or state changes, since SetQuantity carries the
                    // captured state.
                    val inputsChanged = composerImpl.f(onEvent) or composerImpl.h(state)
                    var rememberedValue = composerImpl.H()
                    if (inputsChanged || rememberedValue === W.l_2.a) {
                        rememberedValue = FeedInputHandler(onEvent, state)
                        composerImpl.b0(rememberedValue)
                    }
                    val onQuantityChanged = rememberedValue as (String?) -> Unit
                    composerImpl.q(false)
                    ComposeSheets(
                        modifier = quantityModifier,
                        label = "Quantity",
                        secondaryLabel = maxInputText,
                        placeholder = "Enter quantity of feed served",
                        value = quantityText,
                        onValueChanged = onQuantityChanged,
                        error = state.hasQuantityError,
                        errorCode = 9,
                        composer = composer,
                        changed = 0xC06030,
                        defaultsChanged = 0
                    )

                    // Closes the layout node group opened by V above.
                    composerImpl.q(true)
                }
                return
            }
        }
    }

}
