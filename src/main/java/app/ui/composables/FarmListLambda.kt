/*
 * Fills a LazyColumn with one SaleCard for each sale in uiState.sales. invoke receives the list
 * scope untyped and casts it to LazyListScope before adding the items. Each card opens
 * SaleDetailActivity with the farm and sale ids when tapped, and hands the sale to onItemLongClick
 * on a long press.
 */
package app.ui.composables

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import app.birds.BirdTypeLookup
import app.format.SaleFormatting
import app.sales.SaleListScreenUIState
import app.ui.cards.SaleCard
import com.prirarix.app.R
import com.prirarix.app.models.SaleType
import com.prirarix.app.ui.dashboard.sales.detailscreen.SaleDetailActivity

/**
 * The items of the compiled-form sales list (app.sales.SaleListContent mode 0, kind 2): a SaleCard
 * a sale, as app.sales.SalesPage; a tap opens the sale's detail, a long press passes the sale to
 * [onItemLongClick] (the delete question). Implements Function1 (LazyListScope) itself, as
 * LazyColumn's content.
 */
class FarmListLambda(
    val uiState: SaleListScreenUIState,
    val listState: Any?,
    val onItemLongClick: (Any?) -> Any?,
    val context: Context,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The scope must be a LazyListScope, or the cast throws. Each card's total is paid plus due,
     * so 300 paid and 200 due shows 500. Egg sales get the egg picture. Other sales get their bird
     * type's picture, and the chicken picture when BirdTypeLookup.byType has no entry for that
     * type.
     */
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(uiState.sales) { sale ->
            SaleCard(
                Modifier,
                sale.customerName,
                SaleFormatting.formatSale(sale),
                sale.paidAmount + sale.dueAmount,
                if (sale.saleType == SaleType.EGG.value) R.drawable.egg else BirdTypeLookup.byType.getOrNull(sale.birdType)?.resId ?: R.drawable.chicken,
                sale.dueAmount,
                sale.paidAmount,
                {
                    // The intent is built for each tap, so it always carries the sale the user
                    // touched.
                    val intent = Intent(context, SaleDetailActivity::class.java)
                    // FARM_ID comes from the screen state rather than from the sale, so every card
                    // in this list sends the same farm.
                    intent.putExtra("FARM_ID", uiState.farmId)
                    intent.putExtra("SALE_RECORD_ID", sale.id)
                    context.startActivity(intent)
                },
                { onItemLongClick(sale) },
            )
        }
        // Returns Unit explicitly because the class implements the untyped Function1<Any?, Any?>.
        return Unit
    }
}
