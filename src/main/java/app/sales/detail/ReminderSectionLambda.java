/*
 * Adapts the sale detail page to a three-argument function of padding, composer and change flags.
 * It holds the state and event callback that it forwards on each call.
 */
package app.sales.detail;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The sale detail screen's content as the compiled-form scaffold takes it (ScreenContentLambda kind
 * 7 builds it with kind 3): given the scaffold's padding, the sale's rows and its due reminder
 * section (SaleDetailPage), whose reminder actions go to onEvent. (The reminder rows inside it
 * are the composable ReminderSectionLambda function.)
 */
public final class ReminderSectionLambda implements Function3 {
    public final SaleDetailUiState state;
    public final Function1 onEvent;
    public final int kind;

    public ReminderSectionLambda(SaleDetailUiState state, Function1 onEvent, int kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        // The incoming change flags are ignored and 0 is passed, so the page compares each
        // argument itself instead of relying on the caller's flags.
        SaleDetailPage.SaleDetailPageContent((PaddingValues) padding, this.state, this.onEvent, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
