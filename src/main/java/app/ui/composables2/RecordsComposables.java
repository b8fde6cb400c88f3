/*
 * Draws records screen pieces for callers that pass their own Composer. ImageComposable forwards
 * all its arguments to foundation's Image. RecordsCard builds a column content lambda that draws
 * the icon, then the title, then the description. It wraps that lambda with composableLambda on
 * the caller's composer and hands it to Material3's Card.
 */
package app.ui.composables2;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import material.TextKt;

/**
 * Composables that RecordsScreenContent calls with an explicit Composer: foundation's Image and the
 * record card (the record's picture over its title and description).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RecordsComposables {
    private RecordsComposables() {
    }

    public static void ImageComposable(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    public static void RecordsCard(Modifier modifier, String title, String description, int iconRes, Composer composer, int changed) {
        Function3<ColumnScope, Composer, Integer, Unit> content = (scope, c, contentChanged) -> {
            // The content skips itself only when its changed mask shows no change and the composer
            // allows skipping; otherwise it draws all three elements again.
            if ((contentChanged & 17) == 16 && c.getSkipping()) {
                c.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // The image takes weight 1 with fill, so it fills the column height the two texts
            // leave. Its painter is loaded with the content's own composer c, not the caller's.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, c, 0), null, scope.weight(Modifier.Companion, 1.0f, true), null, null, 0.0f, null, c, 48, 120);
            // The title uses the theme's titleMedium and the description bodySmall. Every other
            // Text argument is passed as zero, null or false.
            TextKt.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(c, 0).getTitleMedium(), c, 0, 0, 65534);
            TextKt.Text(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(c, 0).getBodySmall(), c, 0, 0, 65534);
            return Unit.INSTANCE;
        };
        // composableLambda keeps this content under a fixed key and with tracking on, so the
        // lambda that captures title, description and iconRes can be reused across recompositions.
        // changed is masked with 14 before it is combined for Card.
        CardKt.Card(modifier, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer, 1394318012, true, content), composer, (changed & 14) | 196608, 30);
    }
}
