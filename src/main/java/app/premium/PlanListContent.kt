/*
 * Builds the premium plan picker's content for three plans, Hobbyist, Starter and Growth, by
 * driving a Compose Composer directly, which needs the internal Compose API opt-in. One class,
 * PlanListContent, serves as six different three-argument lambda bodies, chosen by index. Indices
 * 0, 2 and 4 draw a card's column with the price, plan name, bullets and either a status card or a
 * buy button. Indices 1 and 3, and every other value, draw a list-item button whose content is a
 * new PlanListContent with the card index just below. Buy buttons run a remembered
 * PurchaseClickAction built from the activity, the purchaser callback, a product and trialStatus.
 */
@file:OptIn(InternalComposeApi::class)

package app.premium

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.qonversion.android.sdk.dto.products.QProduct
import helpers.ComposeHelpers
import kotlin.jvm.functions.Function3
import app.ui.common.ComposableCalls
import layout.BoxKt
import layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope as CardScope
import layout.SpacerKt
import material.ButtonCompose
import material.MaterialThemeKt
import material.TextKt
import ui.ModifierMaterializer
import node.NodeSetters
import runtime.Updater as NodeUpdater
import app.report.encode.ComposeUtilsCalls
import app.premium.PremiumPlanState as PurchaseRequest

/**
 * Implements Function3 so an instance can be passed where a three-argument composable lambda is
 * expected: p1 is the receiver scope, p2 the Composer and p3 the changed bitmask. selectedPlan
 * decides which card shows the status card instead of a buy button. product and altProduct supply
 * the displayed price and the product given to the click action. trialStatus drives the Growth
 * trial badge, and index selects the body. Every field is a val, so an instance never changes
 * after it is built.
 */
