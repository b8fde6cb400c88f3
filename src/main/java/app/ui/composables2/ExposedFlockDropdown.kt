/*
 * Renders an exposed dropdown from the dropdown scope, the composer and change flags. It draws a
 * text field with label, hint and supporting or error text, plus a menu listing options. When
 * expanded is true, the field gets a focusable click anchor driven by a menu state built from the
 * scope. Menu visibility is read from expandedState, and dismissing the menu writes false into it.
 * The option menu gets options, onOptionSelected, label, expanded and that same state.
 */
package app.ui.composables2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.ActionCallback
import app.ui.compose.MutableState
import app.ui.compose.ValueCallback
import app.ui.records.ExposedDropdownScope

class ExposedFlockDropdown(
    val expanded: Boolean,
    val label: String,
    val isError: Boolean,
    val hint: String,
    val expandedState: MutableState<Boolean>,
    val supportingText: String,
    val options: List<String>,
    val onOptionSelected: ValueCallback,
) : Function3<ExposedDropdownScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ExposedDropdownScope,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        // If the caller gave no information about scope (bits 0x6 clear), scope is compared by
        // equals, or by identity when 0x8 is set. The result ORs in 4 if scope differs and 2 if it
        // does not.
        if (changed and 0x6 == 0) {
            changed = changed or if (if (changed and 0x8 == 0) composer.changed(scope) else composer.changedInstance(scope)) {
                4
            } else {
                2
            }
        }
        // The body is skipped only when the flags masked with 0x13 equal 18 (0x2 and 0x10 set, 0x1
        // clear) and the composer allows skipping. For example, flags 0x12 skip, while flags 0x14
        // redraw.
        if (changed and 0x13 == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val buttonColors = ButtonColors2.default(6, composer)
            var anchorModifier: Modifier = Modifier
            val modifier = androidx.compose.ui.focus.a_2.a(scope.focusRequester)
            // When expanded is false, anchorModifier stays the bare Modifier, so the field gets no
            // click or focus anchor.
            if (expanded) {
                val menuState = ExposedMenuState(2, scope.expandedState, scope.onValueChange, scope.expanded)
                val modifier1 = ClickModifierFactory.focusable(anchorModifier, menuState, MenuAnchorPointerInput(menuState, null))
                anchorModifier = Modifier2.doOnClick(modifier1, false, OpenMenuAction(scope.expanded, scope.expandedText, scope.collapsedText, scope.label, menuState, scope.focusRequesterRef))
            }
            val fieldModifier = androidx.compose.foundation.layout.c_2.c(modifier.then(anchorModifier), 1.0f)
            val c = composer
            // This callback is created once, while the slot is still Empty, and is never rekeyed.
            // It ignores every value it is given.
            c.startReplaceableGroup(-1118770959)
            var onValueSelected = c.rememberedValue()
            val empty = Composer.Empty
            if (onValueSelected == empty) {
                onValueSelected = ValueCallback { }
                c.updateRememberedValue(onValueSelected)
            }
            val onValueSelected1 = onValueSelected as ValueCallback
            c.endReplaceableGroup()
            val hintText = hint
            val hintComposable = ComposableLambdas.rememberComposableLambdaInstance(-1867695619, LabelText(hintText, 9), c)
            val dropdownState = expandedState
            val labelComposable = ComposableLambdas.rememberComposableLambdaInstance(-2147186150, DismissEvent(dropdownState, 2), c)
            val errorState = isError
            val supportText = supportingText
            val supportComposable = ComposableLambdas.rememberComposableLambdaInstance(1353267146, EditPreferencesEvent(0, supportText, errorState), c)
            ExposedMenuTextField.invoke(label, onValueSelected1, fieldModifier, expanded, true, null, hintComposable, null, null, labelComposable, null, null, supportComposable, isError, null, null, null, false, 0, 0, null, null, buttonColors, c, 806903856, 384, 0, 4181408)
            // Menu visibility follows the current value of expandedState, not the expanded
            // property.
            val booleanValue = dropdownState.value
            c.startReplaceableGroup(-1118749021)
            var onFlockSelected = c.rememberedValue()
            if (onFlockSelected == empty) {
                onFlockSelected = ActionCallback { dropdownState.value = false }
                c.updateRememberedValue(onFlockSelected)
            }
            val onDismissRequest = onFlockSelected as ActionCallback
            c.endReplaceableGroup()
            val optionList = options
            val expandedFlag = expanded
            val optionSelected = onOptionSelected
            val labelValue = label
            // changed shl 3 and 0x70 moves the scope's change bits up three places, so flags 4
            // become 32.
            scope.ExposedDropdownMenu(booleanValue, onDismissRequest, null, null, false, null, 0L, 0.0f, 0.0f, null, ComposableLambdas.rememberComposableLambdaInstance(17985953, FlockOptionsMenu(optionList, optionSelected, labelValue, expandedFlag, dropdownState), c), c, 48, 6 or (changed shl 3 and 0x70))
        }
    }

}
