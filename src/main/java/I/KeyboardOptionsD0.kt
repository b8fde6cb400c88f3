@file:JvmName("KeyboardOptionsD0")

package I

import androidx.compose.foundation.text.KeyboardOptions

/** KeyboardOptions' constructor with its default mask, which the compiled-form files call as I.d0_2(...) (R8's form). */
fun d0_2(autoCorrectEnabled: Boolean?, keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions =
    layout.keyboardOptions(autoCorrectEnabled, keyboardType, imeAction, defaults)
