/*
 * Builds a flock's finance report from an editable date range. rangeState and the current farm id
 * feed flatMapLatest, which combines the flock with its expenses and sales in that range into one
 * FinanceReportUiState held by uiState. setStartDate and setEndDate change only rangeState, and
 * that change makes the pipeline read the records again. generatePdf turns whatever uiState holds
 * into a three-section PDF and reports a failure through failureLiveData.
 */
package app.finance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datastore.DataStoreManager
import app.flocks.FlockRepository
import app.report.reportDate
import app.report.flockReportHeaders
import app.report.flockReportRows
import app.report.pdfOrFailure
import app.farm.sync.FarmRepository
import app.repository.getExpenseRecordsInRange
import app.repository.getSaleRecordsInRange
import java.io.File
import java.time.Instant
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * The finance report of the flock named by FLOCK_ID_HEX: its expenses and sales between the start
 * and end dates that the editable state holds.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class FinanceReportViewModel(
    savedStateHandle: SavedStateHandle,
    val reportRepository: FarmRepository,
    val flockRepository: FlockRepository,
    dataStoreManager: DataStoreManager,
) : ViewModel() {
    /**
     * Read once at construction; a missing FLOCK_ID_HEX leaves the report empty for the view
     * model's whole life.
     */
    private val flockId: String? = savedStateHandle.get<String>("FLOCK_ID_HEX")

    /**
     * Only startDate and endDate are ever changed here; every other field is filled in by the
     * report built from it.
     */
    private val rangeState = MutableStateFlow(FinanceReportUiState())

    /**
     * Starts as an empty string, so no failure shows before a PDF is attempted.
     */
    private val failure = MutableLiveData("")

    /** The reason the last PDF could not be made; empty after a PDF was made. */
    val failureLiveData: LiveData<String> = failure

    /** The report for the range, read again whenever the range, the farm or the records change. */
    val uiState: StateFlow<FinanceReportUiState> =
        combine(rangeState, dataStoreManager.farmIdFlow.filterNotNull(), ::Pair)
            .flatMapLatest { (state, farmId) ->
                if (flockId == null) {
                    // Without a flock id nothing is emitted, so uiState stays at its initial empty
                    // value.
                    emptyFlow()
                } else {
                    // flatMapLatest cancels the previous combine when the range or farm changes,
                    // so records from an old range never overwrite the new report.
                    combine(
                        flockRepository.getFlock(farmId, flockId),
                        reportRepository.getExpenseRecordsInRange(farmId, flockId, state.startDate, state.endDate),
                        reportRepository.getSaleRecordsInRange(farmId, flockId, state.startDate, state.endDate),
                    ) { flock, expenses, sales ->
                        state.copy(
                            flockName = flock?.name.orEmpty(),
                            flockHeaders = flockReportHeaders,
                            flockData = flockReportRows(flock),
                            expenseHeaders = listOf("Date", "Category", "Amount", "Notes"),
                            expenseData = expenses.sortedBy { it.date }.map {
                                // A missing category name becomes an empty cell, and rows follow
                                // date order from the sort above.
                                listOf(reportDate(it.date), it.expenseCategoryName.orEmpty(), it.amount.toString(), it.notes)
                            },
                            salesHeaders = listOf("Date", "Customer", "Paid Amount", "Due Amount", "Notes"),
                            salesData = sales.sortedBy { it.date }.map {
                                // Each sale row keeps paid and due amounts apart, but totalIncome
                                // adds both. For example, a sale with 30 paid and 20 due counts as
                                // 50 of income.
                                listOf(reportDate(it.date), it.customerName, it.paidAmount.toString(), it.dueAmount.toString(), it.notes)
                            },
                            totalIncome = sales.sumOf { it.paidAmount.toDouble() + it.dueAmount }.toFloat(),
                            totalExpense = expenses.sumOf { it.amount.toDouble() }.toFloat(),
                        )
                    }
                }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, FinanceReportUiState())

    /**
     * Updating rangeState restarts the report for the new range while keeping the end date.
     */
    fun setStartDate(date: Instant) {
        rangeState.update { it.copy(startDate = date) }
    }

    fun setEndDate(date: Instant) {
        rangeState.update { it.copy(endDate = date) }
    }

    /**
     * Writes the report as it stands into a PDF file; null, with the reason in failureLiveData,
     * when the file can't be made.
     */
    fun generatePdf(): File? {
        // Uses the latest built report. A PDF made before the first report arrives has only empty
        // sections and a blank flock name.
        val state = uiState.value
        // linkedMapOf keeps the sections in the order Flock, Expense, Sales. Each section's table
        // is its header row followed by its data rows.
        return failure.pdfOrFailure(
            "Finance Report ${state.flockName}",
            linkedMapOf(
                "Flock" to listOf(state.flockHeaders) + state.flockData,
                "Expense" to listOf(state.expenseHeaders) + state.expenseData,
                "Sales" to listOf(state.salesHeaders) + state.salesData,
            ),
        )
    }
}
