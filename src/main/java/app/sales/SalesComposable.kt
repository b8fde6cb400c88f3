package app.sales

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.components.SalesCardColor
import app.components.SalesChart

/**
 * Declared on AnimatedVisibilityScope, so it can only be called inside an AnimatedVisibility
 * content block.
 */
@Composable
internal fun AnimatedVisibilityScope.SalesComposable(request: SaleListScreenUiState) {
    Card(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            colors = CardDefaults.cardColors(containerColor = SalesCardColor),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        Text(
                text = "Sales",
                modifier = Modifier.padding(start = 16.dp, top = 8.dp),
                color = Color.White,
                style = MaterialTheme.typography.titleMedium,
        )
        // Per record, the chart takes the date as x and totalAmount as y, and labels amounts with
        // the request's formatter.
        SalesChart(
                request.saleRecords,
                Modifier.padding(bottom = 10.dp).height(200.dp).fillMaxWidth(),
                { it.date },
                { it.totalAmount },
                { request.formatAmount(it) },
                { },
        )
    }
}
