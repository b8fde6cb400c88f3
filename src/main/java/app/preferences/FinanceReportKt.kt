/*
 * Compose building blocks for a finance report screen, plus small standalone helpers for numbers,
 * index ranges and Kotlin name rendering. TopBarWithBack reads FinanceReportUiState from a Hilt
 * view model, turns typed text into Instants and passes callbacks to DateRangeContent.
 * DateRangeContent keeps a two-button tab row and a two-page pager in step: page 0 edits the start
 * date and page 1 the end date. BorderedText and NonEmptyText draw square grey-bordered cells, and
 * the LabeledContent-style composables put a title beside a value. renderQualifiedName builds on
 * renderName, and renderFlexibleType on isNullableVariant, to fold a lower and an upper type
 * string into one.
 */
@file:JvmName("FinanceReportKt")

package app.preferences

import android.os.Bundle
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.modifiers.ComposeOptionsModel
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.finance.FinanceReportUiState
import app.finance.FinanceReportViewModel
import com.prirarix.app.ui.flocks.details.report.finance.FinanceReportBody
import app.report.ReportTable
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import org.json.JSONObject
import androidx.compose.material3.MaterialTheme
import java.time.Instant
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.renderer.KeywordStringsGenerated

@Composable
fun BorderedText(
    text: String,
    alignment: Alignment = Alignment.Center,
) {
    // The onPrimary colour of the current theme fills the cell behind the text.
    val backgroundColor = MaterialTheme.colorScheme.onPrimary

    // RoundedCornerShape(0) is a zero percent corner radius, so the background stays square and
    // lines up with the RectangleShape border.
    Box(
        modifier = Modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(0),
            )
            .border(
                width = 1.dp,
                color = Color.Gray,
                shape = RectangleShape,
            ),
    ) {
        Text(
            text = text,
            modifier = Modifier
                .padding(10.dp)
                .align(alignment),
        )
    }
}

@Composable
fun TopBarWithBack(
    onBackClick: () -> Unit,
    openFileSaveDialog: (String, FinanceReportUiState) -> Unit,
) {
    val viewModel: FinanceReportViewModel = hiltViewModel()
    // Until the view model's flow emits, the screen shows a default FinanceReportUiState.
    val state by viewModel.uiState.collectAsState(initial = FinanceReportUiState())
    // Text that Instant.parse rejects is dropped, so the view model only ever receives parsed
    // Instants. The trailing Unit gives the lambda the (String) -> Unit type that DateRangeContent
    // expects, instead of returning the Result.
    val onStartDateChange = { date: String -> runCatching { Instant.parse(date) }.onSuccess(viewModel::setStartDate); Unit }
    val onEndDateChange = { date: String -> runCatching { Instant.parse(date) }.onSuccess(viewModel::setEndDate); Unit }
    // Fixes the format to "xlsx" so the button in DateRangeContent can call it with no arguments.
    val saveXlsxReport = { openFileSaveDialog("xlsx", state) }

    DateRangeContent(
        state = state,
        updateStartDate = onStartDateChange,
        updateEndDate = onEndDateChange,
        onBackClick = onBackClick,
        openFileSaveDialog = saveXlsxReport,
    )
}

