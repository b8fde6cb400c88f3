/*
 * Loads a drawable as a Painter by handing the id, Composer and changed mask to painterResource
 * unchanged.
 */
package app.ui.composables2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * painterResource for Kotlin code that holds an explicit Composer.
 */
public final class PainterLoader {
    private PainterLoader() {
    }

    public static Painter load(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
