/*
 * Draws one row of a lazy list, either as a sale card or as a farm invitation card, chosen by the
 * switchField fixed at construction. The list is untyped, so each row is cast at the given index
 * to SaleRecord or FarmInvitation. A wrong element type throws ClassCastException, and an index
 * outside the list throws. Before drawing, invoke works out whether the item scope and the index
 * changed and skips the row when the composer allows it.
 */
package app.customer.form

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.prirarix.app.R
import com.prirarix.app.models.Bird
import com.prirarix.app.models.FarmInvitation
import com.prirarix.app.models.SaleRecord
import com.prirarix.app.models.SaleType
import app.ui.cards.ListUtils
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.format.SaleFormatting
import app.birds.BirdTypeLookup

class SalesListItemContent(
    private val sales: List<*>,
    private val switchField: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        i: Int
    ) {
        // Record which inputs changed and skip the item when nothing did.
        var dirty = i
        // When the caller's flags for the scope are zero, the composer is asked: 4 means changed
        // and 2 means unchanged.
        if ((i and 6) == 0) {
            dirty = (if (composer.changed(lazyItemScope)) 4 else 2) or i
        }
        // The index gets the same treatment in the next bits: 32 means changed and 16 means
        // unchanged.
        if ((i and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs the bits 0x80, 0x10 and 0x02 set and 0x01 clear. With i = 0 and nothing
        // changed, dirty is 2 or 16 = 18, and 18 and 0x93 is 18, not 146, so the row is still
        // drawn.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (switchField) {
            0 -> {
                val item = sales[index] as SaleRecord
                // Each branch uses its own group key, so switching between a sale row and an
                // invitation row replaces the slot contents instead of reusing them.
                composer.startReplaceGroup(-1156720570)
                val modifier: Modifier = Modifier.padding(top = 8.dp)
                // The amount shown is paid plus due. For example, 300 paid and 200 due gives 500.
                ListUtils.saleCard(
                    modifier,
                    item.customerName,
                    SaleFormatting.formatSale(item),
                    item.paidAmount + item.dueAmount,
                    if (item.saleType == SaleType.EGG.value) R.drawable.egg
                    else (BirdTypeLookup.byType[item.birdType] as Bird).resId,
                    item.dueAmount,
                    item.paidAmount,
                    null,
                    null,
                    composer,
                    6,
                    384
                )
                composer.endReplaceGroup()
            }

            else -> {
                val invitation = sales[index] as FarmInvitation
                composer.startReplaceGroup(-28981813)
                ListUtils.invitationItem(invitation, composer, 0)
                composer.endReplaceGroup()
            }
        }
    }
}
