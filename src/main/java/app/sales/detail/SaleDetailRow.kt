/*
 * Renders one labelled sale field, picked by row index 0 to 5, as a caption above its value; any
 * other index draws nothing. Without a record, the name and amounts show "---" and dates are
 * blank.
 */
package app.sales.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

class SaleDetailRow(
	private val state: SaleDetailUiState,
	private val row: Int
) {
	@Composable
	operator fun invoke() {
		val modifier = Modifier
			.fillMaxWidth()
			.padding(vertical = 8.dp)

		val sale = state.saleRecord
		when (row) {
			0 -> {
				Column(modifier) {
					Text("Customer Name")
					Text(text = sale?.customerName ?: "---")
				}
			}

			1 -> {
				Column(modifier) {
					Text("Total Sale")
					// Paid 30 plus due 20 shows 50.0; a missing record or paid amount shows "---".
					val totalSale = sale?.paidAmount?.plus(sale.dueAmount)?.toString() ?: "---"
					Text(text = totalSale)
				}
			}

			2 -> {
				Column(modifier) {
					Text("Paid Amount")
					Text(text = sale?.paidAmount?.toString() ?: "---")
				}
			}

			3 -> {
				Column(modifier) {
					Text("Due Amount")
					Text(text = sale?.dueAmount?.toString() ?: "---")
				}
			}

			4 -> {
				Column(modifier) {
					Text("Date")
					val date = sale?.date?.toInstant()?.formatInstant()?: ""
					Text(text = date)
				}

			}

			5 -> {
				Column(modifier) {
					Text("Due Date")
					// SaleDetailsContent adds row 5 only when due exceeds zero, which needs a
					// record; a null due date formats as blank.
					val dueDate = state.saleRecord!!.dueDate?.toInstant().formatInstant()
					Text(text = dueDate)
				}
			}
		}
	}

	/**
	 * Uses the device's default zone and pads day and month, so day 5 of month 3 reads 05.03.
	 * followed by the year; null gives blank.
	 */
	private fun Instant?.formatInstant(): String {
		return this?.let {
			val localDateTime = LocalDateTime.ofInstant(it, ZoneId.systemDefault())
			val day = localDateTime.dayOfMonth.toString().padStart(2, '0')
			val month = localDateTime.monthValue.toString().padStart(2, '0')
			"$day.$month.${localDateTime.year}"
		}?.toString() ?: ""
	}
}
