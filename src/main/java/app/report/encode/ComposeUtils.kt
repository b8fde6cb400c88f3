/*
 * Gathers unrelated helpers in one object: string formatting and comparison, reflection calls,
 * bounds and radix checks, rectangle conversions, an enum choice rule, Excel export and a set of
 * Compose screens and widgets. Most functions are stateless and may be called in any order. The
 * one shared state used here is arrowDropDownCache, which arrowDropDownIcon fills on its first
 * call and then returns. The screen functions take their state, effects and callbacks from the
 * caller. PaywallScreen reads two view-model flows and passes their values to PaywallContent,
 * which turns effects into snackbars.
 */
package app.report.encode

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Composer
import app.components.runComposable
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.qonversion.android.sdk.dto.products.QProduct
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.LinkedHashMap
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.flow.StateFlow
import app.mortality.AddMortalityEffect as AddMortalityRecordEffect
import app.mortality.AddMortalityAction as AddMortalityRecordUiEvent
import app.mortality.AddMortalityRecordUiState
import app.mortality.AddMortalityScaffold
import app.mortality.SnackbarEffect
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import app.premium.SnackBarEvent as PaywallEffect
import app.premium.PaywallEvent as PaywallUiEvent
import app.premium.PremiumPlanState as PaywallUiState
import app.premium.PremiumPlanViewModel as PaywallViewModel
import app.premium.PremiumScreenContent
import androidx.compose.runtime.currentComposer
import chart.PieSlice
import measure.ContentMeasurePolicy

object ComposeUtils {

    /**
     * Null until arrowDropDownIcon first runs, then holds the icon it built; as a JvmField it is a
     * public static field for Java callers, and anything written here is what later calls return.
     */
    @JvmField
    var arrowDropDownCache: ImageVector? = null

    @JvmField
    var iconCache: ImageVector? = null

    @JvmField
    var holderCache: Any? = null

    /**
     * Codes not listed here, such as 1, 9 or 23, fall to the else branch, which returns the number
     * in the text instead of throwing.
     */
    fun statusCodeString(statusCode: Int): String = when (statusCode) {
        -1 -> "SUCCESS_CACHE"
        0 -> "SUCCESS"
        2 -> "SERVICE_VERSION_UPDATE_REQUIRED"
        3 -> "SERVICE_DISABLED"
        4 -> "SIGN_IN_REQUIRED"
        5 -> "INVALID_ACCOUNT"
        6 -> "RESOLUTION_REQUIRED"
        7 -> "NETWORK_ERROR"
        8 -> "INTERNAL_ERROR"
        10 -> "DEVELOPER_ERROR"
        13 -> "ERROR"
        14 -> "INTERRUPTED"
        15 -> "TIMEOUT"
        16 -> "CANCELED"
        17 -> "API_NOT_CONNECTED"
        18 -> "DEAD_CLIENT"
        19 -> "REMOTE_EXCEPTION"
        20 -> "CONNECTION_SUSPENDED_DURING_CALL"
        21 -> "RECONNECTION_TIMED_OUT_DURING_UPDATE"
        22 -> "RECONNECTION_TIMED_OUT"
        else -> "unknown status code: $statusCode"
    }

    /**
     * Both checked reflection exceptions are wrapped in a RuntimeException with the original as
     * its cause; any other exception thrown by invoke passes through unchanged.
     */
    fun invokeUnchecked(method: Method, target: Any?, vararg args: Any?): Any? {
        try {
            return method.invoke(target, *args)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException(e)
        }
    }

    fun isNullOrEmptyString(value: String?): Boolean = value == null || value.isEmpty()

    /**
     * Either test is enough, so characters that only one of them accepts, such as the non-breaking
     * space that isSpaceChar accepts and isWhitespace does not, still count as blank.
     */
    fun isWhitespaceChar(c: Char): Boolean = Character.isWhitespace(c) || Character.isSpaceChar(c)

    /**
     * A null template becomes the text "null", because toString on a nullable value returns that
     * instead of throwing.
     */
    fun lenientFormat(template: String?, vararg args: Any?): String {
        val text = template.toString()
        @Suppress("UNCHECKED_CAST")
        val values = args as Array<Any?>
        for (i in values.indices) {
            val arg = values[i]
            values[i] = if (arg == null) {
                "null"
            } else {
                // An argument whose toString throws is logged and replaced by a marker holding its
                // class name and identity hash, so one bad argument cannot stop the whole message.
                try {
                    arg.toString()
                } catch (e: Exception) {
                    val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                    Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                    "<" + objectToString + " threw " + e.javaClass.name + ">"
                }
            }
        }
        // The capacity is only a guess of 16 characters per argument; StringBuilder grows if the
        // guess is too small.
        val builder = StringBuilder(values.size * 16 + text.length)
        var templateStart = 0
        var i = 0
        // Placeholders are filled in order until the arguments run out; any "%s" left after that
        // stays in the text as written.
        while (i < values.size) {
            val placeholderStart = text.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(text, templateStart, placeholderStart)
            builder.append(values[i])
            templateStart = placeholderStart + 2
            i++
        }
        builder.append(text, templateStart, text.length)
        // Arguments without a placeholder are appended in brackets
        if (i < values.size) {
            builder.append(" [")
            builder.append(values[i])
            for (j in i + 1 until values.size) {
                builder.append(", ")
                builder.append(values[j])
            }
            builder.append(']')
        }
        return builder.toString()
    }