@Composable
fun DateRangeContent(
    state: FinanceReportUiState,
    updateStartDate: (String) -> Unit,
    updateEndDate: (String) -> Unit,
    onBackClick: () -> Unit,
    openFileSaveDialog: () -> Unit,
) {
    // Index 0 is the start-date page and 1 the end-date page, matching the page count of 2 below.
    val selectedTab = remember { mutableIntStateOf(0) }
    val pagerState = rememberPagerState(pageCount = { 2 })

    // Scroll the pager to the selected tab
    LaunchedEffect(selectedTab.intValue) {
        // animateScrollToPage suspends until the animation ends, and a new selectedTab value
        // cancels it and starts another.
        pagerState.animateScrollToPage(selectedTab.intValue)
    }
    // Select the tab of the page the pager has stopped on
    LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress) {
        // Without this guard, each page passed during an animated scroll would be written back to
        // selectedTab. That would restart the effect above with a new key and cancel the scroll
        // toward the tapped tab.
        if (!pagerState.isScrollInProgress) {
            selectedTab.intValue = pagerState.currentPage
        }
    }

    MaterialTheme {
        Column {
            Row {
                TextButton(onClick = onBackClick) { Text(text = "<") }
                TextButton(onClick = openFileSaveDialog) { Text(text = "xlsx") }
            }
            Row {
                TextButton(onClick = { selectedTab.intValue = 0 }) { Text(text = "1") }
                TextButton(onClick = { selectedTab.intValue = 1 }) { Text(text = "2") }
            }
            HorizontalPager(state = pagerState) { page ->
                // Each field keeps the text as typed until it parses as a new date.
                if (page == 0) {
                    // Keying remember on the state's date resets the field to that date's text
                    // whenever the view model stores a new value. A partial entry that fails to
                    // parse leaves the date, and so the typed text, as they are.
                    var text by remember(state.startDate) { mutableStateOf(state.startDate.toString()) }
                    OutlinedTextField(value = text, onValueChange = { text = it; updateStartDate(it) })
                } else {
                    var text by remember(state.endDate) { mutableStateOf(state.endDate.toString()) }
                    OutlinedTextField(value = text, onValueChange = { text = it; updateEndDate(it) })
                }
            }
        }
    }
}

@Composable
fun NonEmptyText(text: String) {
    val shouldShow = text.isNotBlank()
    // Empty or whitespace-only text, such as "  ", shows an empty Surface instead of a bordered
    // cell.
    if (!shouldShow) {
        Surface {}
        return
    }

    val backgroundColor = MaterialTheme.colorScheme.onPrimary
    Box(
        modifier = Modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(0),
            )
            .border(
                width = 1.dp,
                color = Color.Gray,
                shape = RectangleShape,
            ),
    ) {
        // Unlike BorderedText, the text here is bold and always centred.
        Text(
            text = text,
            modifier = Modifier
                .padding(10.dp)
                .align(Alignment.Center),
            fontWeight = FontWeight.Bold,
        )
    }
}


@Composable
fun LabeledContent(modifier: Modifier, title: String, value: String, fontSize: Int){
    // Each row sets up its own MaterialTheme; title and value sit side by side with no space
    // between them, both at fontSize in sp.
    MaterialTheme {
        Row (modifier = modifier) {
            Text(title, fontSize = fontSize.sp)
            Text(value, fontSize = fontSize.sp)
        }
    }
}

/** LabeledContent under the name that its restart lambda (app.sale.action.BirdDetailContent kind 1) calls. */
@Composable
fun infoRow(modifier: Modifier, title: String, value: String, fontSize: Int) = LabeledContent(modifier, title, value, fontSize)

/** The finance report's table (ReportScreenLambda kinds 2 and 3 restart it). */
@Composable
fun financeReportScreen(headers: List<Any?>, rows: List<Any?>) = ReportTable(headers, rows, 1)

fun packFloatPair(a: Float, b: Float): Long {
    val aBits = a.toRawBits().toLong()
    val bBits = b.toRawBits().toLong()
    // toLong sign-extends, so b is masked to its low 32 bits, while shl 32 pushes a's extension
    // bits out. For example, a = 1f (0x3F800000) and b = -1f (0xBF800000) give 0x3F800000BF800000
    // rather than a value with the high half overwritten by ones.
    return (aBits shl 32) or (bBits and 0xFFFFFFFFL)
}

@Composable
fun TitledValueField(
    modifier: Modifier,
    title: String,
    value: String,
    enabled: Boolean = true
) {
    MaterialTheme {
        Box (modifier = modifier){
            Text(title)
            Text(value)

        }
    }
}

internal fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
    // The bounds are tested before the order, so fromIndex -1 with toIndex -2 raises
    // IndexOutOfBoundsException rather than IllegalArgumentException. fromIndex equal to toIndex
    // is accepted as an empty range, and toIndex may equal size.
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

internal fun onClickModifier(scrollState: ScrollState): Modifier {
    return Modifier.horizontalScroll(scrollState)
}
public fun typeToIndex(type: Int): Int =
    when (type) {
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        else -> throw IllegalArgumentException(
            "type needs to be >= FIRST and <= LAST, type=$type"
        )
    }

