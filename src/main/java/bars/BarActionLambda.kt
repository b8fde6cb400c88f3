package bars

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.records.ComposeRecordScreens

/**
 * The bars of the compiled-form scaffolds of app.sales.SaleListContent, each with one action:
 * kind 6 the feed consumption list's top bar (mode 2); the report screens' top bars with the back
 * arrow, 11 the weight report (mode 3), 14 the finance report (mode 4), 17 the health records
 * report (mode 5), 20 the egg production report (the last mode); and their bottom bars, 12, 15,
 * 18 and 21, an Export button that runs [action] (the file save dialog). Implements Function2
 * (composer, changed) itself, as rememberComposableLambda's body must.
 */
class BarActionLambda(val action: () -> Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        app.components.runComposable(composer) { Content() }

    @Composable
    private fun Content() {
        when (kind) {
            6 -> ComposeRecordScreens.BackTopBar("Feed Consumption") { action() }
            11 -> ComposeRecordScreens.BackTopBar("Weight Report") { action() }
            14 -> ComposeRecordScreens.BackTopBar("Finance Report") { action() }
            17 -> ComposeRecordScreens.BackTopBar("Health Records Report") { action() }
            20 -> ComposeRecordScreens.BackTopBar("Egg Production Report") { action() }
            else -> Button(onClick = { action() }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text("Export")
            }
        }
    }
}
