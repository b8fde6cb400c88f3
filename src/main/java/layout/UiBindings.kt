/*
 * Turns plain-argument calls into Compose modifier, arrangement and keyboard-option calls,
 * converting each Float to dp. Where a defaults int is taken, each set bit makes its argument fall
 * back to the library default and ignores the passed value. For example, padding(m, 8f, 4f, 2) has
 * bit 2 set, so it gives horizontal 8.dp and vertical 0.dp. The clickable binding always passes a
 * null role, and when bit 1 is set enabled becomes true. keyboardOptions maps int codes back to
 * KeyboardType and ImeAction by matching them against two fixed lists.
 */
@file:JvmName("UiBindings")

package layout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/*
 * Bindings for R8's forms of Compose modifier calls (default masks without their trailing Object, constant arguments
 * folded in) that the compiled-form files call under obfuscated names; each forwards to the real call.
 */

/** PaddingKt.padding-VpY3zN4$default (androidx.compose.foundation.layout.a_2.k). */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
    modifier.padding(
        horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
    )

/** PaddingKt.padding-qDBjuR0$default (androidx.compose.foundation.layout.a_2.l). */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
    modifier.padding(
        start = if (defaults and 1 != 0) 0.dp else start.dp,
        top = if (defaults and 2 != 0) 0.dp else top.dp,
        end = if (defaults and 4 != 0) 0.dp else end.dp,
        bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
    )

/** AspectRatioKt.aspectRatio(modifier, 1f, false) (androidx.compose.foundation.layout.a_2.d). */
fun squareAspectRatio(modifier: Modifier): Modifier = modifier.aspectRatio(1f)

/** ClickableKt.clickable-XHw0xAI$default with role null (androidx.compose.foundation.a_2.d). */
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
    modifier.clickable(
        enabled = if (defaults and 1 != 0) true else enabled,
        onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
        role = null,
        onClick = onClick,
    )

/** FocusRequesterModifierKt.focusRequester(Modifier, requester) (androidx.compose.ui.focus.a_2.a). */
fun focusRequester(focusRequester: FocusRequester): Modifier = Modifier.focusRequester(focusRequester)

/** Arrangement.spacedBy-0680j_4 (z.m_2.g). */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** SizeKt.height-3ABfNKs (androidx.compose.foundation.layout.c_2.d). */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** SizeKt.width-3ABfNKs (androidx.compose.foundation.layout.c_2.p). */
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/** SizeKt.size-3ABfNKs (androidx.compose.foundation.layout.c_2.l). */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/**
 * The KeyboardOptions constructor with its default mask, R8's form (I.d0_2): auto-correct, keyboard type, IME action
 * and the mask of the full constructor (capitalization 1, auto-correct 2, keyboard type 4, IME action 8, the rest
 * always defaulted).
 */
fun keyboardOptions(autoCorrectEnabled: Boolean?, keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions =
    KeyboardOptions(
        autoCorrectEnabled = if (defaults and 2 != 0) null else autoCorrectEnabled,
        keyboardType = if (defaults and 4 != 0) KeyboardType.Unspecified else KEYBOARD_TYPES.first { it.hashCode() == keyboardType },
        imeAction = if (defaults and 8 != 0) ImeAction.Unspecified else IME_ACTIONS.first { it.hashCode() == imeAction },
    )

// A value class's hashCode is its Int's, which is the value that the compiled code passes.
private val KEYBOARD_TYPES = listOf(
    KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
    KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
)

/**
 * The lookup with first returns the earliest entry whose hash code equals the code, and a code
 * found in neither list makes first throw NoSuchElementException, so callers must pass one of
 * these values or set the slot's mask bit. For example, with defaults 8 imeAction is never looked
 * up and becomes ImeAction.Unspecified, while keyboardType is still matched. With bit 2 set,
 * autoCorrectEnabled becomes null whatever was passed.
 */
private val IME_ACTIONS = listOf(
    ImeAction.Unspecified, ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search, ImeAction.Send,
    ImeAction.Previous, ImeAction.Next, ImeAction.Done,
)
