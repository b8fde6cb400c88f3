/*
 * Robolectric tests for the four flock report screens, each launched with the flock's document id
 * after seeding records of two flocks at dates set some days back. Assertions run against lines(),
 * which rebuilds table rows from the unmerged semantics tree, and pickDay drives the date picker
 * to widen or narrow the range. requestExport catches the document request that Export Excel
 * starts. export answers that request with a temporary file and polls until a workbook parses,
 * while cancelExport answers with a cancel and checks the file stays empty. The seeded dates show
 * that the default range reaches 6 days back but not 20.
 */
package com.prirarix.app.ui.flocks.details.report

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.testing.daysAgo
import app.testing.idleUntil
import app.testing.signInWithActiveFarm
import app.testing.store
import com.google.firebase.Timestamp
import com.prirarix.app.models.EggAddition
import com.prirarix.app.models.ExpenseRecord
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.HealthRecord
import com.prirarix.app.models.SaleRecord
import com.prirarix.app.models.WeightRecord
import com.prirarix.app.ui.flocks.details.report.egg.EggProductionReportActivity
import com.prirarix.app.ui.flocks.details.report.finance.FinanceReportActivity
import com.prirarix.app.ui.flocks.details.report.health.HealthRecordsReportActivity
import com.prirarix.app.ui.flocks.details.report.weight.WeightRecordedReportActivity
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlin.math.roundToInt
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/**
 * The flock's reports, each opened with FLOCK_ID_HEX as the flock details' Reports
 * page opens it: the records in the date range on screen (a table row's cells on one line), a
 * picked start or end date narrowing them, and the Excel export into the document that the user
 * picks (nothing written when the pick is cancelled); the weight report also opens and shares its
 * PDF.
 */
