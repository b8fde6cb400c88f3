/*
 * Turns a MutableState into a one-argument setter whose kind code picks how the input is stored:
 * as text, as text parsed to a Double, or as a Farm. The state is typed Any?, so each kind writes
 * whatever type it produces.
 */
package app.ui.composables2

import androidx.compose.runtime.MutableState
import com.prirarix.app.models.Farm

class ValueSetter(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override operator fun invoke(input: Any?) {
        when (kind) {
            // A null input leaves the value as it was, as in kinds 3 to 5; a non-String input
            // throws ClassCastException.
            0 -> {
                (input as String?)?.let { state.value = it }
            }
            1 -> {
                val text = input as String?
                try {
                    // A null text stores 0.0, and "12.5" stores 12.5.
                    state.value = text?.toDouble() ?: 0.0
                } catch (e: Exception) {
                    // Input that is not a number leaves the value unchanged
                }
            }
            2 -> {
                val text = input as String?
                try {
                    state.value = text?.toDouble() ?: 0.0
                } catch (e: Exception) {
                    // Input that is not a number leaves the value unchanged
                }
            }
            3 -> {
                (input as String?)?.let { state.value = it }
            }
            4 -> {
                (input as String?)?.let { state.value = it }
            }
            5 -> {
                (input as String?)?.let { state.value = it }
            }
            6 -> {
                // A null or non-Farm input throws here, unlike the string kinds.
                state.value = input as Farm
            }
            else -> {
                state.value = input as Farm
            }
        }
    }
}
