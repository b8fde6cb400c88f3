/*
 * Reads the current theme's colour scheme and typography by calling MaterialTheme's getters on its
 * singleton with the caller's Composer and changed flags; the result is whatever theme the
 * surrounding composition provides, and nothing is cached here.
 */
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

/**
 * MaterialTheme's colour scheme and typography for Kotlin code that holds an explicit Composer;
 * Kotlin can't call these composable getters itself, and their locals are internal to material3.
 */
public final class MaterialThemeKt {
    private MaterialThemeKt() {
    }

    public static ColorScheme getColorScheme(Composer composer, int changed) {
        return MaterialTheme.INSTANCE.getColorScheme(composer, changed);
    }

    public static Typography getTypography(Composer composer, int changed) {
        return MaterialTheme.INSTANCE.getTypography(composer, changed);
    }
}