// the date picker is taller than Robolectric's default 470dp, which leaves its top week off the window
@Config(qualifiers = "h1000dp")
@RunWith(RobolectricTestRunner::class)
class ReportActivitiesTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * Each test gets a fresh folder, in which export and cancelExport create their target files.
     */
    @get:Rule
    val temp = TemporaryFolder()

    @Before
    fun signedInWithAFlock() {
        signInWithActiveFarm()
        // flockA is named Layers, the name that every export's proposed file name carries; records
        // of flockB must stay out of each report.
        store("farms/farm1/flocks", "flockA", FlockAddition(name = "Layers", numberOfBirds = 100))
    }

    /**
     * The flock is passed by its document id under FLOCK_ID_HEX.
     */
    private fun <A : Activity> launch(activity: Class<A>) = ActivityScenario.launch<A>(
        Intent(ApplicationProvider.getApplicationContext(), activity).putExtra("FLOCK_ID_HEX", "flockA"))

    /**
     * Matches text as a substring, for labels and cells that hold more than the given text.
     */
    private fun shows(text: String) =
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /** The texts on screen by line: those that share a top edge, left to right (a table row's cells), joined by "  |  ". */
    private fun lines(): List<String> =
        composeRule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true).fetchSemanticsNodes()
            .groupBy { it.boundsInRoot.top.roundToInt() }.toSortedMap().values
            .map { line -> line.sortedBy { it.boundsInRoot.left }.joinToString("  |  ") { node -> node.config[SemanticsProperties.Text].joinToString("") { it.text } } }

    /**
     * Polls because the table updates asynchronously after a date pick; showsNoRow polls the other
     * way, until no line holds the row.
     */
    private fun showsRow(row: String) = composeRule.waitUntil(10_000) { lines().any { row in it } }

    private fun showsNoRow(row: String) = composeRule.waitUntil(10_000) { lines().none { row in it } }

    /** Picks the day [days] ago in the date picker that the [field] (Start Date or End Date) opens: back to its month, then the day. */
    private fun pickDay(field: String, days: Long) {
        composeRule.onNodeWithText(field).performClick()
        // The instant from daysAgo is turned into a calendar date in the system zone.
        val day = daysAgo(days).atZone(ZoneId.systemDefault()).toLocalDate()
        // Example: a day in the previous month gives one month between, so the previous-month
        // arrow is clicked once; a day in the current month needs no click.
        repeat(ChronoUnit.MONTHS.between(YearMonth.from(day), YearMonth.now()).toInt()) {
            composeRule.onNodeWithContentDescription("Change to previous month").performClick()
        }
        // The substring match on the full US-formatted date, together with hasClickAction, picks
        // the clickable day cell rather than other text.
        composeRule.onNode(hasText(day.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US)), substring = true) and hasClickAction())
            .performClick()
        composeRule.onNodeWithText("OK").performClick()
    }

    /** Asks for the Excel export (the bottom bar's Export Excel) and answers the document request that it makes. */
    private fun requestExport(scenario: ActivityScenario<*>, title: String, answer: (Intent) -> Unit) {
        composeRule.onNodeWithText("Export Excel").performClick()
        scenario.onActivity {
            // Robolectric records the started intent instead of showing a picker, so the request
            // is read back from the activity's shadow.
            val request = shadowOf(it).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.action)
            // The proposed name must start with the report title and end with .xlsx; the part
            // between them is not checked.
            val name = request.getStringExtra(Intent.EXTRA_TITLE)!!
            assertTrue(name, name.startsWith(title) && name.endsWith(".xlsx"))
            answer(request)
        }
    }

    /** Exports to Excel, answers the document request with a file, and reads the workbook back. */
    private fun export(scenario: ActivityScenario<*>, title: String): XSSFWorkbook {
        // The file starts empty, so it cannot be parsed until the export has written it.
        val file = temp.newFile("report.xlsx")
        requestExport(scenario, title) { request ->
            scenario.onActivity { shadowOf(it).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))) }
        }
        var workbook: XSSFWorkbook? = null
        // Parsing throws on an empty or partly written file; runCatching turns that into null, and
        // idleUntil keeps trying until a workbook comes back.
        idleUntil { workbook = runCatching { file.inputStream().use { XSSFWorkbook(it) } }.getOrNull(); workbook != null }
        return workbook!!
    }

    /** Backs out of the document pick (the answer still names a file): the export writes nothing. */
    private fun cancelExport(scenario: ActivityScenario<*>, title: String) {
        // The result still carries a file uri, so a zero length afterwards shows that
        // RESULT_CANCELED alone stops the write.
        val file = temp.newFile("cancelled.xlsx")
        requestExport(scenario, title) { request ->
            scenario.onActivity { shadowOf(it).receiveResult(request, Activity.RESULT_CANCELED, Intent().setData(Uri.fromFile(file))) }
        }
        // waitForIdle lets any write the cancel could have started finish before the length is
        // checked.
        composeRule.waitForIdle()
        assertEquals(0L, file.length())
    }

    /**
     * Skips each sheet's header row and reads every cell with stringCellValue, which throws for
     * numeric cells, so the checks need every cell stored as text.
     */
    private fun XSSFWorkbook.rows(sheet: String) =
        getSheet(sheet).drop(1).map { row -> row.map { it.stringCellValue } }

    @Test
    fun eggProductionShowsTheAdditionsInTheRangeAndExportsThem() {
        // Columns read good trays, bad trays, good eggs, bad eggs: e1 gives 2, 0, 5, 1 and e2
        // gives 0, 7, 0, 0. e3 belongs to flockB and never shows.
        store("farms/farm1/eggAdditions", "e1", EggAddition(flockId = "flockA", date = Timestamp(daysAgo(3)), goodTrays = 2, goodEggs = 5, badEggs = 1))
        store("farms/farm1/eggAdditions", "e2", EggAddition(flockId = "flockA", date = Timestamp(daysAgo(20)), badTrays = 7))
        store("farms/farm1/eggAdditions", "e3", EggAddition(flockId = "flockB", date = Timestamp(daysAgo(2)), goodTrays = 9))
        launch(EggProductionReportActivity::class.java).use { scenario ->
            showsRow("2  |  0  |  5  |  1")
            // e2, 20 days back, stays outside the default range until the start date moves to 25
            // days back.
            assertTrue(lines().none { "0  |  7  |  0  |  0" in it })
            pickDay("Start Date", 25)
            showsRow("0  |  7  |  0  |  0")
            cancelExport(scenario, "Egg-Report-Layers-")
            export(scenario, "Egg-Report-Layers-").use { workbook ->
                assertEquals(listOf("Flock", "Production"), workbook.map { it.sheetName })
                // Rows come oldest first, e2 before e1, and subList(1, 5) skips the first column.
                assertEquals(listOf(listOf("0", "7", "0", "0"), listOf("2", "0", "5", "1")),
                    workbook.rows("Production").map { it.subList(1, 5) })
                assertEquals("Layers", workbook.getSheet("Flock").getRow(1).getCell(0).stringCellValue)
            }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun financeShowsTheExpensesAndSalesInTheRangeWithTheirTotalsAndChartAndExportsThem() {
        // Vet, 30 days back, is outside the default range, and s2 belongs to flockB, so the
        // screen's figures come from x1 and s1 only.
        store("farms/farm1/expenseRecords", "x1", ExpenseRecord(flockId = "flockA", expenseCategoryName = "Feed", amount = 10.5f, date = Timestamp(daysAgo(3))))
        store("farms/farm1/expenseRecords", "x2", ExpenseRecord(flockId = "flockA", expenseCategoryName = "Vet", amount = 100f, date = Timestamp(daysAgo(30))))
        store("farms/farm1/saleRecords", "s1", SaleRecord(flockId = "flockA", customerName = "Ann", paidAmount = 20f, dueAmount = 5f, date = Timestamp(daysAgo(4))))
        store("farms/farm1/saleRecords", "s2", SaleRecord(flockId = "flockB", customerName = "Bo", paidAmount = 7f, date = Timestamp(daysAgo(1))))
        launch(FinanceReportActivity::class.java).use { scenario ->
            // The Expenses tab's table, then the Sales tab's.
            shows("Feed")
            composeRule.onNodeWithText("Vet", substring = true).assertDoesNotExist()
            // The pie chart's composable draws income (25.0) and expense (10.5) as the slices of
            // the total, in their colours (native graphics: the first commit's top bar holds a
            // vector icon, which the legacy canvas can't draw).
            composeRule.onNodeWithContentDescription("Pie chart").assertExists()
            var pixels = IntArray(0)
            scenario.onActivity {
                val view = it.window.decorView
                // The decor view is drawn into an ARGB bitmap so that slice colours can be counted
                // pixel by pixel.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                // getPixels with the bitmap's width as stride copies every row, in order, into one
                // array.
                pixels = IntArray(bitmap.width * bitmap.height).also { p -> bitmap.getPixels(p, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
            }
            // Only exact colour matches count, so anti-aliased slice edges drop out, and the 0.05
            // tolerance allows for that.
            val income = pixels.count { it == 0xFF306844.toInt() }
            val expense = pixels.count { it == 0xFFF53844.toInt() }
            // Income is s1's 20 paid plus 5 due, which is 25, against x1's 10.5: 25 / 35.5 ≈ 0.704
            // of the counted pixels.
            assertEquals(25.0 / 35.5, income.toDouble() / (income + expense), 0.05)
            // The Sales tab switches the table to sales, where s2's customer must stay absent.
            composeRule.onNodeWithText("Sales").performClick()
            shows("Ann")
            composeRule.onNodeWithText("Bo", substring = true).assertDoesNotExist()
            cancelExport(scenario, "Finance-Report-Layers-")
            export(scenario, "Finance-Report-Layers-").use { workbook ->
                assertEquals(listOf("Flock", "Expense", "Sales"), workbook.map { it.sheetName })
                // Expense columns 1 and 2 hold category and amount; Sales columns 1 to 3 hold
                // customer, paid and due, all written as text such as 10.5 and 20.0.
                assertEquals(listOf(listOf("Feed", "10.5")), workbook.rows("Expense").map { it.subList(1, 3) })
                assertEquals(listOf(listOf("Ann", "20.0", "5.0")), workbook.rows("Sales").map { it.subList(1, 4) })
            }
        }
    }

    @Test
    fun healthShowsTheRecordsBetweenThePickedDatesAndExportsThem() {
        // h1 is a vaccination, and the others leave the flag unset and show as medication in each
        // row's first cell.
        store("farms/farm1/healthRecords", "h1", HealthRecord(flockId = "flockA", isVaccinationRecord = true, diseaseName = "Newcastle", date = Timestamp(daysAgo(2))))
        store("farms/farm1/healthRecords", "h2", HealthRecord(flockId = "flockA", diseaseName = "Coccidiosis", date = Timestamp(daysAgo(5))))
        store("farms/farm1/healthRecords", "h3", HealthRecord(flockId = "flockA", diseaseName = "Fowl pox", date = Timestamp(daysAgo(40))))
        launch(HealthRecordsReportActivity::class.java).use { scenario ->
            showsRow("Vaccination  |  Newcastle")
            showsRow("Medication  |  Coccidiosis")
            // Fowl pox, 40 days back, lies before the default start.
            composeRule.onNodeWithText("Fowl pox", substring = true).assertDoesNotExist()
            // The range becomes 45 to 4 days back, so h3 and h2 fall inside and h1, 2 days back,
            // falls out.
            pickDay("Start Date", 45)
            pickDay("End Date", 4)
            showsRow("Medication  |  Fowl pox")
            composeRule.onNodeWithText("Newcastle", substring = true).assertDoesNotExist()
            cancelExport(scenario, "Health-Report-Layers-")
            export(scenario, "Health-Report-Layers-").use { workbook ->
                assertEquals(listOf("Flock", "Health"), workbook.map { it.sheetName })
                // Oldest first: h3 at 40 days back comes before h2 at 5.
                assertEquals(listOf(listOf("Medication", "Fowl pox"), listOf("Medication", "Coccidiosis")),
                    workbook.rows("Health").map { it.subList(1, 3) })
            }
        }
    }

    @Test
    fun weightShowsTheRecordsUpToThePickedEndAndExportsThemToExcelAndPdf() {
        // Only flockA's w1 and w2 show at first; w3 belongs to flockB, and its weight of 3f would
        // read 3.0.
        store("farms/farm1/weightRecords", "w1", WeightRecord(flockId = "flockA", weight = 1.5f, numberOfBirds = 10, date = Timestamp(daysAgo(6))))
        store("farms/farm1/weightRecords", "w2", WeightRecord(flockId = "flockA", weight = 2.25f, numberOfBirds = 8, date = Timestamp(daysAgo(1))))
        store("farms/farm1/weightRecords", "w3", WeightRecord(flockId = "flockB", weight = 3f, numberOfBirds = 5, date = Timestamp(daysAgo(2))))
        launch(WeightRecordedReportActivity::class.java).use { scenario ->
            showsRow("1.5  |  10")
            showsRow("2.25  |  8")
            assertTrue(lines().none { "3.0  |  5" in it })
            // Moving the end date to 3 days back drops w2, recorded 1 day back, and keeps w1 at 6.
            pickDay("End Date", 3)
            showsNoRow("2.25  |  8")
            cancelExport(scenario, "Weight-Report-Layers-")
            export(scenario, "Weight-Report-Layers-").use { workbook ->
                assertEquals(listOf("Flock", "Weight"), workbook.map { it.sheetName })
                // drop(1) skips the first column, leaving the weight and the bird count.
                assertEquals(listOf(listOf("1.5", "10")), workbook.rows("Weight").map { it.drop(1) })
            }
            // Open PDF starts an ACTION_VIEW intent for application/pdf whose data uri the
            // activity's content resolver can open.
            composeRule.onNodeWithText("Open PDF").performClick()
            scenario.onActivity {
                val view = shadowOf(it).nextStartedActivity
                assertEquals(Intent.ACTION_VIEW to "application/pdf", view.action to view.type)
                // ISO_8859_1 maps every byte to one character, so the PDF's binary parts cannot
                // break the text search.
                val pdf = it.contentResolver.openInputStream(view.data!!)!!.use { s -> String(s.readBytes(), Charsets.ISO_8859_1) }
                // The PDF must hold w1's row with the same cell text and separator as the screen
                // line, and no trace of w2's 2.25.
                assertTrue(pdf, pdf.startsWith("%PDF") && "1.5  |  10" in pdf && "2.25" !in pdf)
            }
            // Share PDF starts an intent that wraps an ACTION_SEND in EXTRA_INTENT, and the shared
            // stream must be a content uri.
            composeRule.onNodeWithText("Share PDF").performClick()
            scenario.onActivity {
                val send = shadowOf(it).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
                assertEquals(Intent.ACTION_SEND, send.action)
                assertEquals("content", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
            }
        }
    }
}
