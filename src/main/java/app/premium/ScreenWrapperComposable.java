/*
 * Stored call to one of five screens or dialogs, chosen by kind. Each target takes a string and an
 * onDone function, and keeping the call as a Function2 lets it run again with a new composer. Each
 * branch unboxes the incoming changed integer without using it. It then passes the stored flags
 * with bit 0 set through updateChangedFlags. The targets take their arguments in different orders,
 * so each branch lays them out separately.
 */
package app.premium;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.lists.ListUtils;
import app.screens.FarmScreens;
import batches.ComposeBatchScreens;
import app.ui.records.ScreenComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenWrapperComposable implements Function2 {

    /**
     * Passed as the string argument to every target.
     */
    public final String flockId;

    public final Function0 onDone;

    /**
     * Changed bits captured from the original call. Bit 0 is set on them before each target
     * receives them.
     */
    public final int flags;

    /**
     * 0 is the list screen, 1 the message dialog, 2 flock settings and 3 the close dialog. Any
     * other value gives the close dialog content.
     */
    public final int kind;

    /**
     * The caller supplies the kind.
     */
    public ScreenWrapperComposable(String str, Function0 onDone, int i, int kind) {
        this.kind = kind;
        this.flockId = str;
        this.onDone = onDone;
        this.flags = i;
    }

    /**
     * Fixes kind at 2, the flock settings screen. In this constructor onDone comes before the
     * string.
     */
    public ScreenWrapperComposable(Function0 onDone, String str, int i) {
        this.kind = 2;
        this.flockId = str;
        this.onDone = onDone;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                Composer $composer = composer;
                // ListScreen and messageDialog take the changed value first and the string after
                // the composer.
                ListUtils.ListScreen(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), $composer, this.flockId, this.onDone);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) object;
                ((Integer) object2).intValue();
                Composer $composer = composer2;
                ComposeBatchScreens.messageDialog(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), $composer, this.flockId, this.onDone);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) object;
                ((Integer) object2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Composer $composer = composer3;
                Function0 actionCallback = this.onDone;
                // FlockSettingsScreen takes onDone before the id, and the changed value last.
                FarmScreens.FlockSettingsScreen(actionCallback, this.flockId, $composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) object;
                ((Integer) object2).intValue();
                ScreenComposablesKt.CloseDialog(this.flockId, this.onDone, composer4, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Kind 4 and any other value land here.
            default: {
                Composer composer5 = (Composer) object;
                ((Integer) object2).intValue();
                ScreenComposablesKt.CloseDialogContent(this.flockId, this.onDone, composer5, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
