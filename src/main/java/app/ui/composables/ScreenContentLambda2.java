/*
 * Wraps six single-argument screens in a Function2 that Compose calls with a Composer and an
 * Integer. The index picks the screen, and the one captured object is cast to that screen's
 * argument type only when invoke runs, so a mismatch shows up then as ClassCastException. Every
 * branch passes the captured flags with the lowest bit ORed in and run through updateChangedFlags,
 * and it only unboxes the Integer argument.
 */
package app.ui.composables;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.farm.SelectFarmViewModel;
import app.feed2.FeedInventoryListViewModel;
import app.flock.ui.FlockDetailUiState;
import app.screens.FarmScreens;
import app.ui.common.UiHelpersKt;
import app.ui.composables3.ComposeRecordScreens;
import app.ui.screens.ScreenContent;

import com.prirarix.app.models.FarmInvitation;

import java.util.List;

import kotlin.jvm.functions.Function2;

/* Composable lambda whose index selects which screen it renders with the captured state. */
public final class ScreenContentLambda2 implements Function2 {
    /**
     * 0 to 4 select a named branch; 5 and any other value, negative ones included, reach the
     * confirmation dialog.
     */
    public final int index;
    /**
     * Must match the index: a FlockViewModel, SelectFarmViewModel or FeedInventoryListViewModel
     * for 0 to 2, a List for 3, a FarmInvitation for 4, and a FlockDetailUiState otherwise.
     */
    public final Object state;
    public final int changedFlags;

    /**
     * The index comes last, after the flags.
     */
    public ScreenContentLambda2(Object obj, int changedFlags, int index) {
        this.index = index;
        this.state = obj;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.index) {
            case 0:
                ((Integer) p2).getClass();
                UiHelpersKt.flockScreen((FlockViewModel) this.state, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) p2).getClass();
                ComposeRecordScreens.selectFarmScreen((SelectFarmViewModel) this.state, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) p2).getClass();
                app.feed2.FeedInventoryListScreenKt.feedInventoryListScreen((FeedInventoryListViewModel) this.state, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) p2).intValue();
                FarmScreens.INSTANCE.TeamMemberList((List) this.state, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) p2).intValue();
                FarmScreens.INSTANCE.FarmInvitationRow((FarmInvitation) this.state, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) p2).intValue();
                ScreenContent.INSTANCE.confirmationDialog((FlockDetailUiState) this.state, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
