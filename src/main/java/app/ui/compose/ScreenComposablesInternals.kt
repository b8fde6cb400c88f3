@file:JvmName("ScreenComposables")
@file:JvmMultifileClass

package app.ui.compose

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.UserManager
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analyze.AnalyzeScreenUiState
import app.analyze.InstantUpdater
import app.analyze.ReportViewModel
import app.farm.CreateFarmEffect
import app.farm.CreateFarmEvent as CreateFarmUiEvent
import app.farm.CreateFarmUiState
import app.farm.CreateFarmViewModel
import app.farm.SnackBarEffect
import app.flock.ui.FlockCardContent
import app.healthreport.DateFilterSetter
import app.healthreport.HealthRecordsReportUiState
import app.healthreport.HealthRecordsReportViewModel
import app.report.egg.ReportFileExporter
import app.ui.DiseaseScaffold
import builders.ByteBuilder
import builtins.AnyTypeName
import cards.CardContent
import cards.CardDispatcher
import cards.CardEffect
import cards.CardState
import cards.CardSuccess
import cards.SaveState
import checks.InlineTypeCheck
import com.google.firebase.auth.FirebaseAuth
import compat.SurroundingTextApi30
import descriptors.ClassDescriptor
import descriptors.ClassSymbol
import export.ExportScreen
import menu.MenuItemClickHandler
import names.TypeMapper
import app.ui.composables.ScreenContentLambda
import types.TypeReference
import app.input.keys.CollectionUtils
import app.stats.ValueBuffer
import java.io.FileInputStream
import java.io.IOException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Collections
import kotlin.math.max
import kotlin.math.min

/**
 * Pieces of ScreenComposables (app/ui/compose/ScreenComposables.kt) that call classes the first commit lacks or
 * holds under another name (the analyze and health-report screens, the flock card, kotlin-reflect and
 * protobuf internals, EditorInfoCompat internals); they stand here apart so that the create farm screen
 * builds without them.
 */

@Composable
fun DateRangeRoute() {
    val analyzeViewModel: ReportViewModel = hiltViewModel()
    val uiState by analyzeViewModel.state.collectAsState(initial = AnalyzeScreenUiState())

    // The index selects which date the updater sets: 0 the start, 1 the end.
    DateRangeContent(
        uiState = uiState,
        updateStartDate = remember(analyzeViewModel) {
            InstantUpdater(analyzeViewModel, 0)
        },
        updateEndDate = remember(analyzeViewModel) {
            InstantUpdater(analyzeViewModel, 1)
        },
    )
}

@Composable
fun DateRangeContent(
    uiState: AnalyzeScreenUiState,
    updateStartDate: ValueCallback,
    updateEndDate: ValueCallback,
) {
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    ) {
        val appPreferences = uiState.appPreferences
        LazyColumn {
            item {
                DateRangeFilterUi(
                    appPreferences.dateRangeFilter,
                    appPreferences.customDateRange,
                    uiState.startDate,
                    uiState.endDate,
                    onStartDateChanged = updateStartDate,
                    onEndDateChanged = updateEndDate,
                )
            }
        }
    }
}

@Composable
fun LoadedContent(
    state: CardState,
    onCardClick: () -> Unit,
    modifier: Modifier = Modifier,
    menuHandler: MenuItemClickHandler,
) {
    val uiState = state.status.value

    // Nothing is drawn until the card has loaded successfully.
    if (uiState !is CardSuccess)
        return

    // Keyed on uiState, so the SaveState wrapper is rebuilt only when the success value changes.
    val cardsToWrite = remember(uiState) { SaveState(listOf(uiState.data)) }
    CardContent.Content(cardsToWrite, onCardClick, modifier = Modifier, menuHandler)
}

@Composable
fun OverlayContainer(
    state: CardState,
    onCardClick: () -> Unit,
    menuHandler: MenuItemClickHandler,
    modifier: Modifier,
    enabled: Boolean,
    content: @Composable () -> Unit,
) {

    // When disabled, no pointer handler is installed, so touches go straight to the content.
    val boxModifier = if (enabled) {
        Modifier.pointerInput(CardDispatcher.pointerKey, CardEffect(state))
    } else {
        Modifier
    }

    // The loaded card is drawn after content, so it sits on top of it.
    Box(modifier = boxModifier, propagateMinConstraints = true) {
        content()
        LoadedContent(state, onCardClick, menuHandler = menuHandler)
    }


}

@Composable
fun ClickableCard(
    index: Int,
    total: Int,
    width: Int,
    height: Int,
    modifier: Modifier,
    onCardClick: () -> Unit
) {

    DiseaseScaffold.Content(
        withBottomNav = false,
        withTopNav = false,
        content = {
            FlockCardContent(modifier, onCardClick, index, total, width, height)
        })
}

@Composable
fun FileSaveScreen(
    onBackClick: () -> Unit,
    openFileSaveDialog: (String, ByteArray) -> Unit,
) {
    val reportViewModel: HealthRecordsReportViewModel = hiltViewModel()
    val reportState = reportViewModel.reportFlow.collectAsState(initial = HealthRecordsReportUiState())
    val exportState = reportState.value

    ExportScreen(
        healthRecordsUiState = exportState,
        setDateRangeStart = remember(reportViewModel) { DateFilterSetter(reportViewModel, 0) },
        setDateRangeEnd = remember(reportViewModel) { DateFilterSetter(reportViewModel, 1) },
        onBackClick = onBackClick,
        setSaveToLocation = remember(reportState, openFileSaveDialog) {
            ReportFileExporter(openFileSaveDialog, reportState, 2)
        }
    )
}

