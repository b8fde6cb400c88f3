/*
 * A three-argument composable function object that draws one record row's card, choosing by kind.
 * Kind 1 draws HealthRecordCard for a HealthRecord; any other kind treats the record as a
 * SaleRecord and draws a sale card. The item argument is ignored, and the record and context come
 * from the constructor. The caller must therefore pair each kind with the matching record type, or
 * the cast throws.
 */
package app.healthrecord.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.birds.BirdTypeLookup;
import app.format.SaleFormatting;
import app.ui.cards.ListUtils;

import com.prirarix.app.R;
import com.prirarix.app.models.HealthRecord;
import com.prirarix.app.models.SaleRecord;
import com.prirarix.app.models.SaleType;
import com.prirarix.app.ui.health.list.HealthEventsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The body of one row of a records list (RecordItem's content): kind 1 a health record's card with
 * its Edit, kind 8 a sale record's card.
 */
public final class RecordCardContent implements Function3 {
    public final Object record;
    public final Context context;
    public final int kind;

    public RecordCardContent(Object record, Context context, int kind) {
        this.record = record;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        if (kind == 1) {
            // No actions after Edit: the row's own delete button follows the card.
            HealthEventsScreenKt.HealthRecordCard((HealthRecord) record, context, null, composer, 0, 4);
        } else {
            SaleRecord sale = (SaleRecord) record;
            // Egg sales use the egg drawable; any other sale takes its icon from the bird-type
            // lookup, keyed by the sale's bird type.
            int icon = sale.getSaleType() == SaleType.EGG.getValue() ? R.drawable.egg : BirdTypeLookup.INSTANCE.getByType().get(sale.getBirdType()).getResId();
            // The amount shown is paid plus due; for example, 300 paid and 200 due give 500.
            ListUtils.saleCard(Modifier.Companion, sale.getCustomerName(), SaleFormatting.INSTANCE.formatSale(sale), sale.getPaidAmount() + sale.getDueAmount(), icon, sale.getDueAmount(), sale.getPaidAmount(), null, null, composer, 0, 384);
        }
        return Unit.INSTANCE;
    }
}