class PlanListContent(
    val selectedPlan: String?,
    val activity: Activity,
    val purchaser: (PaywallEvent) -> Unit,
    val product: QProduct,
    val trialStatus: PurchaseRequest,
    val altProduct: QProduct,
    val index: Int
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Takes product first and only reorders its arguments into the primary constructor, so both
     * orders build the same instance. invoke uses both orders, so any new field must be added to
     * both parameter lists and to the delegation. Because product and altProduct share the
     * QProduct type, swapping them still compiles.
     */
    constructor(
        product: QProduct,
        selectedPlan: String?,
        activity: Activity,
        purchaser: (PaywallEvent) -> Unit,
        altProduct: QProduct,
        trialStatus: PurchaseRequest,
        index: Int
    ) : this(selectedPlan, activity, purchaser, product, trialStatus, altProduct, index)

    /**
     * Every branch first casts p1 to the scope type it expects, so passing a card index where a
     * list-item scope is supplied, or the reverse, throws ClassCastException before anything is
     * emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // The mapping is 0 Hobbyist card, 1 Hobbyist list item, 2 Starter card, 3 Starter list
        // item, 4 Growth card, and any other value, including 5 and negatives, Growth list item.
        when (index) {
            0 -> {
                // Hobbyist card content
                p1 as CardScope
                val composer = p2 as Composer
                // p3 must be a Number; only its low bits are tested below.
                val changed = (p3 as Number).toInt()
                // Nothing changed and the composer may skip: jump over this group
                if ((changed and 0x11) == 16 && composer.skipping) {
                    // When skipped, the column and its children from the last composition stay as
                    // they were, and no click action is remembered or rebuilt.
                    composer.skipToGroupEnd()
                } else {
                    // The same spacing pads the column and the divider vertically, so changing it
                    // moves both by the same amount.
                    val spacing = 8f
                    val columnModifier = Modifier.padding(spacing.dp)
                    val horizontal = Alignment.Start
                    // The column uses Top arrangement and Start alignment. The price and title
                    // still appear centered because each Text fills the width and uses
                    // TextAlign.Center.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, horizontal, composer, 48)
                    val impl = composer
                    // The key hash and composition locals are read at this position, before the
                    // node starts, and are then written onto the node below.
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val factory = NodeSetters.Constructor
                    // Emit the column node and apply its policy, locals, key hash and modifier
                    impl.startReusableNode()
                    // On first composition a node is created with the Constructor factory. Later
                    // compositions reuse the node in this slot. The setters below run on both
                    // paths.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, NodeSetters.SetMeasurePolicy)
                    NodeUpdater.set(composer, localMap, NodeSetters.SetResolvedCompositionLocals)
                    val setKeyHash = NodeSetters.SetCompositeKeyHash
                    // The key hash is written only for a new node or when the stored slot value
                    // differs. For example, a stored 123 against a current 456 triggers
                    // setCompositeKeyHash, while 456 against 456 skips it.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, NodeSetters.SetModifier)
                    val priceModifier = Modifier.fillMaxWidth(1f)
                    val price = product.prettyPrice.toString()
                    // One typography lookup serves both texts: headlineLarge for the price and
                    // labelLarge for the plan name.
                    val typographyKey = MaterialThemeKt.getTypography(composer, 0)
                    val headline = typographyKey.headlineLarge
                    TextKt.Text(
                        price, priceModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0,
                        null, headline, composer, 48, 0, 65020
                    )
                    val titleModifier = Modifier.fillMaxWidth(1f)
                    val label = typographyKey.labelLarge
                    TextKt.Text(
                        "Hobbyist", titleModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false,
                        0, 0, null, label, composer, 54, 0, 65020
                    )
                    SpacerKt.Spacer(Modifier.height(16.dp), composer, 0)
                    ComposeUtilsCalls.BulletItem("Flocking, Sales, Analysis, Reports", null, composer, 6, 2)
                    ButtonCompose.threeDivider(Modifier.padding(vertical = spacing.dp), 0f, 0L, composer, 6, 6)
                    // The text appends whatever PricingTiers.limitFor returns for -1 and the key
                    // "hobbyist". This is the same lowercase name that selectedPlan is compared
                    // with below.
                    ComposeUtilsCalls.BulletItem("Allowable Active Birds up to " + PricingTiers.limitFor(-1, "hobbyist"), null, composer, 0, 2)
                    val plan = selectedPlan
                    // This is the case-insensitive String? equals. "Hobbyist" or "HOBBYIST" shows
                    // the status card, while null or any other plan name shows the buy button.
                    if (plan.equals("hobbyist", true)) {
                        // Each branch has its own replace group with a distinct key. When
                        // selectedPlan changes, the old subtree is replaced instead of having its
                        // slots read by the other branch.
                        impl.startReplaceGroup(-1761277239)
                        ComposeUtilsCalls.StatusCard(null, null, composer, 0, 3)
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(-1761151410)
                        // The inner group holds the remembered click action, so its slot stays at
                        // a fixed place within the button branch.
                        impl.startReplaceGroup(-195356871)
                        // The non-short-circuit or makes every changed and changedInstance call
                        // run on every composition. Each call reads and records its own slot, and
                        // with || a true first result would skip later slots and shift them.
                        // purchaser is compared by equality, the other inputs by identity.
                        val invalid = impl.changedInstance(activity) or impl.changed(purchaser) or
                                impl.changedInstance(altProduct) or impl.changedInstance(trialStatus)
                        var onClick = impl.rememberedValue()
                        // `Composer.Empty` marks a slot that has never been written, which
                        // happens on the first composition of this group.
                        if (invalid || onClick === Composer.Empty) {
                            // The action is built from altProduct and trialStatus with a last
                            // argument of 0. Starter passes 1 and Growth 2.
                            onClick = PurchaseClickAction(activity, purchaser, altProduct, trialStatus, 0)
                            impl.updateRememberedValue(onClick)
                        }
                        // This is an unchecked cast of the remembered slot, so PurchaseClickAction
                        // must remain a () -> Unit.
                        val action = onClick as () -> Unit
                        impl.endReplaceGroup()
                        // The third argument is true only when selectedPlan is non-null and
                        // non-empty. For example, null or "" gives false, while "starter" gives
                        // true on this card.
                        ComposeUtilsCalls.PlanButton(false, action, !plan.isNullOrEmpty(), "Buy Hobbyist Plan", composer, 3072, 1)
                        impl.endReplaceGroup()
                    }
                    // This closes the column started by startReusableNode. Leaving it out or
                    // calling it twice leaves the node stack unbalanced.
                    impl.endNode()
                }
            }
            1 -> {
                // Hobbyist list item
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // For example, changed = 16 gives 16 and 0x11 = 16, so the body is skipped when
                // the composer allows it. changed = 17 or 0 runs the body.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(horizontal = 16.dp).padding(top = 8.dp)
                    val elevation = ButtonCompose.elevation(0f, 0f, 4f, 6f, 0f, 0f, composer, 0, 51)
                    // Each time this body runs, the item's content is a new PlanListContent with
                    // index 0, holding the current fields. It is wrapped by
                    // rememberComposableLambda under a fixed key, and the card body then receives
                    // the scope, composer and mask.
                    ButtonCompose.ButtonModifier(
                        modifier, null, null, elevation, null,
                        ComposableCalls.rememberComposableLambda(
                            -1980189538,
                            PlanListContent(product, selectedPlan, activity, purchaser, altProduct, trialStatus, 0),
                            composer
                        ),
                        composer, 196614, 22
                    )
                }
            }
            2 -> {
                // Starter card content
                p1 as CardScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The same skip test as the other bodies applies: only a mask whose 0x11 bits
                // equal 16, together with a skipping composer, jumps the group.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val spacing = 8f
                    val columnModifier = Modifier.padding(spacing.dp)
                    val horizontal = Alignment.Start
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, horizontal, composer, 48)
                    val impl = composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val factory = NodeSetters.Constructor
                    // Emit the column node and apply its policy, locals, key hash and modifier
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, NodeSetters.SetMeasurePolicy)
                    NodeUpdater.set(composer, localMap, NodeSetters.SetResolvedCompositionLocals)
                    val setKeyHash = NodeSetters.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, NodeSetters.SetModifier)
                    val priceModifier = Modifier.fillMaxWidth(1f)
                    val price = product.prettyPrice.toString()
                    val typographyKey = MaterialThemeKt.getTypography(composer, 0)
                    val headline = typographyKey.headlineLarge
                    TextKt.Text(
                        price, priceModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0,
                        null, headline, composer, 48, 0, 65020
                    )
                    val titleModifier = Modifier.fillMaxWidth(1f)
                    val label = typographyKey.labelLarge
                    TextKt.Text(
                        "Starter", titleModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0,
                        0, null, label, composer, 54, 0, 65020
                    )
                    SpacerKt.Spacer(Modifier.height(16.dp), composer, 0)
                    ComposeUtilsCalls.BulletItem("Flocking, Sales, Analysis, Reports", null, composer, 6, 2)
                    ButtonCompose.threeDivider(Modifier.padding(vertical = spacing.dp), 0f, 0L, composer, 6, 6)
                    // The key "starter" here matches the selectedPlan comparison below, as each
                    // card pairs its limit key with its plan name.
                    ComposeUtilsCalls.BulletItem("Allowable Active Birds up to " + PricingTiers.limitFor(-1, "starter"), null, composer, 0, 2)
                    val plan = selectedPlan
                    // A null selectedPlan never matches, so a Starter buy button is shown whenever
                    // no plan is selected.
                    if (plan.equals("starter", true)) {
                        // The group keys differ from the Hobbyist card's, so the two cards keep
                        // separate slot groups even though their structure is the same.
                        impl.startReplaceGroup(-1757933207)
                        ComposeUtilsCalls.StatusCard(null, null, composer, 0, 3)
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(-1757807440)
                        impl.startReplaceGroup(-195249000)
                        val invalid = impl.changedInstance(activity) or impl.changed(purchaser) or
                                impl.changedInstance(altProduct) or impl.changedInstance(trialStatus)
                        var onClick = impl.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            // Like the Hobbyist card, the action uses altProduct and trialStatus,
                            // but its last argument is 1.
                            onClick = PurchaseClickAction(activity, purchaser, altProduct, trialStatus, 1)
                            impl.updateRememberedValue(onClick)
                        }
                        val action = onClick as () -> Unit
                        impl.endReplaceGroup()
                        ComposeUtilsCalls.PlanButton(false, action, !plan.isNullOrEmpty(), "Buy Starter Plan", composer, 3072, 1)
                        impl.endReplaceGroup()
                    }
                    impl.endNode()
                }
            }
            3 -> {
                // Starter list item
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(horizontal = 16.dp).padding(top = 8.dp)
                    val elevation = ButtonCompose.elevation(0f, 0f, 4f, 6f, 0f, 0f, composer, 0, 51)
                    ButtonCompose.ButtonModifier(
                        modifier, null, null, elevation, null,
                        ComposableCalls.rememberComposableLambda(
                            -604712953,
                            PlanListContent(product, selectedPlan, activity, purchaser, altProduct, trialStatus, 2),
                            composer
                        ),
                        composer, 196614, 22
                    )
                }
            }
            4 -> {
                // Growth card content, with a trial badge over the price block
                p1 as CardScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val spacing = 8f
                    val columnModifier = Modifier.padding(spacing.dp)
                    val horizontal = Alignment.Start
                    // vertical is kept in a variable because the inner column below reuses it with
                    // the same Start alignment.
                    val vertical = Arrangement.Top
                    val columnPolicy = ColumnKt.columnMeasurePolicy(vertical, horizontal, composer, 48)
                    val impl = composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val factory = NodeSetters.Constructor
                    // Emit the outer column node
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    // The setters are held in locals because three nested nodes in this body each
                    // apply the same four of them.
                    val setPolicy = NodeSetters.SetMeasurePolicy
                    NodeUpdater.set(composer, columnPolicy, setPolicy)
                    val setLocals = NodeSetters.SetResolvedCompositionLocals
                    NodeUpdater.set(composer, localMap, setLocals)
                    val setKeyHash = NodeSetters.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.SetModifier
                    NodeUpdater.set(composer, materialized, setModifier)
                    // Emit the box holding the price block and the badge
                    val boxModifier = Modifier.fillMaxWidth(1f)
                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = impl.compoundKeyHash
                    val boxLocals = impl.currentCompositionLocalMap
                    val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, setPolicy)
                    NodeUpdater.set(composer, boxLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, boxMaterialized, setModifier)
                    // This scope object is only used to call align, for the inner column (Center)
                    // and the badge (TopEnd), as children of this box.
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // Emit the inner column with price and plan name
                    val innerModifier = with(boxScope) { Modifier.align(Alignment.Center) }
                    // The inner column passes 0 where the outer one passed 48 as the last
                    // argument.
                    val innerPolicy = ColumnKt.columnMeasurePolicy(vertical, horizontal, composer, 0)
                    val innerKeyHash = impl.compoundKeyHash
                    val innerLocals = impl.currentCompositionLocalMap
                    val innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(composer, innerPolicy, setPolicy)
                    NodeUpdater.set(composer, innerLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, innerMaterialized, setModifier)
                    val priceModifier = Modifier.fillMaxWidth(1f)
                    // The Growth price comes from altProduct, while its click action below is
                    // built from product.
                    val price = altProduct.prettyPrice.toString()
                    val typographyKey = MaterialThemeKt.getTypography(composer, 0)
                    val headline = typographyKey.headlineLarge
                    TextKt.Text(
                        price, priceModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0,
                        null, headline, composer, 48, 0, 65020
                    )
                    val titleModifier = Modifier.fillMaxWidth(1f)
                    val label = typographyKey.labelLarge
                    TextKt.Text(
                        "Growth", titleModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0,
                        0, null, label, composer, 54, 0, 65020
                    )
                    // The endNode calls close the nodes in reverse order of opening. This one
                    // closes the inner column, the one after the badge closes the box, and the
                    // final one closes the outer column.
                    impl.endNode()
                    // The badge's optional emission is wrapped in a replace group, so the slots
                    // that follow keep their positions whether or not the trial is active.
                    impl.startReplaceGroup(1041186329)
                    val request = trialStatus
                    // request is only another name for trialStatus. The remember check and the
                    // click action below use it, so both stay tied to the same value.
                    if (request.isTrialPlanActive) {
                        ComposeUtilsCalls.NoteCard("Trial Active", with(boxScope) { Modifier.align(Alignment.TopEnd) }, composer, 6)
                    }
                    impl.endReplaceGroup()
                    impl.endNode()
                    SpacerKt.Spacer(Modifier.height(16.dp), composer, 0)
                    ComposeUtilsCalls.BulletItem("Flocking, Sales, Analysis, Reports", null, composer, 6, 2)
                    ButtonCompose.threeDivider(Modifier.padding(vertical = spacing.dp), 0f, 0L, composer, 6, 6)
                    // The key "growth" pairs with the selectedPlan comparison below.
                    ComposeUtilsCalls.BulletItem("Allowable Active Birds up to " + PricingTiers.limitFor(-1, "growth"), null, composer, 0, 2)
                    val plan = selectedPlan
                    // "growth" in any case shows the status card. Otherwise the buy button shows,
                    // and it is enabled only when some plan name is set.
                    if (plan.equals("growth", true)) {
                        impl.startReplaceGroup(-1753937431)
                        ComposeUtilsCalls.StatusCard(null, null, composer, 0, 3)
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(-1753811726)
                        impl.startReplaceGroup(-195120105)
                        val invalid = impl.changedInstance(activity) or impl.changed(purchaser) or
                                impl.changedInstance(product) or impl.changedInstance(request)
                        var onClick = impl.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            // The action is built from product and request with a last argument of
                            // 2, and it is rebuilt whenever activity, purchaser, product or
                            // trialStatus changes.
                            onClick = PurchaseClickAction(activity, purchaser, product, request, 2)
                            impl.updateRememberedValue(onClick)
                        }
                        val action = onClick as () -> Unit
                        impl.endReplaceGroup()
                        ComposeUtilsCalls.PlanButton(false, action, !plan.isNullOrEmpty(), "Buy Growth Plan", composer, 3072, 1)
                        impl.endReplaceGroup()
                    }
                    // This closes the outer column after the box and its spacer, bullets, divider
                    // and button or status card.
                    impl.endNode()
                }
            }
            else -> {
                // Growth list item
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The skip test here has the same meaning as in the other list items.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(horizontal = 16.dp).padding(top = 8.dp)
                    val elevation = ButtonCompose.elevation(0f, 0f, 4f, 6f, 0f, 0f, composer, 0, 51)
                    ButtonCompose.ButtonModifier(
                        modifier, null, null, elevation, null,
                        ComposableCalls.rememberComposableLambda(
                            -373044442,
                            PlanListContent(selectedPlan, activity, purchaser, product, trialStatus, altProduct, 4),
                            composer
                        ),
                        composer, 196614, 22
                    )
                }
            }
        }
    }
}