/**
 * ScrollState.Saver stores the scroll position in saved instance state, so it survives recreation;
 * a fresh state starts at 0.
 */
@Composable
fun rememberDefaultScrollState(): ScrollState =
    rememberSaveable(saver = ScrollState.Saver) { ScrollState(0) }


/**
 * Wraps the name in backticks when it is a Kotlin keyword or has any character other than a letter,
 * digit or underscore. For example, my-name becomes `my-name`.
 */
internal fun renderName(name: Name): String =
    if (name.asString() in KeywordStringsGenerated.KEYWORDS || name.asString().any { !it.isLetterOrDigit() && it != '_' }) {
        "`" + name.asString() + "`"
    } else {
        name.asString()
    }

internal fun renderQualifiedName(pathSegments: List<Name>): String =
    buildString {
        for (segment in pathSegments) {
            // Appends a dot before every segment after the first, so the names a and my-name give
            // a.`my-name`.
            if (isNotEmpty()) append(".")
            append(renderName(segment))
        }
    }

internal fun renderFlexibleType(
    lowerRendered: String,
    lowerPrefix: String,
    upperRendered: String,
    upperPrefix: String,
    foldedPrefix: String,
): String? {
    // If either string lacks its prefix, nothing is folded and null comes back.
    if (!lowerRendered.startsWith(lowerPrefix) || !upperRendered.startsWith(upperPrefix)) return null
    val infimumWithoutAnnotations = lowerRendered.substring(lowerPrefix.length)
    val supremumWithoutAnnotations = upperRendered.substring(upperPrefix.length)
    // The folded form always carries the lower bound's text after foldedPrefix.
    val flexibleType = "$foldedPrefix$infimumWithoutAnnotations"
    if (infimumWithoutAnnotations == supremumWithoutAnnotations) return flexibleType
    // With prefixes L:, U: and F:, the strings L:Int and U:Int? strip to Int and Int?. These
    // differ but pass isNullableVariant, so the result is F:Int!, whereas L:Int and U:Int give
    // F:Int.
    if (isNullableVariant(infimumWithoutAnnotations, supremumWithoutAnnotations)) {
        return "$flexibleType!"
    }

    // Bounds that differ in more than nullability, such as Int and Long, cannot be folded.
    return null
}

public fun Modifier.clipWithRadius(radius: Float): Modifier =
    if (radius != 0f) {
        this.graphicsLayer(rotationZ = radius)
    } else {
        this
    }

/**
 * Three forms count: upper is lower with question marks added anywhere, lower plus one trailing ?,
 * or lower wrapped in parentheses and made nullable. Equal strings pass the first clause, and ()
 * -> Unit matches (() -> Unit)? only through the last.
 */
internal fun isNullableVariant(lower: String, upper: String): Boolean =
    lower == upper.replace("?", "") ||
        (upper.contains("?") && lower + "?" == upper) ||
        "($lower)?" == upper

internal fun Modifier.onLongClickModifier(scrollState: ScrollState): Modifier {
    return verticalScroll(scrollState)
}

// The values are ordinal + 1; the first one is the fallback.
public fun findMatchingOrdinal(cameraFacing: Int): Int {
    val values = intArrayOf(1, 2, 3)
    for (value in values) {
        // For example 0 returns 1 and 2 returns 3, while -1 or 5 match nothing and fall through to
        // 1.
        if (value - 1 == cameraFacing) {
            return value
        }
    }
    return 1
}

/**
 * The finance report for a given state (DeferredScreenComposable kind 7): FinanceReportBody, whose
 * PDF buttons do nothing here, as only FinanceReportActivity holds the PDF launchers.
 */
@Composable
fun FinanceReportContent(
    state: FinanceReportUiState,
    updateStartDate: (Instant) -> Unit,
    updateEndDate: (Instant) -> Unit,
    onBackClick: () -> Unit,
    openFileSaveDialog: () -> Unit,
) {
    FinanceReportBody(state, updateStartDate, updateEndDate, onBackClick, openFileSaveDialog, {}, {})
}

/** An option's label, as ScreenContentInvoker's last kind restarts it; nothing reads its options. */
@Composable
fun LabeledOption(label: String, options: ComposeOptionsModel) {
    Text(label)
}
