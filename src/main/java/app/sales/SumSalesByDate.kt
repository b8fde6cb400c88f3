package app.sales

import app.analyze.DataPoint
import app.chart.ChartPoint
import com.prirarix.app.models.SaleRecord
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Sale totals (paid plus due) per local calendar day, keyed "dd/MM/yyyy" and labelled "dd/MM";
 * x is the position in key order, as for the expense points.
 */
fun sumSalesByDate(sales: List<SaleRecord>): List<DataPoint> {
    val saleMap = mutableMapOf<String, Float>()
    sales.forEach { record ->
        val key = record.date?.toInstant()?.let {
            val time = LocalDateTime.ofInstant(it, ZoneId.systemDefault())
            "${time.dayOfMonth.toString().padStart(2, '0')}/${time.monthValue.toString().padStart(2, '0')}/${time.year}"
        }.orEmpty()
        saleMap[key] = saleMap.getOrDefault(key, 0f) + record.paidAmount + record.dueAmount
    }
    // Keys are "dd/MM/yyyy" strings, sorted by year, month and day as in the weights and expenses.
    return saleMap.toSortedMap(compareBy<String> { it.split("/").reversed().joinToString("/") }).entries.mapIndexed { index, entry ->
        DataPoint(entry.key.substringBeforeLast("/", entry.key), ChartPoint(index.toFloat(), entry.value))
    }
}
