/*
 * Turns sale records into chart points of daily totals: each sale is bucketed by its local day key
 * and summed, then the buckets are sorted by date with dayKeyOrder and numbered in that order.
 */
package app.sales

import app.analyze.DataPoint
import app.chart.ChartPoint
import com.prirarix.app.models.SaleRecord
import java.time.LocalDateTime
import java.time.ZoneId

/** Orders "dd/MM/yyyy" day keys by year, month and day, so "15/04/2024" comes before "02/05/2024". */
val dayKeyOrder: Comparator<String> = compareBy { it.split("/").reversed().joinToString("/") }

/**
 * Sale totals (paid plus due) per local calendar day, keyed "dd/MM/yyyy" and labelled "dd/MM";
 * x is the position in key order, as for the expense points.
 */
fun sumSalesByDate(sales: List<SaleRecord>): List<DataPoint> {
    val saleMap = mutableMapOf<String, Float>()
    sales.forEach { record ->
        val key = record.date?.toInstant()?.let {
            /**
             * Days follow the device's time zone, so a sale near midnight can fall on another day
             * on a device in another zone.
             */
            val time = LocalDateTime.ofInstant(it, ZoneId.systemDefault())
            "${time.dayOfMonth.toString().padStart(2, '0')}/${time.monthValue.toString().padStart(2, '0')}/${time.year}"
        }.orEmpty()
        // Sales with no date all land in one shared bucket.
        saleMap[key] = saleMap.getOrDefault(key, 0f) + record.paidAmount + record.dueAmount
    }
    // Example: 10 paid plus 5 due and 20 paid on 15/04/2024, then 7 on 02/05/2024, give ("15/04",
    // x 0, y 35) and ("02/05", x 1, y 7).
    return saleMap.toSortedMap(dayKeyOrder).entries.mapIndexed { index, entry ->
        DataPoint(entry.key.substringBeforeLast("/", entry.key), ChartPoint(index.toFloat(), entry.value))
    }
}
