package app.premium

import T.D_2
import T.a5_2
import T.j5_2
import T.x3_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ComposeContent(private val text: String?, private val kind: Int) {
    @Composable
    operator fun invoke() {
        // Kinds 3, 7, 9 and any unknown kind render the text with default styling.
        when (kind) {
            // The text fills the full width so its alignment has room to apply.
            0 -> a5_2.b(text, c_2.c(Modifier, 1.0f).padding(D_2.a), p0.s_2.b, textAlign = a1.i_2(3), style = j5_2.a.current.m)
            1 -> a5_2.b(text, Modifier.padding(8.dp, 4.dp), p0.s_2.b, textAlign = a1.i_2(3), style = j5_2.a.current.m)
            2 -> Column(c_2.c(Modifier, 1.0f), z.m_2.e, i0.b_2.q) {
                x3_2.a(null, 0L, 0.0f, 0L, 0)
                // This keeps 16 dp between the first element and the text.
                Spacer(c_2.d(Modifier, 16.dp))
                a5_2.b(text)
            }
            3 -> a5_2.b(text)
            4 -> a5_2.b(text, style = j5_2.a.current.m)
            // Kinds 5 and 6 render nothing when the text is null.
            5 -> if (text != null) a5_2.b(text, style = j5_2.a.current.m)
            6 -> if (text != null) a5_2.b(text, style = j5_2.a.current.o)
            7 -> a5_2.b(text)
            8 -> a5_2.b(text, style = j5_2.a.current.j)
            9 -> a5_2.b(text)
            else -> a5_2.b(text)
        }
    }
}
