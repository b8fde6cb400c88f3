package app.report.egg

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.data.firestore.EggRepository
import app.datastore.DataStoreManager
import app.flocks.FlockRepository
import app.report.encode.ComposeUtils
import app.testing.daysAgo
import app.testing.idleUntil
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.EggAddition
import com.prirarix.app.models.FlockAddition
import com.prirarix.stubs.StandIns
import java.io.File
import kotlinx.coroutines.runBlocking
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The egg production report (job 32): the flock's egg additions between the picked dates, and the
 * Excel export of its sheets into the document the user picks.
 */
@RunWith(RobolectricTestRunner::class)
class EggProductionReportViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val firestore = FirebaseFirestore.getInstance()
    private val farm = "farm1"

    @Before
    fun emptyStore() {
        StandIns.reset()
        runBlocking { DataStoreManager(context).saveFarmId(farm) }
    }

    @Test
    fun theReportHoldsTheFlocksAdditionsInTheRangeAndExportsThemAsSheets() {
        firestore.collection("farms/$farm/flocks").document("flock1").set(FlockAddition(name = "Layers", numberOfBirds = 100)).result
        val eggs = firestore.collection("farms/$farm/eggAdditions")
        eggs.document("e1").set(EggAddition(flockId = "flock1", date = Timestamp(daysAgo(3)), goodTrays = 2, goodEggs = 5, badEggs = 1)).result
        eggs.document("e2").set(EggAddition(flockId = "flock1", date = Timestamp(daysAgo(20)), badTrays = 1)).result
        eggs.document("e3").set(EggAddition(flockId = "flock2", date = Timestamp(daysAgo(2)), goodTrays = 9)).result
        val viewModel = EggProductionReportViewModel(SavedStateHandle(mapOf("FLOCK_ID_HEX" to "flock1")),
            EggRepository(firestore, 0), FlockRepository(firestore), DataStoreManager(context))

        fun rows() = viewModel.dataState.value.productionData.map { (it as List<*>).subList(1, 5) }

        idleUntil { viewModel.dataState.value.productionData.isNotEmpty() }
        assertEquals("Layers", viewModel.dataState.value.flockName)
        assertEquals(listOf(listOf("2", "0", "5", "1")), rows())

        viewModel.onStartDateChange(daysAgo(25).toEpochMilli())
        idleUntil { viewModel.dataState.value.productionData.size == 2 }
        assertEquals(listOf(listOf("0", "1", "0", "0"), listOf("2", "0", "5", "1")), rows())

        var fileName = ""
        val sheets = LinkedHashMap<String, List<List<String>>>()
        ReportFileExporter({ name: String, data: Map<String, List<List<String>>> -> fileName = name; sheets.putAll(data) },
            mutableStateOf(viewModel.dataState.value), 0).invoke()
        val file = File.createTempFile("report", ".xlsx")
        ComposeUtils.exportToExcel(context, Uri.fromFile(file), sheets)

        assertTrue(fileName, fileName.startsWith("Egg-Report-Layers-"))
        XSSFWorkbook(file).use { workbook ->
            assertEquals(listOf("Flock", "Production"), workbook.map { it.sheetName })
            val production = workbook.getSheet("Production")
            assertEquals(2, production.lastRowNum)
            assertEquals("Good Trays", production.getRow(0).getCell(1).stringCellValue)
            assertEquals("2", production.getRow(2).getCell(1).stringCellValue)
            assertEquals("Layers", workbook.getSheet("Flock").getRow(1).getCell(0).stringCellValue)
        }
    }
}
