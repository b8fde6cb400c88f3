/*
 * Picks one Material 3 colour scheme from the two flags and the device's SDK level, then wraps
 * content in MaterialTheme with that scheme. Typography and shapes keep MaterialTheme's defaults.
 */
package app.ui.theme

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * The app's theme: Material 3 with the default light or dark colour scheme, or the wallpaper's
 * colours when dynamicColor is asked for and the device has them (Android 12 and later). The
 * screens call it as AppTheme(false, false) { }, which is MaterialTheme with the light scheme
 * (what the compiled-form screens use directly).
 */
@Composable
fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: @Composable () -> Unit) {
    val colorScheme = when {
        // Wallpaper colours need SDK S or later, and below that dynamicColor is ignored. For
        // example, darkTheme true and dynamicColor true on SDK 30 give darkColorScheme().
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        darkTheme -> darkColorScheme()
        else -> lightColorScheme()
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}
