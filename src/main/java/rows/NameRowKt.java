/*
 * Gives Java callers a static NameRow that draws a named list row with a delete action, by calling
 * app.shared's NameRow with the same modifier, name and click action.
 */
package rows;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.shared.ListContentLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A list row that shows a name (a disease type, an expense category or a feed type) with its
 * delete button, which runs onClick: app.shared's NameRow.
 */
public final class NameRowKt {
    private NameRowKt() {
    }

    public static final void NameRow(Modifier modifier, String name, Function0<Unit> onClick, Composer composer, int changed) {
        ListContentLambdaKt.NameRow(modifier, name, onClick, composer, 0);
    }
}
