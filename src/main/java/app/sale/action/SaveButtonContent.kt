@file:JvmName("SaveButtonContent")

package app.sale.action

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.SaveButtonContent() {
    Text(
        text = "Save",
        color = MaterialTheme.colorScheme.onPrimary,
        style = MaterialTheme.typography.labelLarge
        )
}

/** The label as a composable lambda, for the Java holders that wrap it (SaleChipLambdas). */
@JvmField
internal val content: @Composable RowScope.() -> Unit = { SaveButtonContent() }
