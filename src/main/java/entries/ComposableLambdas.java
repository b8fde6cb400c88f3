/*
 * Holds one composable lambda, built once as a static, that draws the filled Add icon with no
 * content description; every caller shares this single instance.
 */
package entries;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.IconKt;

/**
 * Content of the settings lists' floating action buttons (disease types, expense categories, feed
 * types): the Add icon with no description.
 */
public abstract class ComposableLambdas {

    public static final ComposableLambdaImpl fabContent = new ComposableLambdaImpl(1631386078, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        // The icon is drawn unless the changed bits mark the call as unchanged and the composer
        // can skip, in which case the group is skipped and the drawn icon stays.
        if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            IconKt.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
}
