/*
 * Starts a spreadsheet export from one of four report activities, chosen by actualTag. Each call
 * first replaces that activity's entries map with the given sheet data and only then launches a
 * create-document request for an .xlsx file through the same activity's resultLauncher. The map is
 * therefore already filled when the document picker opens, and the activity's result callback sees
 * it.
 */
package app.report.egg

import android.content.Intent
import androidx.activity.ComponentActivity
import com.prirarix.app.ui.flocks.details.report.egg.EggProductionReportActivity
import com.prirarix.app.ui.flocks.details.report.finance.FinanceReportActivity
import com.prirarix.app.ui.flocks.details.report.health.HealthRecordsReportActivity
import com.prirarix.app.ui.flocks.details.report.weight.WeightRecordedReportActivity

/**
 * Used as a (fileName, sheetData) -> Unit callback; each key of sheetData maps to a list of rows,
 * and each row is a list of cell strings.
 */
class ExportSheetHandler(val activity: ComponentActivity, val actualTag: Int) :
    (@ParameterName(name = "fileName") String, @ParameterName(name = "sheetData") Map<String, List<List<String>>>) -> Unit {

    override operator fun invoke(
        fileName: String,
        sheetData: Map<String, List<List<String>>>
    ) {
        // Tag 0 selects the egg production activity, 1 finance and 2 health records; if activity
        // is not of the class its tag implies, the cast throws ClassCastException.
        when (actualTag) {
            0 -> {
                val act = activity as EggProductionReportActivity
                act.entries.apply {
                    // Clearing first drops keys left from an earlier export, so afterwards entries
                    // holds exactly the keys of this call's sheetData.
                    clear()
                    putAll(sheetData)
                }
                Intent(Intent.ACTION_CREATE_DOCUMENT).let {
                    it.addCategory(Intent.CATEGORY_OPENABLE)
                    // MIME type of an Office Open XML workbook, so the picker offers an .xlsx
                    // document.
                    it.type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                    // Only a suggested name the user may edit; for example, fileName "report" is
                    // offered as "report.xlsx".
                    it.putExtra(Intent.EXTRA_TITLE, "$fileName.xlsx")
                    // Nothing is written here; the chosen document comes back through the
                    // activity's launcher callback.
                    act.resultLauncher.launch(it)
                }
            }

            1 -> {
                val act = activity as FinanceReportActivity
                act.entries.apply {
                    clear()
                    putAll(sheetData)
                }
                Intent(Intent.ACTION_CREATE_DOCUMENT).let {
                    it.addCategory(Intent.CATEGORY_OPENABLE)
                    it.type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                    it.putExtra(Intent.EXTRA_TITLE, "$fileName.xlsx")
                    act.resultLauncher.launch(it)
                }
            }

            2 -> {
                val act = activity as HealthRecordsReportActivity
                act.entries.apply {
                    clear()
                    putAll(sheetData)
                }
                Intent(Intent.ACTION_CREATE_DOCUMENT).let {
                    it.addCategory(Intent.CATEGORY_OPENABLE)
                    it.type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                    it.putExtra(Intent.EXTRA_TITLE, "$fileName.xlsx")
                    act.resultLauncher.launch(it)
                }
            }

            else -> {
                // Every tag other than 0, 1 and 2 lands here, treating activity as the weight
                // report screen.
                val act = activity as WeightRecordedReportActivity
                act.entries.apply {
                    clear()
                    putAll(sheetData)
                }
                Intent(Intent.ACTION_CREATE_DOCUMENT).let {
                    it.addCategory(Intent.CATEGORY_OPENABLE)
                    it.type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                    it.putExtra(Intent.EXTRA_TITLE, "$fileName.xlsx")
                    act.resultLauncher.launch(it)
                }
            }
        }
    }
}
