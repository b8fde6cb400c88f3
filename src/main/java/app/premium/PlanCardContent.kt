/*
 * Renders one Pro plan card for a lazy list. PlanCardItem wraps PlanCardContent in an elevated
 * Card, and PlanCardContent shows the price, a tier dropdown fed by activeBirdCountTiers, the
 * feature lines and, at the end, either LoadingIndicator or the purchase button. The card keeps no
 * state of its own. The chosen tier is read from state.selectedProPlanTierIndex, and each choice
 * goes out through onEvent as ProTierSelection, so the index only changes after the caller feeds a
 * new state back in. The purchase button sends PurchaseProduct carrying that same index.
 */
package app.premium

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.data.DiseaseDropdown as ActiveBadge
import app.premium.PricingTiers.rangeLabels as activeBirdCountTiers
import app.report.encode.ComposeUtils.BulletItem as FeatureText
import app.report.encode.ComposeUtils.PlanButton as ActionButton
import app.report.encode.ComposeUtils.StatusCard as LoadingIndicator
import com.qonversion.android.sdk.dto.products.QProduct

/**
 * The LazyItemScope receiver means this can only be called inside a lazy list item block. Every
 * argument is forwarded unchanged to PlanCardContent, though in a different order.
 */
@Composable
fun LazyItemScope.PlanCardItem(
    product: QProduct?,
    state: PremiumPlanState,
    onEvent: (PaywallEvent) -> Unit,
    planType: String?,
    activity: Activity
) {
    // Horizontal 16dp insets the card from the list edges, and the 8dp top padding spaces
    // consecutive cards apart.
    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        // This call compiles here because PlanCardContent extends ColumnScope, and Card's content
        // lambda provides that scope.
        PlanCardContent(product, planType, state, activity, onEvent)
    }
}

/**
 * The click handler uses product!!. It can only be reached through the button, which is enabled
 * only when product is non-null, so a null product never reaches PurchaseProduct.
 */
@Composable
fun ColumnScope.PlanCardContent(
    product: QProduct?,
    planType: String?,
    state: PremiumPlanState,
    activity: Activity,
    onEvent: (PaywallEvent) -> Unit
) {
    Column(
        modifier = Modifier.padding(8.dp)
    ) {
        // A null product shows "N/A", for example before the product list has loaded.
        Text(
            text = product?.prettyPrice ?: "N/A",
            style = MaterialTheme.typography.headlineLarge, modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
        // The label is fixed, so it reads "Pro" whatever product is passed in.
        Text(
            "Pro",
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.labelLarge,
            textAlign = TextAlign.Center
        )
        // getOrNull turns an index outside the tier list into an empty value instead of throwing.
        // On selection, the label is mapped back to its position with indexOf, so the event
        // carries an index rather than the text. If two labels are equal, the first position wins.
        ActiveBadge(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .padding(top = 8.dp)
                .fillMaxWidth(),
            value = activeBirdCountTiers().getOrNull(state.selectedProPlanTierIndex) ?: "",
            isError = false,
            suggestions = activeBirdCountTiers(),
            labelText = "Select Active Bird Count",
            onDiseaseSelected = { onEvent(ProTierSelection(activeBirdCountTiers().indexOf(it))) }
        )
        Spacer(Modifier.height(8.dp))
        FeatureText("Flocking, Sales, Analysis, Reports")
        HorizontalDivider(
            modifier = Modifier.padding(vertical = 8.dp)
        )
        FeatureText("Team Manager - Add Workers")
        // The same index lookup as the dropdown, so this line always names the currently selected
        // tier.
        FeatureText("Allowable Active Birds - ${activeBirdCountTiers().getOrNull(state.selectedProPlanTierIndex)}")
        // A "Pro" plan type, in any letter case, replaces the buy button with the Active badge.
        if (planType.equals("Pro", ignoreCase = true)) {
            // This is called with no arguments, so nothing from the product or state reaches it.
            LoadingIndicator()
        } else {
            // The button is enabled only once a product exists, and isLoading is true only for
            // a non-empty plan type.
            ActionButton(
                description = "Buy Pro Plan",
                enabled = product != null,
                onClick = {
                    onEvent(
                        PurchaseProduct(
                            activity,
                            product!!,
                            state.oldProduct,
                            state.selectedProPlanTierIndex
                        )
                    )
                },
                isLoading = !planType.isNullOrEmpty()
            )
        }
    }
}
