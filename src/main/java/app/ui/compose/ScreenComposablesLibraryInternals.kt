/*
 * LoadedContent draws a card only once CardState's status holds a CardSuccess, wrapping its data
 * in a SaveState for CardContent. OverlayContainer stacks that card over other content and, when
 * enabled, installs CardEffect as the pointer handler. freezeOrEmpty and newBuffer create and seal
 * ByteBuilder instances, and isValueClassRecursive follows a type's upper bounds looking for an
 * inline class other than Any. setSurroundingText stores an EditorInfo's initial surrounding text:
 * it hands the work to SurroundingTextApi30 on API 30 and later, and otherwise crops long text
 * around the selection. The functions share no state and work only on their arguments.
 */
@file:JvmName("ScreenComposables")
@file:JvmMultifileClass

package app.ui.compose

import android.os.Build
import android.text.InputType
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import app.input.keys.CollectionUtils
import builders.ByteBuilder
import builtins.AnyTypeName
import cards.CardContent
import cards.CardDispatcher
import cards.CardEffect
import cards.CardState
import cards.CardSuccess
import cards.SaveState
import checks.InlineTypeCheck
import compat.SurroundingTextApi30
import descriptors.ClassDescriptor
import descriptors.ClassSymbol
import menu.MenuItemClickHandler
import names.TypeMapper
import types.TypeReference
import kotlin.math.max
import kotlin.math.min

/**
 * Pieces of the first commit's ScreenComposables (app/ui/compose/ScreenComposables.kt) that are copies
 * of libraries' own internals and that nothing in the project calls: Compose foundation's context menu
 * (LoadedContent is its ContextMenu, OverlayContainer its ContextMenuArea, over the menu state, status
 * and gesture classes under the invented packages cards and menu), a protobuf-style byte builder
 * (builders.ByteBuilder), kotlin-reflect's inline-class check over its descriptors (types, descriptors,
 * checks, builtins, names.TypeMapper) and EditorInfoCompat's setInitialSurroundingText with its private
 * Api30Impl (compat.SurroundingTextApi30). No registry serves those internal classes under a public
 * name, so this file stays on the left-out list; ScreenComposablesInternals.kt keeps the screens.
 */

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
    // The SaveState holds a one-item list with the loaded data; CardContent receives the click and
    // menu handlers unchanged.
    CardContent.Content(cardsToWrite, onCardClick, modifier = Modifier, menuHandler)
}

/**
 * Stacks LoadedContent over content in one Box; propagateMinConstraints passes the Box's minimum
 * size down, so both children are at least as large as that minimum.
 */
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
        // pointerInput restarts the CardEffect handler only when CardDispatcher.pointerKey
        // changes; otherwise the running handler stays across recompositions.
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

/**
 * The builder is checked as mutable before it is marked read-only. A builder with no bytes is
 * swapped for the shared EMPTY instance, so its own storage is not kept.
 */
inline fun freezeOrEmpty(builder: ByteBuilder): ByteBuilder {
    builder.checkMutable()
    builder.readOnly = true
    // Example: a builder of length 0 yields ByteBuilder.EMPTY, while one of length 5 comes back as
    // the same object, now read-only.
    return if (builder.length <= 0) ByteBuilder.EMPTY else builder
}
/**
 * Each call makes a separate ByteBuilder, so callers never share a buffer.
 */
inline fun newBuffer(): ByteBuilder {
    return ByteBuilder(10)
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
        // Example: a type whose descriptor is not an inline class but is a ClassSymbol whose upper
        // bound is an inline class other than Any makes the nested call return true, so the
        // function returns true. A non-inline type with no ClassSymbol returns false.
        val symbol = type.typeConstructor().descriptor() as? ClassSymbol
        if (symbol == null || !isValueClassRecursive(CollectionUtils.upperBound(symbol))) {
            return false
        }
    }
    return true
}

/**
 * The selection offsets come from initialSelStart and initialSelEnd, so both must be set on
 * editorInfo before this call.
 */
fun setSurroundingText(editorInfo: EditorInfo, text: CharSequence) {
    // From API 30 on, SurroundingTextApi30 does the whole job, and none of the bounds, password or
    // length handling below runs.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        SurroundingTextApi30.set(editorInfo, text)
    } else {
        val initSelStart = editorInfo.initialSelStart
        val initSelEnd = editorInfo.initialSelEnd
        // Example: initialSelStart 7 and initialSelEnd 3 give selectionStart 3 and selectionEnd 7.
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

        // Only the class and variation bits are kept, so flags such as multi-line or
        // no-suggestions can't stop a password variation from matching below.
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
            // Example: an 11-character text with selection 2..5 is passed whole with offsets 2 and
            // 5.
            putSurroundingText(editorInfo, text, selectionStart, selectionEnd)
            return
        }

        // Cut the text down to maxLen characters around the selection
        val initialSelectionLength = selectionEnd - selectionStart
        // If the selection is much too long, just drop it.
        val composingLength =
            if (initialSelectionLength > maxLen / 2) 0 else initialSelectionLength

        // Example: length 5000 with selection 200..210 gives remainingChars 2038. Only 200
        // characters lie before the selection, so after = min(4790, 2038 − 200) = 1838, before =
        // 200, and the window starts at 0.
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

        // composingStart is the window's first index in the original text; it is never negative,
        // because beforeComposingLength never exceeds selectionStart.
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
        // Example of a dropped selection: length 5000 with selection 100..1500 is longer than
        // 1024, so composingLength is 0. That gives after = 1948 and before = 100, and the cropped
        // text joins characters 0..100 and 1500..3448, with both offsets at 100.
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
        // The offsets are relative to croppedText: the selection starts right after the kept
        // prefix, at beforeComposingLength.
        putSurroundingText(
            editorInfo, croppedText,
            beforeComposingLength,
            newSelectionEnd
        )
    }
}
