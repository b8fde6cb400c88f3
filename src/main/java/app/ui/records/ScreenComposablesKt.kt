package app.ui.records

import android.database.Cursor
import android.util.Log
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.eggs.DeleteRecordResponse
import app.eggs.EggRecordsScreenEvent
import app.eggs.EggRecordsUiState
import app.eggs.EggRecordsViewModel
import app.expense.AddExpenseForm
import app.expense.ExpenseCategoryEvent as AddExpenseRecordUiEvent
import app.expense.AddExpenseRecordUiState
import app.expense.AddExpenseAction as AddExpenseSaveState
import app.expense.ExpenseViewModel
import app.expense.ShowSnackBarCoroutine
import app.premium.PurchaseErrorContent
import app.report.encode.collectAsStateLifecycle
import app.sales.SaleListContent
import app.ui.ShowSnackBar
import app.ui.theme.AppTheme
import java.util.concurrent.Executor

@Composable
fun AddExpenseScreen(goBackScreen: () -> Unit, expenseViewModel: ExpenseViewModel = hiltViewModel()) {
    val uiState by expenseViewModel.uiState.collectAsState(initial = AddExpenseRecordUiState())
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
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    // The effect restarts on each new save state, so every save result is reported once.
    LaunchedEffect(saveState) {
        saveState?.let { ShowSnackBarCoroutine(it, snackbarHostState) { event -> onEvent(event as AddExpenseRecordUiEvent) }.run() }
    }
    AppTheme(false, false) {
        AddExpenseForm(uiState, goBackScreen, onEvent, snackbarHostState, saveState)
    }
}

@Composable
fun DrawCanvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    Spacer(modifier.drawBehind(onDraw))
}

@Composable
fun CloseDialog(message: String?, closeDialog: () -> Unit) {
    CloseDialogContent(message, closeDialog)
}

@Composable
fun CloseDialogContent(message: String?, closeDialog: () -> Unit) {
    val context = LocalContext.current
    AppTheme(false, false) {
        PurchaseErrorContent(
            context = context,
            message = message,
            closeDialog = closeDialog
        )
    }
}

// Packs the raw bits of two floats into one long, the first in the high half.
fun packFloats(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    // The second value's bits are masked to 32 bits so that a negative float's sign extension
    // cannot overwrite the high half.
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

fun createMemberScope(message: String, types: Collection<z8.v_2>): s8.n_2 {
    val scopes = types.map { it.z() }
    val nonEmptyScopes = E3.g_2.P(scopes)
    val scope: s8.n_2 = when (nonEmptyScopes.a) {
        0 -> s8.m_2.b
        1 -> nonEmptyScopes.get(0) as s8.n_2
        else -> s8.a_2(message, nonEmptyScopes.toArray(arrayOfNulls<s8.n_2>(0)))
    }
    // Only a combination of two or more scopes is wrapped; a single scope or the empty scope is
    // returned as is.
    if (nonEmptyScopes.a <= 1) {
        return scope
    }
    return s8.j_2(scope)
}

fun mainAxisValue(state: E.G_2): Float =
    if (state.k().e == w.Y_2.Horizontal) o0.c_2.d(state.o()) else o0.c_2.e(state.o())

fun createEnumEntries(entries: Array<Enum<*>>): p7.b_2 = p7.b_2(entries)

fun isEqual(value: Int, other: Int): Boolean = value == other

fun f8.f_2.classIdAt(index: Int): i8.b_2 = i8.b_2.e(a(index), d(index))

/**
 * The column is looked up by its plain name first, then wrapped in backticks, because a cursor may
 * report a quoted column name.
 */
fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
    var index = c.getColumnIndex(name)
    if (index < 0) {
        index = c.getColumnIndex("`$name`")
        if (index < 0) {
            index = -1
        }
    }
    if (index >= 0) {
        return index
    }
    // Reading the column names only enriches the error message; if that read throws, "unknown" is
    // used and the original lookup failure is still what gets reported.
    val availableColumns = try {
        c.columnNames.joinToString()
    } catch (e: Exception) {
        Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
        "unknown"
    }
    throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
}

fun getFuture(resolver: g1.k_2): g1.m_2 {
    val completer = g1.j_2()
    completer.c = g1.q_2()
    val future = g1.m_2(completer)
    completer.b = future
    // The resolver's class serves as the tag until the resolver returns one.
    completer.a = resolver.javaClass
    try {
        // A tag returned by the resolver replaces the class-based default; a null return keeps the
        // default.
        val tag = resolver.a(completer)
        if (tag != null) {
            completer.a = tag
        }
    } catch (e: Exception) {
        future.b.k(e)
    }
    return future
}

fun f8.f_2.nameAt(index: Int): i8.f_2 = i8.f_2.d(c(index))

// True when neither packed float has an all-ones exponent (NaN or infinity).
fun isFinitePacked(value: Long): Boolean {
    // Each half's exponent bits are masked, then XORed with the all-ones exponent, so a half
    // becomes zero exactly when its exponent is all ones.
    val masked = (value and 0x7f8000007f800000L) xor 0x7f8000007f800000L
    // A per-half zero test on 32-bit lanes: subtracting 0x0000000100000001 borrows into a half's
    // top bit only when that half is zero, and ANDing with the inverse keeps just those borrows.
    return (masked.inv() and (masked - 4294967297L) and 0x8000000080000000uL.toLong()) == 0L
}

fun isReverseDirection(state: E.G_2): Boolean {
    val reverse = state.k().h
    val value = mainAxisValue(state)
    // The direction is reversed when a positive main-axis value meets the reverse flag, or a
    // non-positive value meets its absence.
    return value > 0.0f && reverse || !(mainAxisValue(state) > 0.0f) && !reverse
}

// Both halves holding the same NaN pattern mark an unspecified value.
fun isSpecifiedPacked(value: Long): Boolean = (value and 0x7fffffff7fffffffL) != 9205357640488583168L

/**
 * The sign bits of both halves are cleared before comparing, so a negated form of the marker
 * pattern still counts as unspecified.
 */
fun isUnspecifiedPacked(value: Long): Boolean = (value and 0x7fffffff7fffffffL) == 9205357640488583168L

fun launchOperation(tracer: y2.x_2, label: String, executor: Executor, block: () -> Unit): y2.x_2 {
    val state = androidx.lifecycle.F_2(0)
    getFuture(h5.f_2(executor, tracer, label, block, state))
    return y2.x_2()
}

fun i8.c_2.relativeTo(prefix: i8.c_2): i8.c_2 {
    if (this != prefix && !prefix.d()) {
        val name = b()
        val prefixName = prefix.b()
        // A true prefix must end at a '.' boundary, so a name that merely starts with the prefix's
        // text is returned unchanged.
        if (!name.startsWith(prefixName) || name[prefixName.length] != '.') {
            return this
        }
    }
    // An empty-like prefix, as tested by d(), strips nothing.
    if (prefix.d()) {
        return this
    }
    // Equal names leave no remainder, so the shared empty value is returned.
    if (this == prefix) {
        return i8.c_2.c
    }
    // The extra 1 skips the '.' that separates the prefix from the rest.
    return i8.c_2(b().substring(prefix.b().length + 1))
}
