/*
 * Draws the body of the feed-inventory list screen in Compose, with an optional bottom sheet on
 * top. invoke picks one of three bodies from the UI state: a padded placeholder LazyColumn while
 * loading, an empty message when there are no records, or a LazyColumn of the records. After that,
 * and regardless of which body was drawn, a ModalBottomSheet is composed while the showSheet state
 * is true. The four MutableState fields (sheet visibility, selected feed, quantity, cost) are
 * handed to the list item lambda, the dismiss handler and the sheet content, so they all work on
 * the same holders.
 */
package app.feed2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.actions.ClickActionHandler;
import app.ui.common.ComposableCalls;
import app.ui.composables2.ScreenActionLambda;
import app.ui.empty.EmptyStates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import spacing.PaddingValuesImpl;

import material.ModalBottomSheetKt;

public final class FeedInventoryContent
implements Function2 {
    public final FeedInventoryListScreenUIState $state;
    public final SheetState $sheetState;
    public final MutableState $showSheet$delegate;
    public final MutableState $selectedFeed$delegate;
    public final MutableState $quantity$delegate;
    public final MutableState $cost$delegate;
    public final CoroutineScope $scope;
    public final Function3 $onAdd;

    public FeedInventoryContent(FeedInventoryListScreenUIState feedInventoryListUiState, SheetState sheetState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, CoroutineScope contextScope, Function3 function3) {
        this.$state = feedInventoryListUiState;
        this.$sheetState = sheetState;
        this.$showSheet$delegate = mutableState;
        this.$selectedFeed$delegate = mutableState2;
        this.$quantity$delegate = mutableState3;
        this.$cost$delegate = mutableState4;
        this.$scope = contextScope;
        this.$onAdd = function3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ComposerImpl composerImpl;
        // When the low two bits of the flags equal 2 and the composer reports it may skip, the
        // group's previous output is kept. Any other flag value goes on to compose.
        if ((((Number)object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl)composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            FeedInventoryListScreenUIState state = this.$state;
            boolean bl = state.isLoading();
            Object empty = Composer.Companion.getEmpty();
            MutableState selectedFeed = this.$selectedFeed$delegate;
            State showSheet = this.$showSheet$delegate;
            if (bl) {
                ComposerImpl obj = (ComposerImpl)composer;
                // Each branch opens its own replaceable group with a distinct key and closes it
                // before the branch ends. This lets the composer tell the three bodies apart when
                // isLoading or the record list changes between recompositions.
                obj.startReplaceableGroup(1636154838);
                Modifier modifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), new PaddingValuesImpl(0.0f, 16, 0.0f, 0.0f));
                obj.startReplaceableGroup(-224311084);
                Object object5 = obj.rememberedValue();
                // On first composition rememberedValue returns the Empty marker, so the content is
                // created and stored once. This slot is not keyed on the state, so later
                // recompositions reuse it.
                if (object5 == empty) {
                    object5 = new PlaceholderListContent(10);
                    obj.updateRememberedValue(object5);
                }
                Function1 content = (Function1)object5;
                obj.endReplaceableGroup();
                ComposableCalls.LazyColumn(modifier, null, null, false, null, null, null, false, content, obj, 100663302, 254);
                obj.endReplaceableGroup();
            } else if (state.getRecords().isEmpty()) {
                ComposerImpl obj = (ComposerImpl)composer;
                obj.startReplaceableGroup(1636449586);
                EmptyStates.EmptyMessage(54, obj,
                        PaddingKt.padding(Modifier.Companion, new PaddingValuesImpl(16, 16, 16, 16)).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                        "No feed inventory available. Click on the add button to add a new feed inventory.");
                obj.endReplaceableGroup();
            } else {
                ComposerImpl obj = (ComposerImpl)composer;
                obj.startReplaceableGroup(1636728648);
                Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                // Puts 8 on every side of the list content.
                float f2 = 8;
                PaddingValuesImpl contentPadding = new PaddingValuesImpl(f2, f2, f2, f2);
                obj.startReplaceableGroup(-224292202);
                // changed(state) compares state with the value stored for this slot. The item
                // lambda is therefore rebuilt on first composition and whenever a different UI
                // state arrives; otherwise the stored one is reused.
                boolean changed = obj.changed(state);
                Object object6 = obj.rememberedValue();
                if (changed || object6 == empty) {
                    ScreenActionLambda listItemLambda = new ScreenActionLambda(1, state, showSheet, selectedFeed, false);
                    obj.updateRememberedValue(listItemLambda);
                    object6 = listItemLambda;
                }
                Function1 content = (Function1)object6;
                obj.endReplaceableGroup();
                ComposableCalls.LazyColumn(fillElement, null, contentPadding, false, null, null, null, false, content, obj, 390, 250);
                obj.endReplaceableGroup();
            }
            // Checked after whichever body was drawn, so the sheet can appear over the loading,
            // empty or list body alike.
            if ((Boolean)showSheet.getValue()) {
                ComposerImpl obj = (ComposerImpl)composer;
                obj.startReplaceableGroup(-224274178);
                Object object3 = obj.rememberedValue();
                // The dismiss handler is remembered once, with no key. It captures the state
                // holders themselves rather than their current values.
                if (object3 == empty) {
                    MutableState quantityState = this.$quantity$delegate;
                    MutableState costState = this.$cost$delegate;
                    object3 = new ClickActionHandler(showSheet, selectedFeed, quantityState, costState, 3);
                    obj.updateRememberedValue(object3);
                }
                Function0 onDismiss = (Function0)object3;
                obj.endReplaceableGroup();
                CoroutineScope scope = this.$scope;
                MutableState cost = this.$cost$delegate;
                MutableState showSheetState = this.$showSheet$delegate;
                Function3 onAdd = this.$onAdd;
                MutableState selectedFeedState = this.$selectedFeed$delegate;
                MutableState quantity = this.$quantity$delegate;
                // The sheet body is wrapped in a remembered composable lambda under its own key.
                // It is built from the scope, the onAdd callback and the four states.
                ComposableLambda sheetContent = ComposableCalls.rememberComposableLambda(-904334197, new ScreenContentLambda(scope, onAdd, selectedFeedState, quantity, cost, showSheetState), obj);
                // The sheet is bound to the SheetState given at construction, and the remaining
                // arguments are passed as null or zero.
                ModalBottomSheetKt.ModalBottomSheet(onDismiss, null, this.$sheetState, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null, sheetContent, obj, 6, 384);
            }
        }
        return Unit.INSTANCE;
    }
}
