/*
 * A top app bar packaged as a two-argument function object, so it can be invoked with a composer
 * and a changed mask. invoke runs Content through runComposable. The title is the app's label,
 * with the selected value appended when that value is not null.
 */
package app.header

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * A screen's top bar, merged by R8 into one class; kind 1 (PoultryScreenContent's kind 12) titles
 * the screen with the app's name and, once something is selected, the selection.
 */
class HeaderBar(val context: Any?, val selected: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = app.components.runComposable(composer) { Content() }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Content() {
        val context = context as Context
        // selected must be a MutableState. Reading its value during composition makes the bar
        // recompose when the selection changes.
        val value = (selected as MutableState<*>).value
        val appName = context.applicationInfo.loadLabel(context.packageManager).toString()
        TopAppBar(title = { Text(if (value == null) appName else "$appName: $value") })
    }
}
