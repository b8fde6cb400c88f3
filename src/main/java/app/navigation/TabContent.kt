package app.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.records.RecordsScreen
import app.home.HomeScreens
import app.records.ComposeRecordScreens
import app.farm.screens.SettingsScreenPreview
import app.sales.SalesPage
import com.prirarix.app.ui.dashboard.customers.CustomersPage

fun interface TabContent<T> {
    @Composable
    operator fun invoke(scope: T)

    companion object {
        // Tab bodies ignore the back stack entry and pass null to their screens.
        val FIRST = TabContent<NavBackStackEntry> { entry ->
            HomeScreens.HomeScreen(null)
        }
        val SECOND = TabContent<NavBackStackEntry> { entry ->
            ComposeRecordScreens.RecordsScreen(null)
        }
        val THIRD = TabContent<NavBackStackEntry> { entry ->
            SettingsScreenPreview()
        }
        // Static placeholder text per sub tab; the column scope is unused.
        val SALES_TAB = TabContent<ColumnScope> { scope ->
            Text("Sales", modifier = Modifier.padding(8.dp))
        }
        val CUSTOMERS_TAB = TabContent<ColumnScope> { scope ->
            Text("Customers", modifier = Modifier.padding(8.dp))
        }
    }
}
