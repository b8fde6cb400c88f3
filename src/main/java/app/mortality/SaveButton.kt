package app.mortality

import T.T_2
import T.j5_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Label content for the save button, drawn with the theme colour and text style.
 */
object SaveButton {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = "Save",
            color = T_2.a.current.b,
            style = j5_2.a.current.m
        )
    }
}
