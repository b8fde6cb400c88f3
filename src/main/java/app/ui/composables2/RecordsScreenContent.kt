/*
 * Draws parts of the records screen through one Function3, where caseIndex picks the branch. Case
 * 0 draws a centered column with the flock name as title, a warning image, a prompt and three
 * outlined buttons. Cases 1 to 7 each draw one clickable record card, and any other index draws a
 * two-column staggered grid. Each branch casts p1, p2 and p3 to its scope or padding, its composer
 * and its change flags. Each branch also remembers its click callbacks keyed on context, flockName
 * and onNavigate, so they are rebuilt only when those values change.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui.composables2

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues as ContentPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope as LazyItemScopeRef
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.healthrecord.ui.VoidActionWrapper as CallbackAction
import app.premium.OpenRecordAction as NavigationAction
import app.ui.composables2.NavigationAction as RecordsScreenAction
import app.ui.composables2.RecordsComposables.ImageComposable
import app.ui.composables2.RecordsComposables.RecordsCard
import app.ui.composables2.ScreenActionLambda as FlockActionLambda
import helpers.ComposeHelpers
import layout.ColumnKt
import material.MaterialThemeKt
import node.NodeSetters
import runtime.Updater as NodeUpdater
import ui.ModifierMaterializer
import material.TextKt.Text as TextComposable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.ActionCallback
import app.ui.compose.ValueCallback
import com.prirarix.app.R

/**
 * Composable content of the records screen; [caseIndex] selects which part is drawn.
 */
