package app.premium

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import callbacks.ActionCallback
import callbacks.ValueCallback
import com.qonversion.android.sdk.dto.products.QProduct
import composition.GroupHelpers
import kotlin.jvm.functions.Function3
import app.collect.persistent.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.CardScope
import layout.ColumnPolicies
import layout.Spacers
import material.ButtonCompose
import material.StyledText
import material.TypeScale
import material.TypographyLocal
import node.NodeSetters
import runtime.ComposerEmpty
import runtime.NodeUpdater
import runtime.SlotComposer
import textstyle.TextAlignment
import ui.Alignments
import ui.ModifierMaterializer
import app.report.encode.ComposeUtils

/**
 * One class renders every plan tier, and `index` picks the part. Even values 0, 2 and 4 draw the
 * card content for Hobbyist, Starter and Growth, and the odd values draw the list item that wraps
 * that card. Each list item builds a new instance with the matching even index.
 */
class PlanListContent(
    val selectedPlan: String?,
    val activity: Activity,
    val purchaser: ValueCallback,
    val product: QProduct,
    val trialStatus: PurchaseRequest,
    val altProduct: QProduct,
    val index: Int
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * This overload takes the products and callbacks in a different order and forwards them to the
     * primary constructor unchanged. The Hobbyist and Starter list items use it, and the Growth
     * list item uses the primary order.
     */
    constructor(
        product: QProduct,
        selectedPlan: String?,
        activity: Activity,
        purchaser: ValueCallback,
        altProduct: QProduct,
        trialStatus: PurchaseRequest,
        index: Int
    ) : this(selectedPlan, activity, purchaser, product, trialStatus, altProduct, index)

    /**
     * The three arguments are the scope, the composer and the change bitmask. Each branch casts
     * them to the types its own index expects, so a mismatched index and scope throws a
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (index) {
            0 -> {
                // Hobbyist card content
                p1 as CardScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Nothing changed and the composer may skip: jump over this group
                if ((changed and 0x11) == 16 && (composer as SlotComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val spacing = 8f
                    val columnModifier = androidx.compose.foundation.layout.a_2.i(Modifier, spacing)
                    val horizontal = Alignments.columnAlignment
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.columnArrangement, horizontal, composer, 48)
                    val impl = composer as SlotComposer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val factory = NodeSetters.nodeFactory
                    // Emit the column node and apply its policy, locals, key hash and modifier
                    impl.startReusableNode()
                    // On first composition a fresh node is created. On later passes the existing
                    // node is reused, so the setters below only update it.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is pushed only on insert or when the stored value differs,
                    // which avoids rewriting an unchanged node.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        GroupHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    val priceModifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1f)
                    val price = product.prettyPrice.toString()
                    val typographyKey = TypographyLocal.key
                    val headline = (impl.consume(typographyKey) as TypeScale).headlineStyle
                    StyledText.render(
                        price, priceModifier, 0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                        null, headline, composer, 48, 0, 65020
                    )
                    val titleModifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1f)
                    val label = (impl.consume(typographyKey) as TypeScale).labelStyle
                    StyledText.render(
                        "Hobbyist", titleModifier, 0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false,
                        0, 0, null, label, composer, 54, 0, 65020
                    )
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(Modifier, 16f))
                    ComposeUtils.featureText("Flocking, Sales, Analysis, Reports", null, composer, 6)
                    ButtonCompose.threeDivider(androidx.compose.foundation.layout.a_2.k(Modifier, 0f, spacing, 1), 0f, 0L, composer, 6, 6)
                    ComposeUtils.featureText("Allowable Active Birds up to " + PricingTiers.limitFor(-1, "hobbyist"), null, composer, 0)
                    val plan = selectedPlan
                    // The plan name is matched case-insensitively. A null `selectedPlan` never
                    // matches, so that case falls through to the purchase button.
                    if (plan.equals("hobbyist", true)) {
                        // Each branch gets its own replace-group key, so switching between
                        // "active" and "buy" swaps the slot contents instead of reusing the other
                        // branch's slots.
                        impl.startReplaceGroup(-1761277239)
                        ComposeUtils.activePlan(0, 3, composer, null, null)
                        impl.endGroup(false)
                    } else {
                        impl.startReplaceGroup(-1761151410)
                        impl.startReplaceGroup(-195356871)
                        // The click action captures these four values. Any change to one of them
                        // forces a new action, so a stale activity or product is not kept in the
                        // remembered slot.
                        val invalid = impl.changedInstance(activity) or impl.changed(purchaser) or
                                impl.changedInstance(altProduct) or impl.changedInstance(trialStatus)
                        var onClick = impl.rememberedValue()
                        // `ComposerEmpty.value` marks a slot that has never been written, which
                        // happens on the first composition of this group.
                        if (invalid || onClick === ComposerEmpty.value) {
                            // The last argument selects the tier the action buys: 0 for Hobbyist,
                            // 1 for Starter and 2 for Growth.
                            onClick = PurchaseClickAction(activity, purchaser, altProduct, trialStatus, 0)
                            impl.updateRememberedValue(onClick)
                        }
                        val action = onClick as ActionCallback
                        impl.endGroup(false)
                        // The third argument is false whenever no plan is selected, that is when
                        // it is null or empty.
                        ComposeUtils.purchaseButton(false, action, !plan.isNullOrEmpty(), "Buy Hobbyist Plan", composer, 3072, 1)
                        // This closes the outer replace group. The inner remember group was
                        // already closed above, so starts and ends stay balanced.
                        impl.endGroup(false)
                    }
                    // This closes the column node opened by startReusableNode. The `true` marks it
                    // as a node group, not a plain group.
                    impl.endGroup(true)
                }
            }
            1 -> {
                // Hobbyist list item
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as SlotComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.a_2.k(Modifier, 16f, 0f, 2), 0f, 8f, 0f, 0f, 13
                    )
                    val elevation = ButtonCompose.elevation(0f, 4f, 6, 51)
                    ButtonCompose.ButtonModifier(
                        modifier, null, null, elevation, null,
                        ComposableLambdas.remember(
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
                if ((changed and 0x11) == 16 && (composer as SlotComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val spacing = 8f
                    val columnModifier = androidx.compose.foundation.layout.a_2.i(Modifier, spacing)
                    val horizontal = Alignments.columnAlignment
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.columnArrangement, horizontal, composer, 48)
                    val impl = composer as SlotComposer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val factory = NodeSetters.nodeFactory
                    // Emit the column node and apply its policy, locals, key hash and modifier
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        GroupHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    val priceModifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1f)
                    val price = product.prettyPrice.toString()
                    val typographyKey = TypographyLocal.key
                    val headline = (impl.consume(typographyKey) as TypeScale).headlineStyle
                    StyledText.render(
                        price, priceModifier, 0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                        null, headline, composer, 48, 0, 65020
                    )
                    val titleModifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1f)
                    val label = (impl.consume(typographyKey) as TypeScale).labelStyle
                    StyledText.render(
                        "Starter", titleModifier, 0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0,
                        0, null, label, composer, 54, 0, 65020
                    )
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(Modifier, 16f))
                    ComposeUtils.featureText("Flocking, Sales, Analysis, Reports", null, composer, 6)
                    ButtonCompose.threeDivider(androidx.compose.foundation.layout.a_2.k(Modifier, 0f, spacing, 1), 0f, 0L, composer, 6, 6)
                    ComposeUtils.featureText("Allowable Active Birds up to " + PricingTiers.limitFor(-1, "starter"), null, composer, 0)
                    val plan = selectedPlan
                    // Same case-insensitive match as the Hobbyist card, against "starter".
                    if (plan.equals("starter", true)) {
                        impl.startReplaceGroup(-1757933207)
                        ComposeUtils.activePlan(0, 3, composer, null, null)
                        impl.endGroup(false)
                    } else {
                        impl.startReplaceGroup(-1757807440)
                        impl.startReplaceGroup(-195249000)
                        val invalid = impl.changedInstance(activity) or impl.changed(purchaser) or
                                impl.changedInstance(altProduct) or impl.changedInstance(trialStatus)
                        var onClick = impl.rememberedValue()
                        if (invalid || onClick === ComposerEmpty.value) {
                            // Tier index 1 selects Starter for the purchase action.
                            onClick = PurchaseClickAction(activity, purchaser, altProduct, trialStatus, 1)
                            impl.updateRememberedValue(onClick)
                        }
                        val action = onClick as ActionCallback
                        impl.endGroup(false)
                        ComposeUtils.purchaseButton(false, action, !plan.isNullOrEmpty(), "Buy Starter Plan", composer, 3072, 1)
                        impl.endGroup(false)
                    }
                    impl.endGroup(true)
                }
            }
            3 -> {
                // Starter list item
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as SlotComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.a_2.k(Modifier, 16f, 0f, 2), 0f, 8f, 0f, 0f, 13
                    )
                    val elevation = ButtonCompose.elevation(0f, 4f, 6, 51)
                    ButtonCompose.ButtonModifier(
                        modifier, null, null, elevation, null,
                        ComposableLambdas.remember(
                            -604712953,
                            PlanListContent(product, selectedPlan, activity, purchaser, altProduct, trialStatus, 2),
                            composer
                        ),
                        composer, 196614, 22
                    )
                }
            }
            // This card opens three nested nodes: the outer column, then a box, then an inner
            // column. The three `endGroup(true)` calls later must close them in reverse order.
            4 -> {
                // Growth card content, with a trial badge over the price block
                p1 as CardScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as SlotComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val spacing = 8f
                    val columnModifier = androidx.compose.foundation.layout.a_2.i(Modifier, spacing)
                    val horizontal = Alignments.columnAlignment
                    val vertical = Arrangements.columnArrangement
                    // The outer and inner columns share the same arrangement and alignment, which
                    // is why they are kept in local variables here.
                    val columnPolicy = ColumnPolicies.columnPolicy(vertical, horizontal, composer, 48)
                    val impl = composer as SlotComposer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val factory = NodeSetters.nodeFactory
                    // Emit the outer column node
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setPolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(composer, columnPolicy, setPolicy)
                    val setLocals = NodeSetters.setLocalMap
                    NodeUpdater.set(composer, localMap, setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        GroupHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(composer, materialized, setModifier)
                    // Emit the box holding the price block and the badge
                    val boxModifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1f)
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.boxAlignment, false)
                    val boxKeyHash = impl.compoundKeyHash
                    val boxLocals = impl.currentLocalMap()
                    val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, setPolicy)
                    NodeUpdater.set(composer, boxLocals, setLocals)
                    // The box reads its own key hash after the outer node has started, so it is
                    // compared separately from the outer one.
                    if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                        GroupHelpers.applyKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, boxMaterialized, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // Emit the inner column with price and plan name
                    val innerModifier = boxScope.a(Modifier, Alignments.contentAlignment)
                    val innerPolicy = ColumnPolicies.columnPolicy(vertical, horizontal, composer, 0)
                    val innerKeyHash = impl.compoundKeyHash
                    val innerLocals = impl.currentLocalMap()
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
                        GroupHelpers.applyKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, innerMaterialized, setModifier)
                    val priceModifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1f)
                    // This card shows the price of `altProduct`, while its purchase action below
                    // is built with `product`.
                    val price = altProduct.prettyPrice.toString()
                    val typographyKey = TypographyLocal.key
                    val headline = (impl.consume(typographyKey) as TypeScale).headlineStyle
                    StyledText.render(
                        price, priceModifier, 0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                        null, headline, composer, 48, 0, 65020
                    )
                    val titleModifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1f)
                    val label = (impl.consume(typographyKey) as TypeScale).labelStyle
                    StyledText.render(
                        "Growth", titleModifier, 0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0,
                        0, null, label, composer, 54, 0, 65020
                    )
                    // This closes the inner column, so the badge that follows becomes a sibling
                    // inside the box.
                    impl.endGroup(true)
                    // The badge sits in its own replace group, so its presence can toggle without
                    // disturbing the slots that come after it.
                    impl.startReplaceGroup(1041186329)
                    val request = trialStatus
                    // The badge is drawn only while the trial is active. Otherwise the group is
                    // empty.
                    if (request.trialActive) {
                        ComposeUtils.badge(6, composer, boxScope.a(Modifier, Alignments.badgeAlignment), "Trial Active")
                    }
                    impl.endGroup(false)
                    // This closes the box. The outer column stays open for the feature list and
                    // the button.
                    impl.endGroup(true)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(Modifier, 16f))
                    ComposeUtils.featureText("Flocking, Sales, Analysis, Reports", null, composer, 6)
                    ButtonCompose.threeDivider(androidx.compose.foundation.layout.a_2.k(Modifier, 0f, spacing, 1), 0f, 0L, composer, 6, 6)
                    ComposeUtils.featureText("Allowable Active Birds up to " + PricingTiers.limitFor(-1, "growth"), null, composer, 0)
                    val plan = selectedPlan
                    if (plan.equals("growth", true)) {
                        impl.startReplaceGroup(-1753937431)
                        ComposeUtils.activePlan(0, 3, composer, null, null)
                        impl.endGroup(false)
                    } else {
                        impl.startReplaceGroup(-1753811726)
                        impl.startReplaceGroup(-195120105)
                        // Here the remembered action is keyed on `product` and `request`, matching
                        // the values the action captures.
                        val invalid = impl.changedInstance(activity) or impl.changed(purchaser) or
                                impl.changedInstance(product) or impl.changedInstance(request)
                        var onClick = impl.rememberedValue()
                        if (invalid || onClick === ComposerEmpty.value) {
                            onClick = PurchaseClickAction(activity, purchaser, product, request, 2)
                            impl.updateRememberedValue(onClick)
                        }
                        val action = onClick as ActionCallback
                        impl.endGroup(false)
                        ComposeUtils.purchaseButton(false, action, !plan.isNullOrEmpty(), "Buy Growth Plan", composer, 3072, 1)
                        impl.endGroup(false)
                    }
                    // This closes the outer column opened at the start of this branch.
                    impl.endGroup(true)
                }
            }
            else -> {
                // Growth list item
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as SlotComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.a_2.k(Modifier, 16f, 0f, 2), 0f, 8f, 0f, 0f, 13
                    )
                    val elevation = ButtonCompose.elevation(0f, 4f, 6, 51)
                    ButtonCompose.ButtonModifier(
                        modifier, null, null, elevation, null,
                        ComposableLambdas.remember(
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