/**
 * The builder is checked as mutable before it is marked read-only. A builder with no bytes is
 * swapped for the shared EMPTY instance, so its own storage is not kept.
 */
inline fun freezeOrEmpty(builder: ByteBuilder): ByteBuilder {
    builder.checkMutable()
    builder.readOnly = true
    return if (builder.length <= 0) ByteBuilder.EMPTY else builder
}
inline fun newBuffer(): ByteBuilder {
    return ByteBuilder(10)
}
inline fun   isUserUnlocked2(context: Context): Boolean {
    return context.getSystemService(UserManager::class.java).isUserUnlocked
}

/**
 * Returns true when the type's descriptor is an inline class other than Any. Otherwise it returns
 * the result of the same check on the upper bound of its ClassSymbol. It returns false when there
 * is no ClassSymbol.
 */
fun isValueClassRecursive(type: TypeReference): Boolean {
    val descriptor = type.typeConstructor().descriptor()
    if (descriptor == null || !InlineTypeCheck.isInlineClass(descriptor) ||
        TypeMapper.qualifiedName(descriptor as ClassDescriptor) == AnyTypeName.NAME
    ) {
        val symbol = type.typeConstructor().descriptor() as? ClassSymbol
        if (symbol == null || !isValueClassRecursive(CollectionUtils.upperBound(symbol))) {
            return false
        }
    }
    return true
}

fun setSurroundingText(editorInfo: EditorInfo, text: CharSequence) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        SurroundingTextApi30.set(editorInfo, text)
    } else {
        val initSelStart = editorInfo.initialSelStart
        val initSelEnd = editorInfo.initialSelEnd
        val selectionStart = min(initSelStart, initSelEnd)
        val selectionEnd = max(initSelStart, initSelEnd)
        val textLength = text.length
        // The min and max above make a reversed selection (end before start) work the same as a
        // forward one.
        if (selectionStart < 0 || selectionEnd > textLength) {
            // Selection lies outside the text, so no surrounding text is offered.
            putSurroundingText(editorInfo, null, 0, 0)
            return
        }

        val inputVariation =
            editorInfo.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)
        if (inputVariation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) ||
            inputVariation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) ||
            inputVariation == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
        ) {
            // Password fields never expose their text.
            putSurroundingText(editorInfo, null, 0, 0)
            return
        }

        // Longer texts are cropped so the extras stay small; text at or under this length is
        // passed whole.
        val maxLen = 2048
        if (textLength <= maxLen) {
            putSurroundingText(editorInfo, text, selectionStart, selectionEnd)
            return
        }

        // Cut the text down to maxLen characters around the selection
        val initialSelectionLength = selectionEnd - selectionStart
        // If the selection is much too long, just drop it.
        val composingLength =
            if (initialSelectionLength > maxLen / 2) 0 else initialSelectionLength

        val remainingChars = maxLen - composingLength

        // About 80% of the remaining budget goes to text before the selection, and text after it
        // gets the rest. Example: length 5000 with selection 3000..3010 gives composingLength 10
        // and remainingChars 2038. Before is capped at 1630 (0.8 × 2038), so after = min(1990,
        // 408) = 408 and before = min(3000, 1630) = 1630. composingStart is 1370, newSelectionEnd
        // is 1640 and croppedLength is 2048.
        var afterComposingLength = min(
            text.length - selectionEnd,
            remainingChars - min(selectionStart, (remainingChars * 0.8).toInt())
        )
        // Any budget that the text after the selection cannot use goes to the text before it.
        var beforeComposingLength = min(selectionStart, remainingChars - afterComposingLength)

        var composingStart = selectionStart - beforeComposingLength
        // After the trim, the window may start on the second half of a surrogate pair; moving one
        // character right keeps the pair whole and takes that character from the before part.
        if (Character.isLowSurrogate(text[composingStart])) {
            // Prevent cutting in the middle of a surrogate pair.
            composingStart++
            beforeComposingLength--
        }

        // The last kept character may be the first half of a pair whose second half lies past the
        // window; dropping it keeps the pair whole.
        if (Character.isHighSurrogate(text[selectionEnd + afterComposingLength - 1])) {
            // Likewise prevent cutting in the middle of surrogate pair.
            afterComposingLength--
        }

        // Selection offsets are now relative to the cropped text, not the original.
        val newSelectionEnd = beforeComposingLength + composingLength
        val croppedLength = newSelectionEnd + afterComposingLength
        // If the selection was dropped, its characters are left out of the cropped text. The head
        // and end offsets then both point to where it was.
        val croppedText: CharSequence = if (composingLength != initialSelectionLength) {
            // The selection was dropped; keep only the text before and after it.
            TextUtils.concat(
                text.subSequence(composingStart, composingStart + beforeComposingLength),
                text.subSequence(selectionEnd, afterComposingLength + selectionEnd)
            )
        } else {
            text.subSequence(composingStart, croppedLength + composingStart)
        }
        putSurroundingText(
            editorInfo, croppedText,
            beforeComposingLength,
            newSelectionEnd
        )
    }
}

