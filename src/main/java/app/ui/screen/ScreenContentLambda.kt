/*
 * Renders one of several fixed Compose fragments chosen by an integer index, each wired to a
 * single callback: back or clear icons, top app bars, a floating action button, and bottom primary
 * buttons. The Java-facing invoke(composer, changed) forwards into the composable invoke(), which
 * switches on caseIndex. Each top-bar case builds its navigation icon from a second instance with
 * the same callback and an icon index, so the bar's icon runs the same action. Any index not
 * listed, including negatives and anything above 20, renders the last bottom button.
 */
package app.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.farm.FarmComposables
import app.farm.FarmSharedComposables
import app.feed4.FeedComposables
import app.finance.ReportTabSlots as ReportTabs
import app.healthreport.HealthReportLambdas
import app.report.egg.ReportLambdaSlots as ReportLambdas
import app.summary.SummaryLambdas
import app.ui.common.getArrowBackIcon
import app.lansatix.WeightComposables

// Composable content shared by several screens (back icons, top bars, bottom buttons), selected by caseIndex.
@OptIn(ExperimentalMaterial3Api::class)
class ScreenContentLambda(
    val callback: () -> Unit,
    val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The body that the Java scaffolds hand to rememberComposableLambda (ScaffoldContent's floating
     * button, app.records.ScreenContent's top bar), called through Function2 (composer, changed).
     */
    override fun invoke(composer: Any?, changed: Any?): Any? =
        app.components.runComposable(composer) { this@ScreenContentLambda() }

    /**
     * Since caseIndex is a val, an instance always renders the same case, and callback is only
     * passed to click handlers, never called while composing.
     */
    @Composable
    operator fun invoke() {
        // Cases 0, 2, 5, 7, 10, 16 and 19 render the same arrow-back icon with the same content
        // description.
        when (caseIndex) {
            0 -> {
                // Padding comes before clickable, so only the icon inside the 8 dp inset reacts to
                // taps, and a tap calls callback with no arguments.
                Icon(
                    imageVector = getArrowBackIcon(),
                    contentDescription = "Go Back Screen",
                    modifier = Modifier.padding(8.dp).clickable { callback() }
                )
            }

            1 -> {
                // Example: ScreenContentLambda(onBack, 1) shows the ExpenseRecordsComposables
                // title with a navigation icon built as ScreenContentLambda(onBack, 0), so tapping
                // the arrow runs the same onBack.
                TopAppBar(
                    title = ExpenseRecordsComposables.title,
                    navigationIcon = { ScreenContentLambda(callback, 0)() }
                )
            }

            2 -> {
                Icon(
                    imageVector = getArrowBackIcon(),
                    contentDescription = "Go Back Screen",
                    modifier = Modifier.padding(8.dp).clickable { callback() }
                )
            }

            3 -> {
                // The navigation icon is case 2, another arrow-back icon sharing this callback.
                TopAppBar(
                    title = FarmComposables.savingContent,
                    navigationIcon = { ScreenContentLambda(callback, 2)() }
                )
            }

            4 -> {
                // Unlike the icon cases, the whole button surface triggers callback, and its inner
                // content is the slot taken from FarmSharedComposables.
                FloatingActionButton(
                    onClick = callback,
                    content = FarmSharedComposables.fifth
                )
            }

            5 -> {
                Icon(
                    imageVector = getArrowBackIcon(),
                    contentDescription = "Go Back Screen",
                    modifier = Modifier.padding(8.dp).clickable { callback() }
                )
            }

            6 -> {
                // Takes its icon from case 5, not case 4, because case 4 is the floating action
                // button rather than an icon.
                TopAppBar(
                    title = FeedComposables.title,
                    navigationIcon = { ScreenContentLambda(callback, 5)() }
                )
            }

            7 -> {
                Icon(
                    imageVector = getArrowBackIcon(),
                    contentDescription = "Go Back Screen",
                    modifier = Modifier.padding(8.dp).clickable { callback() }
                )
            }

            8 -> {
                // This is the only icon case that shows the Clear glyph instead of the arrow,
                // though its content description still names a back action.
                Icon(
                    imageVector = Icons.Filled.Clear,
                    contentDescription = "Go Back Screen",
                    modifier = Modifier.padding(8.dp).clickable { callback() }
                )
            }

            9 -> {
                // Paired with case 8, so this bar's navigation icon is the Clear glyph rather than
                // an arrow.
                TopAppBar(
                    title = SummaryLambdas.title,
                    navigationIcon = { ScreenContentLambda(callback, 8)() }
                )
            }

            10 -> {
                Icon(
                    imageVector = getArrowBackIcon(),
                    contentDescription = "Go Back Screen",
                    modifier = Modifier.padding(8.dp).clickable { callback() }
                )
            }

            11 -> {
                // The navigation icon is case 10, and case 12 draws a button whose content comes
                // from the same ReportLambdas object.
                TopAppBar(
                    title = ReportLambdas.reportHeaderLambda,
                    navigationIcon = { ScreenContentLambda(callback, 10)() }
                )
            }

            // Cases 12, 15, 18 and else share this layout: a full-width column padded 16 dp at the
            // bottom, with the button centred horizontally, and only the button's content slot
            // differs.
            12 -> Column(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The container colour is read from MaterialTheme during composition, so it
                // follows whatever theme wraps this content.
                Button(
                    onClick = callback,
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterHorizontally),
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                    content = ReportLambdas.reportBodyLambda
                )
            }

            13 -> {
                // Differs from the other arrow cases only in passing a null content description.
                Icon(
                    imageVector = getArrowBackIcon(),
                    contentDescription = null,
                    modifier = Modifier.padding(8.dp).clickable { callback() }
                )
            }

            14 -> {
                // The navigation icon is case 13, the arrow without a description.
                TopAppBar(
                    title = ReportTabs.tabSummary,
                    navigationIcon = { ScreenContentLambda(callback, 13)() }
                )
            }

            15 -> Column(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Same bottom layout as case 12, with its content filled by ReportTabs.tabIncome.
                Button(
                    onClick = callback,
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterHorizontally),
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                    content = ReportTabs.tabIncome
                )
            }

            16 -> {
                Icon(
                    imageVector = getArrowBackIcon(),
                    contentDescription = "Go Back Screen",
                    modifier = Modifier.padding(8.dp).clickable { callback() }
                )
            }

            17 -> {
                // The navigation icon is case 16, and case 18 draws the matching bottom button
                // from HealthReportLambdas.
                TopAppBar(
                    title = HealthReportLambdas.emptyStateLambda,
                    navigationIcon = { ScreenContentLambda(callback, 16)() }
                )
            }

            18 -> Column(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Button(
                    onClick = callback,
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterHorizontally),
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                    content = HealthReportLambdas.dataLambda
                )
            }

            19 -> {
                Icon(
                    imageVector = getArrowBackIcon(),
                    contentDescription = "Go Back Screen",
                    modifier = Modifier.padding(8.dp).clickable { callback() }
                )
            }

            20 -> {
                // This is the highest explicit index, and its icon is case 19. The weight button
                // has no number of its own and is reached only through else, for example by 21.
                TopAppBar(
                    title = WeightComposables.title,
                    navigationIcon = { ScreenContentLambda(callback, 19)() }
                )
            }

            else -> Column(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Also rendered for negative indexes, since else catches every Int not matched
                // above.
                Button(
                    onClick = callback,
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterHorizontally),
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                    content = WeightComposables.buttonContent
                )
            }
        }
    }
}
