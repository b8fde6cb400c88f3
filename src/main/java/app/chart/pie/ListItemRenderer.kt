/*
 * Supplies item content for lazy lists, choosing by kind which row to draw for the item at the
 * given index: a pie slice legend row, a feed inventory item, a flock addition in one of three
 * sale-type layouts, a disease, expense category or feed type name row, or a farm invitation with
 * accept and decline buttons. The held lst, ctx and cb are untyped and cast per branch. Each
 * branch merges caller change bits with its own checks, skips when nothing changed, and otherwise
 * opens paired replace groups and remembers click actions so they are rebuilt only when their
 * inputs change.
 */
@file:OptIn(InternalComposeApi::class)

package app.chart.pie

import actions.ItemClickAction
import additions.AdditionRowKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.birds.BirdTypeLookup as BirdCatalog
import birdsales.BirdSaleRowKt
import com.prirarix.app.models.Disease
import com.prirarix.app.models.ExpenseCategory
import com.prirarix.app.models.FarmInvitation
import com.prirarix.app.models.FeedInventory
import com.prirarix.app.models.FeedType
import com.prirarix.app.models.FlockAddition
import app.ui2.DiseaseTypesUiState as DiseaseSelection
import app.ui.expenses.ExpenseCategoriesUiState as ExpenseCategorySelection
import braleza.FeedTypeForm as FeedTypeSelection
import app.sale.action.FlockAdditionAction
import app.sale.action.FlockScreenUIState as FlockScreenUiState
import flockcards.FlockCardKt
import inventory.FeedInventoryItemKt
import app.farm.InvitationAction
import invitations.InvitationButtonLabels
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasurePolicy as BoxMeasurePolicies
import app.ui.composables2.ButtonOutlined
import helpers.ComposeHelpers
import layout.ColumnKt
import layout.RowKt as BoxMeasurePolicy
import layout.RowScopeInstance
import layout.SpacerKt
import material.ButtonKt
import material.MaterialThemeKt
import material.TextKt
import java.lang.Math as MathUtils
import node.NodeSetters as UiNodeOps
import piechart.PieChartConfig
import piechart.PieChartData
import piechart.PieSlice
import rows.NameRowKt
import androidx.compose.runtime.Composer.Companion as ComposerCompanion
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.CompositionLocalMap as CompositionScope
import androidx.compose.runtime.MutableState
import runtime.Updater
import ui.ModifierMaterializer
import androidx.compose.ui.Alignment.Vertical as VerticalAlignment
import app.report.encode.ComposeUtils
import java.util.ArrayList

/**
 * lst is the indexed data source, and ctx and cb are extra inputs whose types depend on kind; a
 * kind paired with values of other types fails with a ClassCastException on the first invoke.
 */