class RecordsScreenContent(
    val caseIndex: Int,
    val context: Context,
    val flockName: String,
    val onNavigate: ActionCallback,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * This constructor pins caseIndex to 0, so invoke always draws the column with the title,
     * image and three buttons.
     */
    constructor(
        context: Context,
        flockName: String,
        onNavigate: ActionCallback,
    ) : this(0, context, flockName, onNavigate)

    /**
     * The parameters arrive untyped, and each branch casts them with as. If a caseIndex is paired
     * with arguments of the wrong types, the call throws ClassCastException before anything is
     * drawn.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ) {
        val flock = flockName
        val modifierCompanion = Modifier
        val emptySlot = Composer.Empty
        val onNav = onNavigate
        val ctx = context
        when (caseIndex) {
            0 -> {
                val contentPadding = p1 as ContentPadding
                val composer = p2 as Composer
                var intValue = (p3 as Number).toInt()
                // If the caller gave no information about contentPadding (bits 0x6 clear), it is
                // compared with the value stored last time. The check ORs in 4 if the padding
                // changed and 2 if it is equal.
                if (intValue and 0x6 == 0) {
                    intValue = intValue or if (composer.changed(contentPadding)) {
                        4
                    } else {
                        2
                    }
                }
                // Skipping needs the flags masked with 0x13 to equal exactly 18, meaning bits 0x2
                // and 0x10 set and 0x1 clear, and the composer must allow skipping. For example,
                // flags 0x12 skip, while flags 0x14 (padding changed) redraw.
                if (intValue and 0x13 == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // Padding is applied before fillMaxSize, so the column fills only the area
                    // left inside contentPadding.
                    val modifier = modifierCompanion.padding(contentPadding)
                        .fillMaxSize()
                    val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Center, Alignment.CenterHorizontally, composer, 54)
                    // Emit the column layout node and apply its measure policy, locals, key hash and modifier.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val nodeFactory = NodeSetters.Constructor
                    // Each startReusableNode must be matched by an endNode at the end of the
                    // branch. A node is created only while inserting; otherwise the existing node
                    // is reused and only updated through the setters below.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.SetMeasurePolicy
                    NodeUpdater.set(composer, measurePolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.SetResolvedCompositionLocals
                    NodeUpdater.set(composer, localMap, setLocalMap)
                    val setKeyHash = NodeSetters.SetCompositeKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current hash. This avoids a redundant node update on every
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.SetModifier
                    NodeUpdater.set(composer, materialized, setModifier)
                    // The title uses the theme's titleLarge style with 16 dp vertical padding. It
                    // is followed by the warning illustration, padded 16 dp from the top.
                    val titleStyle = MaterialThemeKt.getTypography(composer, 0).titleLarge
                    val spacing = 16.0f
                    val titleModifier = modifierCompanion.padding(vertical = spacing.dp)
                    // flockName is shown exactly as given, so an empty name leaves only the padded
                    // gap above the image.
                    TextComposable(flock, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532)
                    ImageComposable(PainterLoader.load(R.drawable.undraw_warning_re_eoyh, composer, 0), null, modifierCompanion.padding(top = spacing.dp), null, null, 0.0f, null, composer, 432, 120)
                    val bodyStyle = MaterialThemeKt.getTypography(composer, 0).bodyLarge
                    TextComposable("What you can do now?", modifierCompanion.padding(vertical = spacing.dp), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 54, 0, 65532)
                    // The inner column holds the three buttons: it is full width, padded 16 dp on
                    // all sides, stacked from the top and aligned to the start.
                    val actionsModifier = modifierCompanion.fillMaxWidth(1.0f).padding(spacing.dp)
                    val actionsPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val actionsKeyHash = composer.compoundKeyHash
                    val actionsLocalMap = composer.currentCompositionLocalMap
                    val actionsMaterialized = ModifierMaterializer.materialize(composer, actionsModifier)
                    // This uses the same node protocol as the outer column, with the same factory
                    // and setters. This node is closed by the first of the two endNode calls.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, actionsPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, actionsLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != actionsKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(actionsKeyHash, composer, actionsKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, actionsMaterialized, setModifier)
                    val firstModifier = modifierCompanion.padding(horizontal = spacing.dp).fillMaxWidth(1.0f)
                    val firstBorder = ButtonBorders.border(MaterialThemeKt.getColorScheme(composer, 0).primary.value.toLong(), composer)
                    // Each button callback is remembered in its own replaceable group. It is
                    // rebuilt when ctx changes by identity or onNav changes by equality.
                    // RecordsScreenAction gets index 0 here and 1 for the second button, and that
                    // index is the only difference between the two.
                    composer.startReplaceableGroup(-1376669563)
                    // The non-short-circuit or makes both changed calls run every time. This way
                    // both values are checked and stored in their slots, even when the first one
                    // already differs.
                    val firstChanged = composer.changedInstance(ctx) or composer.changed(onNav)
                    var firstAction = composer.rememberedValue()
                    if (firstChanged || firstAction == emptySlot) {
                        firstAction = RecordsScreenAction(ctx, onNav, 0)
                        composer.updateRememberedValue(firstAction)
                    }
                    val onFirstClick = firstAction as ActionCallback
                    composer.endReplaceableGroup()
                    // ButtonCompose.firstLabel supplies the button content, and the border colour
                    // is read from the theme's primary colour on each composition.
                    ButtonOutlined.invoke(onFirstClick, firstModifier, false, null, firstBorder, null, null, null, null, ButtonCompose.firstLabel, composer, 805306416, 492)
                    val secondModifier = modifierCompanion.padding(horizontal = spacing.dp).fillMaxWidth(1.0f)
                    val secondBorder = ButtonBorders.border(MaterialThemeKt.getColorScheme(composer, 0).primary.value.toLong(), composer)
                    composer.startReplaceableGroup(-1376645265)
                    val secondChanged = composer.changedInstance(ctx) or composer.changed(onNav)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction == emptySlot) {
                        secondAction = RecordsScreenAction(ctx, onNav, 1)
                        composer.updateRememberedValue(secondAction)
                    }
                    val onSecondClick = secondAction as ActionCallback
                    composer.endReplaceableGroup()
                    ButtonOutlined.invoke(onSecondClick, secondModifier, false, null, secondBorder, null, null, null, null, ButtonCompose.secondLabel, composer, 805306416, 492)
                    val thirdModifier = modifierCompanion.padding(horizontal = spacing.dp).fillMaxWidth(1.0f)
                    val thirdBorder = ButtonBorders.border(MaterialThemeKt.getColorScheme(composer, 0).primary.value.toLong(), composer)
                    composer.startReplaceableGroup(-1376616987)
                    // The third button depends only on onNav, so only onNav is compared. It wraps
                    // onNav in a CallbackAction with argument 6 instead of using
                    // RecordsScreenAction.
                    val thirdChanged = composer.changed(onNav)
                    var thirdAction = composer.rememberedValue()
                    if (thirdChanged || thirdAction == emptySlot) {
                        thirdAction = CallbackAction(onNav, 6)
                        composer.updateRememberedValue(thirdAction)
                    }
                    val onThirdClick = thirdAction as ActionCallback
                    composer.endReplaceableGroup()
                    ButtonOutlined.invoke(onThirdClick, thirdModifier, false, null, thirdBorder, null, null, null, null, ButtonCompose.thirdLabel, composer, 805306416, 492)
                    // The first endNode closes the button column and the second closes the outer
                    // column, matching the two startReusableNode calls in reverse order.
                    composer.endNode()
                    composer.endNode()
                }
            }
            // Cases 1 to 7 each draw one 200 dp tall card inside a lazy staggered grid item. Only
            // the group key, case number, title, description and drawable differ between them.
            1 -> {
                val lazyScope = p1 as LazyItemScopeRef
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                // Card branches do not compare the item scope. They skip only when the flags
                // masked with 0x11 equal 16 (0x10 set, 0x1 clear) and the composer is skipping.
                // For example, flags 16 skip, while flags 17 redraw.
                if (intValue and 0x11 == 16 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = modifierCompanion.height(200.0f.dp)
                    composer.startReplaceableGroup(369823364)
                    // The action is rebuilt when ctx changes by identity, or when flock or onNav
                    // changes by equality. Otherwise the remembered NavigationAction with case
                    // number 1 is reused, so clickable receives the same instance across
                    // recompositions.
                    val changed = composer.changedInstance(ctx) or composer.changed(flock) or composer.changed(onNav)
                    var onSelect = composer.rememberedValue()
                    if (changed || onSelect == emptySlot) {
                        onSelect = NavigationAction(1, ctx, flock, onNav)
                        composer.updateRememberedValue(onSelect)
                    }
                    val onClick = onSelect as ActionCallback
                    composer.endReplaceableGroup()
                    // clickable wraps the height-limited modifier, so the whole 200 dp card reacts
                    // to taps with the remembered action.
                    RecordsCard(modifier.clickable(onClick = onClick), "Egg Collection", "Record eggs collected for the selected flock.", R.drawable.egg, composer, 432)
                }
            }
            2 -> {
                val lazyScope = p1 as LazyItemScopeRef
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if (intValue and 0x11 == 16 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = modifierCompanion.height(200.0f.dp)
                    composer.startReplaceableGroup(369850956)
                    val changed = composer.changedInstance(ctx) or composer.changed(flock) or composer.changed(onNav)
                    var onSelect = composer.rememberedValue()
                    if (changed || onSelect == emptySlot) {
                        // This follows the same pattern as case 1, with 2 passed to
                        // NavigationAction. The weight card's action therefore differs from the
                        // egg card's action only by that number.
                        onSelect = NavigationAction(2, ctx, flock, onNav)
                        composer.updateRememberedValue(onSelect)
                    }
                    val onClick = onSelect as ActionCallback
                    composer.endReplaceableGroup()
                    RecordsCard(modifier.clickable(onClick = onClick), "Record Weight", "Record weight measured of the birds.", R.drawable.weight, composer, 432)
                }
            }
            3 -> {
                val lazyScope = p1 as LazyItemScopeRef
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if (intValue and 0x11 == 16 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = modifierCompanion.height(200.0f.dp)
                    composer.startReplaceableGroup(369878545)
                    val changed = composer.changedInstance(ctx) or composer.changed(flock) or composer.changed(onNav)
                    var onSelect = composer.rememberedValue()
                    if (changed || onSelect == emptySlot) {
                        onSelect = NavigationAction(3, ctx, flock, onNav)
                        composer.updateRememberedValue(onSelect)
                    }
                    val onClick = onSelect as ActionCallback
                    composer.endReplaceableGroup()
                    RecordsCard(modifier.clickable(onClick = onClick), "Feed Consumed", "Record feed consumed by the selected flock.", R.drawable.feed, composer, 432)
                }
            }
            4 -> {
                val lazyScope = p1 as LazyItemScopeRef
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if (intValue and 0x11 == 16 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = modifierCompanion.height(200.0f.dp)
                    composer.startReplaceableGroup(369905549)
                    val changed = composer.changedInstance(ctx) or composer.changed(flock) or composer.changed(onNav)
                    var onSelect = composer.rememberedValue()
                    if (changed || onSelect == emptySlot) {
                        // The expense card passes 4. Each case uses its own group key, so the
                        // remembered actions of different cards sit in separate groups.
                        onSelect = NavigationAction(4, ctx, flock, onNav)
                        composer.updateRememberedValue(onSelect)
                    }
                    val onClick = onSelect as ActionCallback
                    composer.endReplaceableGroup()
                    RecordsCard(modifier.clickable(onClick = onClick), "Expense", "Record expense incurred for the selected flock.", R.drawable.expenses, composer, 432)
                }
            }
            5 -> {
                val lazyScope = p1 as LazyItemScopeRef
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if (intValue and 0x11 == 16 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = modifierCompanion.height(200.0f.dp)
                    composer.startReplaceableGroup(369932391)
                    val changed = composer.changedInstance(ctx) or composer.changed(flock) or composer.changed(onNav)
                    var onSelect = composer.rememberedValue()
                    if (changed || onSelect == emptySlot) {
                        onSelect = NavigationAction(5, ctx, flock, onNav)
                        composer.updateRememberedValue(onSelect)
                    }
                    val onClick = onSelect as ActionCallback
                    composer.endReplaceableGroup()
                    RecordsCard(modifier.clickable(onClick = onClick), "Medication", "Record medication given to the selected flock.", R.drawable.baseline_health_and_safety_24, composer, 432)
                }
            }
            6 -> {
                val lazyScope = p1 as LazyItemScopeRef
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if (intValue and 0x11 == 16 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = modifierCompanion.height(200.0f.dp)
                    composer.startReplaceableGroup(369956807)
                    val changed = composer.changedInstance(ctx) or composer.changed(flock) or composer.changed(onNav)
                    var onSelect = composer.rememberedValue()
                    if (changed || onSelect == emptySlot) {
                        // The vaccination action carries 6, which matches caseIndex for this
                        // branch, as in every card case.
                        onSelect = NavigationAction(6, ctx, flock, onNav)
                        composer.updateRememberedValue(onSelect)
                    }
                    val onClick = onSelect as ActionCallback
                    composer.endReplaceableGroup()
                    RecordsCard(modifier.clickable(onClick = onClick), "Vaccination", "Record vaccination done for the selected flock.", R.drawable.baseline_vaccines_24, composer, 432)
                }
            }
            7 -> {
                val lazyScope = p1 as LazyItemScopeRef
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if (intValue and 0x11 == 16 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = modifierCompanion.height(200.0f.dp)
                    composer.startReplaceableGroup(369980927)
                    val changed = composer.changedInstance(ctx) or composer.changed(flock) or composer.changed(onNav)
                    var onSelect = composer.rememberedValue()
                    if (changed || onSelect == emptySlot) {
                        // The death card passes 7, the last card case. Any caseIndex below 0 or
                        // above 7 falls through to the grid branch.
                        onSelect = NavigationAction(7, ctx, flock, onNav)
                        composer.updateRememberedValue(onSelect)
                    }
                    val onClick = onSelect as ActionCallback
                    composer.endReplaceableGroup()
                    RecordsCard(modifier.clickable(onClick = onClick), "Death", "Record mortality for the selected flock.", R.drawable.dead_bird, composer, 432)
                }
            }
            else -> {
                // Any index outside 0 to 7 lands here and draws the grid. It repeats case 0's
                // change check on contentPadding (bits 0x6) before deciding whether to skip.
                val contentPadding = p1 as ContentPadding
                val composer = p2 as Composer
                var intValue = (p3 as Number).toInt()
                if (intValue and 0x6 == 0) {
                    intValue = intValue or if (composer.changed(contentPadding)) {
                        4
                    } else {
                        2
                    }
                }
                if (intValue and 0x13 == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val f0 = 8.0f
                    val padding = modifierCompanion.padding(f0.dp)
                    // The grid has two fixed columns, 8 dp outer padding and 8 dp spacing between
                    // items through spacedBy. The same 8.0f value is also passed directly to
                    // verticalGrid.
                    val gridColumns = StaggeredGridCells.Fixed(2)
                    val spaceBy = Arrangement.spacedBy(f0.dp)
                    composer.startReplaceableGroup(-1863849142)
                    // The item callback is a ValueCallback rather than an ActionCallback. It is
                    // built as a FlockActionLambda with argument 8 and is rebuilt only when ctx,
                    // flock or onNav changes.
                    val changed = composer.changedInstance(ctx) or composer.changed(flock) or composer.changed(onNav)
                    var onSelect = composer.rememberedValue()
                    if (changed || onSelect == emptySlot) {
                        onSelect = FlockActionLambda(ctx, flock, onNav, 8)
                        composer.updateRememberedValue(onSelect)
                    }
                    val onItemSelected = onSelect as ValueCallback
                    composer.endReplaceableGroup()
                    // The last flags shift contentPadding's change bits left by 9, keep them
                    // within 7168 (0x1C00) and then OR in the fixed part. For example, intValue 4
                    // gives 4 shl 9 = 2048, which survives the mask.
                    LazyGrid.verticalGrid(gridColumns, padding, null, contentPadding, false, f0, spaceBy, null, false, onItemSelected, composer, intValue shl 9 and 7168 or 1769520, 404)
                }
            }
        }
    }

}
