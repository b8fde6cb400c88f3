/*
 * Turns a text field's string into the matching edit event, chosen by inputType: 0 weight unit, 1
 * tray size, 2 egg weight, any other value currency.
 */
package app.preferences

class InputHandler(
    private val viewModel: EditPreferencesViewModel,
    private val inputType: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (inputType) {
            0 -> {
                viewModel.handleEvent(SetWeightUnit(value))
            }

            1 -> {
                // Empty text sends 0; any other non-integer text, spaces included, makes toInt
                // throw and no event is sent.
                try {
                    val intValue = when {
                        value.isEmpty() -> 0
                        else -> value.toInt()
                    }
                    viewModel.handleEvent(SetTraySize(intValue))
                } catch (e: Exception) {
                }
            }

            2 -> {
                try {
                    // Unlike tray size, blank text also counts as 0 here.
                    val intValue = when {
                        value.isBlank() -> 0
                        else -> value.toInt()
                    }
                    viewModel.handleEvent(SetEggWeight(intValue))
                } catch (e: Exception) {
                }
            }

            else -> {
                viewModel.handleEvent(SetCurrency(value))
            }
        }
    }
}
