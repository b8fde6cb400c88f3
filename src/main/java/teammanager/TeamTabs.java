/*
 * Builds the team manager's two tab labels as static composable lambdas, each with its own fixed
 * group key. label(index) makes the body, which looks up the tab title at that index each time it
 * composes and draws it as Text; index 0 is the first tab and 1 the second.
 */
package teammanager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.screens.TeamManagerTabsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import material.TextKt;

/**
 * The labels of the team manager's two tabs (SegmentedButtonContent kind 2): the members and the
 * sent invites, titled as teamManagerViewTab names them.
 */
public abstract class TeamTabs {
    public static final ComposableLambdaImpl firstTab = new ComposableLambdaImpl(-401652214, false, label(0));
    public static final ComposableLambdaImpl secondTab = new ComposableLambdaImpl(1432119945, false, label(1));

    private static Function3<Object, Object, Object, Object> label(int index) {
        return (scope, composerObject, changedObject) -> {
            Composer composer = (Composer) composerObject;
            // Bits 0x11 equal to 16: nothing changed, so the label is skipped when the composer may skip.
            if ((((Number) changedObject).intValue() & 0x11) == 16 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                // 131070 sets bits 1 to 16 of the defaults mask, so only the text is given.
                // changed 0 leaves the text's state uncertain, since the title is looked up at
                // runtime.
                TextKt.Text(TeamManagerTabsKt.getTeamManagerViewTab().get(index), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        };
    }
}
