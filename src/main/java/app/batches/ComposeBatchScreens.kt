package app.batches

import androidx.compose.runtime.Composable
import app.sales.SalesPage

/** The sales and customers pager's first page (app.navigation.PagerPage's context page 0). */
object ComposeBatchScreens {
    /** The dashboard's sales page (SalesPage, on its own view model). */
    @Composable
    fun BatchScreen() = SalesPage()
}