class ListItemRenderer(val lst: Any, val ctx: Any, val cb: Any, val kind: Int) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Kind 0 is the legend, 1 feed inventory, 2 flock additions, 3 diseases, 4 expense
        // categories, 5 feed types, and any other value invitations.
        when (kind) {
            0 -> {
                val item = p1 as LazyItemScope
                val idx = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()

                // For the legend, lst is the chart data, ctx the per-slice list of animated values
                // and cb the chart config; idx must be valid in both the slices and the value
                // list.
                val screen = lst as PieChartData
                val anims = ctx as ArrayList<*>
                val sprName = cb as PieChartConfig

                // Bits in 112 set by the caller are used as given; otherwise the index is compared
                // with its last value, adding 32 when changed and 16 when not.
                val mask = if ((flags and 112) != 0) flags else {
                    val shift = (composer as ComposerImpl).changed(idx)
                    flags or (if (shift) 32 else 16)
                }
                // Skip recomposition when the index is unchanged and the composer allows it
                if ((mask and 721) != 144 || !(composer as ComposerImpl).skipping) {
                    // The animated value is rounded to the nearest whole number before display, so
                    // 42.5 becomes 43 and 42.4 becomes 42.
                    ComposeUtils.SliceLegendRow(
                        screen.slices[idx] as PieSlice,
                        MathUtils.round((anims[idx] as Number).toFloat()),
                        sprName.accessibility.legendStyle,
                        composer,
                        0
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val item = p1 as LazyItemScope
                val idx = (p2 as Number).toInt()
                val composer = p3 as Composer
                val inv = (p4 as Number).toInt()

                // For feed inventory, lst holds FeedInventory items, and ctx and cb must both be
                // MutableState objects, which go into the click action.
                val items = lst as List<*>

                // When the caller left the scope bits in 6 unset, the scope is checked here: 4 if
                // it changed, 2 if not.
                val changedFlags = if ((inv and 6) == 0) {
                    (if ((composer as ComposerImpl).changed(item)) 4 else 2) or inv
                } else {
                    inv
                }
                // The index bits in 48 follow the same rule: 32 if the index changed, 16 if not.
                val mask = if ((inv and 48) == 0) {
                    changedFlags or (if ((composer as ComposerImpl).changed(idx)) 32 else 16)
                } else {
                    changedFlags
                }
                // Example: caller flags 128 with scope and index unchanged give 128 or 2 or 16 =
                // 146, which matches and allows a skip; a changed scope gives 148, and 148 and 147
                // = 144, so the item is composed.
                if ((mask and 147) != 146 || !(composer as ComposerImpl).skipping) {
                    val inventory = items[idx] as FeedInventory
                    val impl = composer as ComposerImpl
                    // Every startReplaceGroup here is closed by the endReplaceGroup that follows
                    // in the same branch; an unmatched pair would misalign the composer's groups.
                    impl.startReplaceGroup(1608759996)
                    val mod = Modifier.fillMaxWidth(1f).padding(bottom = 8f.dp)
                    impl.startReplaceGroup(-640834389)
                    // Only the inventory instance is compared, so a remembered action keeps the
                    // two states it was built with until the item changes or the slot is empty.
                    val h = impl.changedInstance(inventory)
                    val check = impl.rememberedValue()
                    // Empty in the remembered slot means nothing was stored yet, as on the first
                    // composition at this position.
                    val i = if (h || check === ComposerCompanion.Empty) {
                        val slice = 1
                        val newVal = ItemClickAction(inventory, ctx as MutableState<*>, cb as MutableState<*>, slice)
                        impl.updateRememberedValue(newVal)
                        newVal
                    } else { check }
                    val target = i as () -> Unit
                    impl.endReplaceGroup()
                    // The item gets a full-width modifier with 8 dp bottom padding and the
                    // remembered action as its click target.
                    FeedInventoryItemKt.FeedInventoryItem(mod, inventory, target, impl, 6)
                    impl.endReplaceGroup()
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val item = p1 as LazyItemScope
                val idx = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()

                // For flock additions, lst holds FlockAddition items, ctx is the flock screen
                // state whose sale type picks the layout, and cb is the callback handed to each
                // action.
                val items = lst as List<*>

                val changedFlags = if ((flags and 6) == 0) {
                    (if ((composer as ComposerImpl).changed(item)) 4 else 2) or flags
                } else {
                    flags
                }
                val mask = if ((flags and 48) == 0) {
                    changedFlags or (if ((composer as ComposerImpl).changed(idx)) 32 else 16)
                } else {
                    changedFlags
                }
                // Skips under the same rule as the inventory branch: mask and 147 must equal 146,
                // and the composer must be skipping.
                if ((mask and 147) != 146 || !(composer as ComposerImpl).skipping) {
                    val addition = items[idx] as FlockAddition
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-1009044797)
                    val f = (ctx as FlockScreenUiState).saleType
                    // The ordinal of the sale type picks among three layouts, 0, 1 and 2; any
                    // other ordinal throws.
                    val key = f.ordinal
                    val empty: Any = ComposerCompanion.Empty
                    val action = cb as (Any?) -> Unit
                    // Each sale type renders the addition with its own row layout
                    when (key) {
                        0 -> {
                            impl.startReplaceGroup(-1009023997)
                            impl.startReplaceGroup(244550654)
                            // `or` rather than `||` makes both checks run on every pass, so each
                            // records its value and the slot sequence stays the same whether or
                            // not the first one reports a change.
                            val changed = impl.changed(action) or impl.changedInstance(addition)
                            val check = impl.rememberedValue()
                            val i = if (changed || check === empty) {
                                val act = FlockAdditionAction(action, addition, 0)
                                impl.updateRememberedValue(act)
                                act
                            } else {
                                check
                            }
                            val target = i as () -> Unit
                            impl.endReplaceGroup()
                            AdditionRowKt.AdditionRow(addition, target, impl, 6)
                            impl.endReplaceGroup()
                        }
                        1 -> {
                            // The row name starts empty and takes the addition's name only when
                            // that name is not null.
                            var container = ""
                            impl.startReplaceGroup(-1008692297)
                            val name = addition.name
                            if (name != null) {
                                container = name
                            }
                            val activeBirds = addition.numberOfActiveBirds
                            val birdList = BirdCatalog.birds
                            // getOrNull returns null for an index outside the catalogue, including
                            // a negative one, and the first entry is used instead; with a birdType
                            // of 5 and three entries, entry 0 is shown. An empty catalogue makes
                            // the fallback throw.
                            val bt = birdList.getOrNull(addition.birdType)
                            val one = if (bt == null) birdList[0] else bt
                            impl.startReplaceGroup(244567678)
                            val changed = impl.changed(action) or impl.changedInstance(addition)
                            val check = impl.rememberedValue()
                            val i = if (changed || check === empty) {
                                val act = FlockAdditionAction(action, addition, 1)
                                impl.updateRememberedValue(act)
                                act
                            } else {
                                check
                            }
                            val target = i as () -> Unit
                            impl.endReplaceGroup()
                            // BirdSaleRow receives the name, the number of active birds, the
                            // resolved bird type and the remembered action.
                            BirdSaleRowKt.BirdSaleRow(container, activeBirds, one, target, impl, 6)
                            impl.endReplaceGroup()
                        }
                        2 -> {
                            impl.startReplaceGroup(-1008155594)
                            // This layout pads 16 dp on both sides and 8 dp below, while layouts 0
                            // and 1 pass no modifier.
                            val row = Modifier.fillMaxWidth(1f).padding(horizontal = 16f.dp)
                                .padding(bottom = 8f.dp)
                            val name = addition.name
                            val label = name ?: ""
                            val id = addition.numberOfActiveBirds
                            // A bird type outside the catalogue falls back to the first catalogue
                            // entry, as in the other layout.
                            val bt = BirdCatalog.birds.getOrNull(addition.birdType) ?: BirdCatalog.birds[0]
                            // The dead bird count goes to the card alongside the active count.
                            val hist = addition.numberOfDeadBirds
                            impl.startReplaceGroup(244592958)
                            val changed = impl.changed(action) or impl.changedInstance(addition)
                            val check = impl.rememberedValue()
                            val i = if (changed || check === empty) {
                                val act = FlockAdditionAction(action, addition, 2)
                                impl.updateRememberedValue(act)
                                act
                            } else {
                                check
                            }
                            val cond = i as () -> Unit
                            impl.endReplaceGroup()
                            FlockCardKt.FlockCard(row, true, label, id, bt, hist, cond, impl, 54, 0)
                            impl.endReplaceGroup()
                        }
                        else -> {
                            // Reached only for a sale type ordinal above 2; the empty group is
                            // started and ended before the exception is thrown.
                            impl.startReplaceGroup(244544832)
                            impl.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    // Closes the group opened before the sale type switch, after whichever layout
                    // ran.
                    impl.endReplaceGroup()
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val item = p1 as LazyItemScope
                val idx = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()

                // For diseases, lst holds Disease items, ctx is the click callback and cb the
                // current disease selection state.
                val diseases = lst as List<*>

                val changedFlags = if ((flags and 6) == 0) {
                    (if ((composer as ComposerImpl).changed(item)) 4 else 2) or flags
                } else {
                    flags
                }
                val mask = if ((flags and 48) == 0) {
                    changedFlags or (if ((composer as ComposerImpl).changed(idx)) 32 else 16)
                } else {
                    changedFlags
                }
                if ((mask and 147) != 146 || !(composer as ComposerImpl).skipping) {
                    val disease = diseases[idx] as Disease
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(53530609)
                    val mod = Modifier.fillMaxWidth(1f).padding(horizontal = 16f.dp).padding(top = 8f.dp)
                    val name = disease.name
                    impl.startReplaceGroup(278828805)
                    val callback = ctx as (Any?) -> Unit
                    val hash = impl.changed(callback)
                    val currentDisease = cb as DiseaseSelection
                    // The action is rebuilt when the callback, the selection state or the disease
                    // instance changes; all three checks run because they are joined with `or`.
                    val check = hash or impl.changedInstance(currentDisease) or impl.changedInstance(disease)
                    val remembered = impl.rememberedValue()
                    val i = if (check || remembered === ComposerCompanion.Empty) {
                        // The same ItemClickAction class serves branches 1, 3, 4 and 5, each
                        // passing its own trailing number: 1, 2, 3 and 4 in that order.
                        val act = ItemClickAction(callback, currentDisease, disease, 2)
                        impl.updateRememberedValue(act)
                        act
                    } else {
                        remembered
                    }
                    val target = i as () -> Unit
                    impl.endReplaceGroup()
                    // NameRow shows the disease name with full width, 16 dp side padding and 8 dp
                    // top padding.
                    NameRowKt.NameRow(mod, name, target, impl, 6)
                    impl.endReplaceGroup()
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val item = p1 as LazyItemScope
                val idx = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()

                // For expense categories, lst holds ExpenseCategory items, ctx is the click
                // callback and cb the expense categories state; the rest mirrors the disease
                // branch.
                val categories = lst as List<*>

                val changedFlags = if ((flags and 6) == 0) {
                    (if ((composer as ComposerImpl).changed(item)) 4 else 2) or flags
                } else {
                    flags
                }
                val mask = if ((flags and 48) == 0) {
                    changedFlags or (if ((composer as ComposerImpl).changed(idx)) 32 else 16)
                } else {
                    changedFlags
                }
                if ((mask and 147) != 146 || !(composer as ComposerImpl).skipping) {
                    val category = categories[idx] as ExpenseCategory
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-1448069144)
                    val mod = Modifier.fillMaxWidth(1f).padding(horizontal = 16f.dp).padding(top = 8f.dp)
                    val catName = category.name
                    impl.startReplaceGroup(-1155083218)
                    val callback = ctx as (Any?) -> Unit
                    val hash = impl.changed(callback)
                    val currentCat = cb as ExpenseCategorySelection
                    val check = hash or impl.changedInstance(currentCat) or impl.changedInstance(category)
                    val remembered = impl.rememberedValue()
                    val i = if (check || remembered === ComposerCompanion.Empty) {
                        val act = ItemClickAction(callback, currentCat, category, 3)
                        impl.updateRememberedValue(act)
                        act
                    } else {
                        remembered
                    }
                    val target = i as () -> Unit
                    impl.endReplaceGroup()
                    NameRowKt.NameRow(mod, catName, target, impl, 6)
                    impl.endReplaceGroup()
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val item = p1 as LazyItemScope
                val idx = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()

                // For feed types, lst holds FeedType items, ctx is the click callback and cb the
                // feed type form; layout and caching match the disease branch.
                val types = lst as List<*>

                val changedFlags = if ((flags and 6) == 0) {
                    (if ((composer as ComposerImpl).changed(item)) 4 else 2) or flags
                } else {
                    flags
                }
                val mask = if ((flags and 48) == 0) {
                    changedFlags or (if ((composer as ComposerImpl).changed(idx)) 32 else 16)
                } else {
                    changedFlags
                }
                if ((mask and 147) != 146 || !(composer as ComposerImpl).skipping) {
                    val type = types[idx] as FeedType
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-325866962)
                    val mod = Modifier.fillMaxWidth(1f).padding(horizontal = 16f.dp).padding(top = 8f.dp)
                    val name = type.name
                    impl.startReplaceGroup(-1534525144)
                    val callback = ctx as (Any?) -> Unit
                    val hash = impl.changed(callback)
                    val currentType = cb as FeedTypeSelection
                    val check = hash or impl.changedInstance(currentType) or impl.changedInstance(type)
                    val remembered = impl.rememberedValue()
                    val i = if (check || remembered === ComposerCompanion.Empty) {
                        val act = ItemClickAction(callback, currentType, type, 4)
                        impl.updateRememberedValue(act)
                        act
                    } else {
                        remembered
                    }
                    val target = i as () -> Unit
                    impl.endReplaceGroup()
                    NameRowKt.NameRow(mod, name, target, impl, 6)
                    impl.endReplaceGroup()
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val item = p1 as LazyItemScope
                val idx = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()

                // For invitations, lst holds FarmInvitation items, ctx is the accept callback and
                // cb the decline callback, both read through onAccept and onDecline.
                val invitations = lst as List<*>

                val changedFlags = if ((flags and 6) == 0) {
                    (if ((composer as ComposerImpl).changed(item)) 4 else 2) or flags
                } else {
                    flags
                }
                val mask = if ((flags and 48) == 0) {
                    changedFlags or (if ((composer as ComposerImpl).changed(idx)) 32 else 16)
                } else {
                    changedFlags
                }
                if ((mask and 147) != 146 || !(composer as ComposerImpl).skipping) {
                    val invitation = invitations[idx] as FarmInvitation
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(149564623)
                    val base = Modifier
                    val fullWidth = base.fillMaxWidth(1f)
                    // All spacing in this row uses this one 8 dp value: the row's vertical
                    // padding, the column padding, and the start padding of both texts and the
                    // decline button.
                    val spacing = 8f
                    val rowModifier = fullWidth.padding(vertical = spacing.dp)
                    val vertical: VerticalAlignment = Alignment.CenterVertically
                    // The row lays its children out from the start and centres them vertically.
                    val rowPolicy: BoxMeasurePolicies = BoxMeasurePolicy.rowMeasurePolicy(Arrangement.Start, vertical, impl, 48)
                    // The key hash, composition locals and materialized modifier are taken at the
                    // current composer position and applied to the node emitted below.
                    val rowHash = impl.compoundKeyHash
                    val rowLocals: CompositionScope = impl.currentCompositionLocalMap
                    val rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier)
                    val factory = UiNodeOps.Constructor
                    // Emit the row node and set its policy, locals, key hash and modifier
                    impl.startReusableNode()
                    // While inserting, a new node is created with the factory; on recomposition
                    // the existing node at this position is reused instead.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setPolicy = UiNodeOps.SetMeasurePolicy
                    Updater.set(impl, rowPolicy, setPolicy)
                    val setLocals = UiNodeOps.SetResolvedCompositionLocals
                    Updater.set(impl, rowLocals, setLocals)
                    val setHash = UiNodeOps.SetCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered hash
                    // differs, so an unchanged node keeps its value.
                    if (impl.inserting || impl.rememberedValue() != rowHash) {
                        ComposeHelpers.setCompositeKeyHash(rowHash, impl, rowHash, setHash)
                    }
                    val setModifier = UiNodeOps.SetModifier
                    Updater.set(impl, rowMaterialized, setModifier)
                    val rowScope = RowScopeInstance.INSTANCE
                    // The column gets 8 dp padding on every side and stacks its texts from the
                    // top, aligned to the start.
                    val columnModifier = base.padding(spacing.dp)
                    // Emit the column node holding the farm name and role
                    val columnPolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl, 0)
                    val columnHash = impl.compoundKeyHash
                    val columnLocals: CompositionScope = impl.currentCompositionLocalMap
                    val columnMaterialized = ModifierMaterializer.materialize(impl, columnModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    // The column reuses the same node setters as the row.
                    Updater.set(impl, columnPolicy, setPolicy)
                    Updater.set(impl, columnLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != columnHash) {
                        ComposeHelpers.setCompositeKeyHash(columnHash, impl, columnHash, setHash)
                    }
                    Updater.set(impl, columnMaterialized, setModifier)
                    val farmName = invitation.farmName
                    val nameModifier = base.padding(start = spacing.dp)
                    // The farm name uses the theme's titleLarge style, and the role below it uses
                    // bodyLarge.
                    TextKt.Text(
                        farmName, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        MaterialThemeKt.getTypography(impl, 0).titleLarge, impl, 48, 0, 65532
                    )
                    TextKt.Text(
                        invitation.role,
                        base.padding(start = spacing.dp), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        MaterialThemeKt.getTypography(impl, 0).bodyLarge, impl, 48, 0, 65532
                    )
                    // Closes the column node; the spacer and buttons that follow are children of
                    // the row.
                    impl.endNode()
                    // A weight of 1 gives the spacer all remaining row width, pushing the two
                    // buttons to the end of the row.
                    SpacerKt.Spacer(with(rowScope) { base.weight(1f) }, impl, 0)
                    impl.startReplaceGroup(-261350111)
                    // onAccept is called both here and when building the action; each call casts
                    // ctx again, and a changed callback reference rebuilds the action.
                    val hash = impl.changed(onAccept()) or impl.changedInstance(invitation)
                    val accepted = impl.rememberedValue()
                    val empty: Any = ComposerCompanion.Empty
                    val i = if (hash || accepted === empty) {
                        // InvitationAction is built with 0 for accept and 1 for decline, each
                        // holding its callback and the invitation.
                        val act = InvitationAction(onAccept(), invitation, 0)
                        impl.updateRememberedValue(act)
                        act
                    } else {
                        accepted
                    }
                    val acceptAction = i as () -> Unit
                    impl.endReplaceGroup()
                    ButtonKt.Button(acceptAction, null, false, null, null, null, null, null, null, InvitationButtonLabels.accept, impl, 805306368, 510)
                    val mod = base.padding(start = spacing.dp)
                    impl.startReplaceGroup(-261343263)
                    val declHash = impl.changed(onDecline()) or impl.changedInstance(invitation)
                    val declined = impl.rememberedValue()
                    val j = if (declHash || declined === empty) {
                        val act = InvitationAction(onDecline(), invitation, 1)
                        impl.updateRememberedValue(act)
                        act
                    } else {
                        declined
                    }
                    val declineAction = j as () -> Unit
                    impl.endReplaceGroup()
                    // The decline button gets 8 dp start padding to separate it from the accept
                    // button.
                    ButtonKt.Button(declineAction, mod, false, null, null, null, null, null, null, InvitationButtonLabels.decline, impl, 805306416, 508)
                    // Closes the row node opened at the start of this branch.
                    impl.endNode()
                    // A divider follows each invitation row, outside the row node.
                    ButtonOutlined.Divider(null, 0f, 0L, impl, 0, 7)
                    impl.endReplaceGroup()
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Casts ctx on every call; a ctx that is not a one-argument function throws
     * ClassCastException.
     */
    private fun onAccept(): (Any?) -> Unit = ctx as (Any?) -> Unit

    /**
     * Same as onAccept, but for cb, which serves as the decline callback.
     */
    private fun onDecline(): (Any?) -> Unit = cb as (Any?) -> Unit
}