    /**
     * The first string must be as long as the second or one character longer; for example "ace"
     * and "bd" give "abcde", and the extra last character of the first string has no partner.
     */
    fun interleave(first: String, second: String): String {
        val difference = first.length - second.length
        if (difference < 0 || difference > 1) {
            throw IllegalArgumentException("Invalid input received")
        }
        val builder = StringBuilder(first.length + second.length)
        for (i in first.indices) {
            builder.append(first[i])
            if (second.length > i) {
                builder.append(second[i])
            }
        }
        return builder.toString()
    }

    @Composable
    fun rememberStateHolder(): SaveableStateHolder = rememberSaveableStateHolder()

    /**
     * Math.round on a Float rounds halves toward positive infinity, so 1.5 becomes 2 and -1.5
     * becomes -1.
     */
    fun roundToIntRect(rect: Rect): IntRect =
        IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))

    /**
     * With toggle set, the result is the first enum if values holds it, else the second, else
     * null, and an existing current wins over that choice; with toggle off, current is removed
     * from values and exactly one value must remain.
     */
    fun resolveEnumSelection(
        values: Set<Enum<*>>,
        first: Enum<*>,
        second: Enum<*>,
        current: Enum<*>?,
        toggle: Boolean,
    ): Any? {
        if (toggle) {
            val present = if (values.contains(first)) {
                first
            } else if (values.contains(second)) {
                second
            } else {
                null
            }
            var result = current
            // The one case that clears the choice is first being present while second is current.
            if (present == first && current == second) {
                result = null
            } else if (result == null) {
                result = present
            }
            return result
        }
        // For example, values {A, B} with current A leaves {B} and returns B; with current null
        // the set itself must hold exactly one value, or single throws.
        return (if (current != null) (values - current).toSet() else values).single()
    }

    fun composedModifier(modifier: Modifier): Modifier = modifier.composed { this }

    @Composable
    @JvmStatic
    fun StatusCard(text: String = "Active", modifier: Modifier = Modifier) {
        // Full width with 6dp of vertical padding on a white rounded surface; NoteCard draws the
        // same surface but leaves size and spacing to the caller.
        Surface(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 6.dp),
            shape = RoundedCornerShape(16.dp),
            color = Color.White,
        ) {
            Text(text = text)
        }
    }

    /**
     * Java callers see this function as ColorDivider because of JvmName.
     */
    @Composable
    @JvmStatic
    @JvmName("ColorDivider")
    fun ColorChip(backgroundColor: Color, contentColor: Color, cornerRadius: Dp = 8.dp) {
        Surface(
            modifier = Modifier.padding(4.dp),
            shape = RoundedCornerShape(cornerRadius),
            color = backgroundColor,
        ) {
            Text(text = "current", color = contentColor)
        }
    }

    @Composable
    @JvmStatic
    fun AddMortalityRecordContent(
        goBackScreen: (String) -> Unit,
        uiState: AddMortalityRecordUiState,
        effect: AddMortalityRecordEffect?,
        onEvent: (AddMortalityRecordUiEvent) -> Unit,
    ) {
        val snackbarHostState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()

        // The effect object is the key, so a new effect restarts this block and cancels the one
        // still running; a null effect shows nothing.
        LaunchedEffect(effect) {
            if (effect != null) {
                SnackbarEffect(effect, snackbarHostState, onEvent)()
            }
        }

        MaterialTheme {
            // The same SnackbarHostState is passed to the scaffold, so snackbars started by the
            // effect appear in it.
            AddMortalityScaffold(goBackScreen, uiState, onEvent, snackbarHostState, effect)
        }
    }

    @Composable
    @JvmStatic
    fun BulletItem(title: String, icon: ImageVector = Icons.Filled.CheckCircle) {
        Row(
            modifier = Modifier.padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = buildAnnotatedString {
                    withStyle(SpanStyle()) {
                        append("\u2022 ")
                    }
                    append(title)
                },
                modifier = Modifier.padding(start = 4.dp),
            )
        }
    }

    /**
     * For example, offset (10, 20) with size (30, 40) gives left 10, top 20, right 40 and bottom
     * 60.
     */
    fun intRectOf(offset: IntOffset, size: IntSize): IntRect =
        IntRect(offset.x, offset.y, offset.x + size.width, offset.y + size.height)

    @Composable
    fun LifecycleObserverEffect(
        lifecycleOwner: LifecycleOwner,
        onEvent: (Lifecycle.Event) -> Unit,
        onDisposed: () -> Unit,
    ) {
        // The observer is added on entry and removed when this leaves composition or
        // lifecycleOwner changes; onDisposed runs after that removal. onEvent is captured when the
        // effect starts, so a new lambda passed later is not used until the owner changes.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event -> onEvent(event) }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
                onDisposed()
            }
        }
    }

    @Composable
    fun FeatureCard() {
        Card(
            modifier = Modifier
                .height(350.dp)
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        ) {
        }
    }

    /**
     * viewModel has a default but comes before required parameters, so a caller that relies on the
     * default must pass activity and goBackScreen by name.
     */
    @Composable
    @JvmStatic
    fun PaywallScreen(
        viewModel: PaywallViewModel = hiltViewModel(),
        activity: Activity,
        goBackScreen: () -> Unit,
    ) {
        // Both flows are collected with lifecycle awareness, which by default stops collecting
        // while the lifecycle is below STARTED.
        val state by collectWithLifecycle(viewModel.uiStateFlow)
        val effect by collectWithLifecycle(viewModel.eventStateFlow)

        PaywallContent(
            state,
            effect,
            activity,
            { event -> viewModel.onEvent(event) },
            goBackScreen,
        )
    }

    @Composable
    @JvmStatic
    fun PaywallContent(
        state: PaywallUiState,
        effect: PaywallEffect?,
        activity: Activity,
        onEvent: (PaywallUiEvent) -> Unit,
        goBackScreen: () -> Unit,
    ) {
        // The first three products fill fixed slots; getOrNull returns null for any slot the list
        // is too short to fill.
        val products: List<QProduct> = state.products
        val firstProduct = products.getOrNull(0)
        val secondProduct = products.getOrNull(1)
        val thirdProduct = products.getOrNull(2)
        // Plans after the first three products are offset by three
        val selectedProduct = products.getOrNull(state.selectedProPlanTierIndex + 3)
        val context = LocalContext.current
        val snackbarHostState = remember { SnackbarHostState() }

        // Each new effect is shown as a snackbar with its toString text; a null effect shows
        // nothing.
        LaunchedEffect(effect) {
            if (effect != null) {
                snackbarHostState.showSnackbar(effect.toString())
            }
        }

        MaterialTheme {
            Column {
                PremiumScreenContent(goBackScreen, snackbarHostState, effect, onEvent, state, firstProduct, state.activePlanEntitlementId, activity, selectedProduct, secondProduct, thirdProduct, context)(currentComposer, 0)
            }
        }
    }

    /**
     * Java callers see this function as TrialDialog. OK calls startTrialPeriod only, while Cancel
     * and an outside dismissal both call closeDialog, so the caller decides when the dialog goes
     * away after OK.
     */
    @Composable
    @JvmStatic
    @JvmName("TrialDialog")
    fun TrialPeriodDialog(
        accentColor: Color,
        closeDialog: () -> Unit,
        startTrialPeriod: () -> Unit,
    ) {
        val context = LocalContext.current
        Scaffold { _ ->
            AlertDialog(
                onDismissRequest = closeDialog,
                confirmButton = {
                    TextButton(onClick = startTrialPeriod) {
                        Text(text = context.getString(android.R.string.ok))
                    }
                },
                dismissButton = {
                    TextButton(onClick = closeDialog) {
                        Text(text = context.getString(android.R.string.cancel))
                    }
                },
                containerColor = accentColor,
            )
        }
    }

    @Composable
    @JvmStatic
    fun PlanButton(
        enabled: Boolean = true,
        onClick: () -> Unit,
        isLoading: Boolean,
        description: String,
    ) {
        // description reaches only the accessibility semantics, so the button shows no text;
        // isLoading adds a spinner but does not disable the button, since only enabled does that.
        Button(
            onClick = onClick,
            modifier = Modifier
                .semantics { contentDescription = description }
                .padding(top = 8.dp)
                .fillMaxWidth(),
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
        ) {
            if (isLoading) {
                CircularProgressIndicator()
            }
        }
    }

    @Composable
    @JvmStatic
    fun NoteCard(text: String, modifier: Modifier) {
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(16.dp),
            color = Color.White,
        ) {
            Text(text = text)
        }
    }

    /**
     * Valid indices run from 0 to size minus 1, so an empty list rejects every index.
     */
    fun checkIndexInBounds(index: Int, list: List<*>) {
        val size = list.size
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
        }
    }

    /**
     * The range is half-open: fromIndex equal to toIndex is an empty range and toIndex may equal
     * the size. Order is checked first, so fromIndex 5 with toIndex 3 raises
     * IllegalArgumentException even when the indices are also out of bounds.
     */
    fun checkRangeIndices(list: List<*>, fromIndex: Int, toIndex: Int) {
        val size = list.size
        if (fromIndex > toIndex) {
            throw IllegalArgumentException(
                "Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex)."
            )
        }
        if (fromIndex < 0) {
            throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
        }
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
        }
    }

    fun checkRadixRange(radix: Int) {
        // Accepts 2 through 36 inclusive; the message prints the range as "2..36".
        if (2 > radix || radix >= 37) {
            throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
        }
    }

    @Composable
    fun <T> collectWithLifecycle(stateFlow: StateFlow<T>): State<T> = stateFlow.collectAsStateWithLifecycle()

    @JvmStatic
    fun exportToExcel(context: Context, uri: Uri, sheetDataMap: LinkedHashMap<String, List<List<String>>>) {
        // The whole workbook is built in memory before the output stream is opened.
        val workbook = XSSFWorkbook()
        // The LinkedHashMap keeps insertion order, so sheets appear in the order their entries
        // were added, and rows and cells follow list positions.
        for ((sheetName, rows) in sheetDataMap) {
            val sheet = workbook.createSheet(sheetName)
            rows.forEachIndexed { rowIndex, rowData ->
                val row = sheet.createRow(rowIndex)
                rowData.forEachIndexed { cellIndex, value ->
                    val cell = row.createCell(cellIndex)
                    // Every cell is written as a text value, so numeric-looking strings stay text
                    // in the sheet.
                    cell.setCellValue(value)
                }
            }
        }
        try {
            // If the resolver returns no stream, the function returns without writing anything.
            val stream = context.contentResolver.openOutputStream(uri) ?: return
            workbook.write(stream)
            workbook.close()
            stream.close()
            println("Excel file created at: $uri")
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun drawTextLayout(drawScope: DrawScope, textLayoutResult: TextLayoutResult, color: Color, topLeft: Offset) {
        drawScope.drawText(textLayoutResult, color = color, topLeft = topLeft)
    }

    /**
     * Both characters are compared in upper case and then in lower case, because for some
     * characters the upper-case forms differ while the lower-case forms match.
     */
    fun charsEqual(first: Char, second: Char, ignoreCase: Boolean): Boolean {
        if (first == second) {
            return true
        }
        if (!ignoreCase) {
            return false
        }
        val upperFirst = Character.toUpperCase(first)
        val upperSecond = Character.toUpperCase(second)
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
    }

    fun intValuesEqual(first: Int, second: Int): Boolean = first == second

    fun arrowDropDownIcon(): ImageVector {
        // Once the icon has been built, the cached one is returned instead of building a new one.
        arrowDropDownCache?.let { return it }
        val icon = materialIcon(name = "Filled.ArrowDropDown") {
            materialPath {
                // The path runs from (7, 10) down 5 and right 5 to (12, 15), then up 5 and right 5
                // to (17, 10), and close joins the ends into a downward-pointing triangle.
                moveTo(7.0f, 10.0f)
                lineToRelative(5.0f, 5.0f)
                lineToRelative(5.0f, -5.0f)
                close()
            }
        }
        arrowDropDownCache = icon
        return icon
    }

    @Composable
    fun PolicyLayout(modifier: Modifier, content: @Composable () -> Unit) {
        Layout(content = content, modifier = modifier, measurePolicy = ContentMeasurePolicy)
    }

    @Composable
    fun LegendItem(slice: PieSlice, index: Int, fontSize: TextUnit) {
        Row(
            modifier = Modifier
                .clickable(onClick = {})
                .semantics(mergeDescendants = true) {},
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Padding comes before background and size, so the 30dp colour square sits inside a
            // 5dp margin and takes 40dp in all.
            Box(
                modifier = Modifier
                    .padding(5.dp)
                    .background(slice.color, RectangleShape)
                    .size(30.dp)
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 10.dp, bottom = 10.dp)
            ) {
                Text(text = slice.label(index), fontSize = fontSize)
            }
        }
    }

    /**
     * A bullet line with its icon, as ScreenContentInvoker kind 2 restarts it: path.TextStyleKey is
     * the ImageVector skeleton's name there.
     */
    @JvmStatic
    fun BulletItem(title: String, icon: path.TextStyleKey, composer: Composer, changed: Int) {
        // The icon is cast through Any to ImageVector, so any object that is not an ImageVector
        // fails here with a ClassCastException.
        runComposable(composer) { BulletItem(title, icon as Any as ImageVector) }
    }
}
