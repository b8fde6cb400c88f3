/*
 * Holds Compose entry points for the add-expense screen and a purchase-error dialog, plus bit and
 * cursor helpers for packed floats and column lookup. The screen collects the view model's UI
 * state and save state, then passes both, with the view model's event handler, to a stateless
 * content function. That function shows a snackbar each time a non-null save state arrives. The
 * packed-float helpers read two 32-bit float bit patterns stored in one long, with the first float
 * in the high half.
 */
@file:JvmName("ScreenComposablesKt")
@file:JvmMultifileClass

package app.ui.records

import android.database.Cursor
import android.util.Log
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.expense.AddExpenseForm
import app.expense.ExpenseCategoryEvent as AddExpenseRecordUiEvent
import app.expense.AddExpenseRecordUiState
import app.expense.AddExpenseAction as AddExpenseSaveState
import app.expense.ExpenseViewModel
import app.expense.ShowSnackBarCoroutine
import app.premium.PurchaseErrorContent
import androidx.lifecycle.compose.collectAsStateWithLifecycle as collectAsStateLifecycle
import androidx.compose.material3.MaterialTheme

@Composable
fun AddExpenseScreen(goBackScreen: () -> Unit, expenseViewModel: ExpenseViewModel = hiltViewModel()) {
    // Shows a default AddExpenseRecordUiState until the flow emits its first value.
    val uiState by expenseViewModel.uiState.collectAsState(initial = AddExpenseRecordUiState())
    // Collection pauses while the lifecycle is below its active state.
    val saveState by expenseViewModel.saveStateFlow.collectAsStateLifecycle()
    AddExpenseContent(goBackScreen, uiState, saveState, expenseViewModel::onEvent)
}

@Composable
fun AddExpenseContent(
    goBackScreen: () -> Unit,
    uiState: AddExpenseRecordUiState,
    saveState: AddExpenseSaveState?,
    onEvent: (AddExpenseRecordUiEvent) -> Unit
) {
    // Remembered so the same host, and any snackbar it is showing, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    // Keyed on saveState, so each new save state cancels the previous snackbar coroutine and
    // starts another; a null state shows nothing.
    LaunchedEffect(saveState) {
        saveState?.let { ShowSnackBarCoroutine(it, snackbarHostState) { event -> onEvent(event as AddExpenseRecordUiEvent) }.run() }
    }
    MaterialTheme {
        AddExpenseForm(uiState, goBackScreen, onEvent, snackbarHostState, saveState)
    }
}

@Composable
fun DrawCanvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    // Spacer draws nothing itself, so only onDraw paints, within the size the modifier gives.
    Spacer(modifier.drawBehind(onDraw))
}

@Composable
fun CloseDialog(message: String?, closeDialog: () -> Unit) {
    CloseDialogContent(message, closeDialog)
}

@Composable
fun CloseDialogContent(message: String?, closeDialog: () -> Unit) {
    val context = LocalContext.current
    MaterialTheme {
        // PurchaseErrorContent returns a composable function, which is invoked right away with the
        // current composer.
        PurchaseErrorContent(
            context = context,
            message = message.orEmpty(),
            onRetry = closeDialog
        ).invoke(currentComposer, 0)
    }
}

// Packs the raw bits of two floats into one long, the first in the high half.
fun packFloats(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    // Masking stops sign extension of negative bit patterns, such as those of negative floats,
    // from overwriting the high half.
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

fun isEqual(value: Int, other: Int): Boolean = value == other

fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
    var index = c.getColumnIndex(name)
    if (index < 0) {
        // A name such as id that is not found is retried as the backquoted form `id`.
        index = c.getColumnIndex("`$name`")
        if (index < 0) {
            index = -1
        }
    }
    if (index >= 0) {
        return index
    }
    // If the column names cannot be read, the message lists unknown.
    val availableColumns = try {
        c.columnNames.joinToString()
    } catch (e: Exception) {
        Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
        "unknown"
    }
    throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
}

// True when neither packed float has an all-ones exponent (NaN or infinity).
fun isFinitePacked(value: Long): Boolean {
    // Each 32-bit half becomes zero exactly when that float's exponent bits are all ones.
    val masked = (value and 0x7f8000007f800000L) xor 0x7f8000007f800000L
    // The subtraction sets a half's top bit only when that half is zero, and the inverse keeps it
    // because the top bits are clear, so the result is nonzero when either float is non-finite.
    return (masked.inv() and (masked - 4294967297L) and 0x8000000080000000uL.toLong()) == 0L
}

// Both halves holding the same NaN pattern mark an unspecified value.
fun isSpecifiedPacked(value: Long): Boolean = (value and 0x7fffffff7fffffffL) != 9205357640488583168L

/**
 * This is the exact complement of isSpecifiedPacked for every input.
 */
fun isUnspecifiedPacked(value: Long): Boolean = (value and 0x7fffffff7fffffffL) == 9205357640488583168L
