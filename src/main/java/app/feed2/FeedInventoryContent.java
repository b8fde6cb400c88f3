package app.feed2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.actions.ClickActionHandler;
import app.ui.composables.ListItemLambda;
import app.ui.composables2.ScreenActionLambda;

import base.Unit;

import callbacks.ActionCallback;
import callbacks.ValueCallback;

import app.collect.persistent.ComposableLambda;
import app.collect.persistent.ComposableLambdas;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import lists.ComposeRecordScreens;

import material.ModalBottomSheetKt;
import material.SheetState;

import messages.SaleEditHelper;

import app.ui.modifiers.ModifierCompanion;

import runtime.ComposerEmpty;
import runtime.ComposerEmptySlot;
import runtime.ComposerImpl;
import runtime.MutableState;
import runtime.StateHolder;

import scoping.ContextScope;

import spacing.PaddingValuesImpl;

/**
 * Screen body: loading list, empty message, or record list, plus the add sheet while showSheet is
 * true.
 */
public final class FeedInventoryContent
implements Function2 {
    public final FeedInventoryListUiState $state;
    public final SheetState $sheetState;
    public final MutableState $showSheet$delegate;
    public final MutableState $selectedFeed$delegate;
    public final MutableState $quantity$delegate;
    public final MutableState $cost$delegate;
    public final ContextScope $scope;
    public final Function3 $onAdd;

    public FeedInventoryContent(FeedInventoryListUiState feedInventoryListUiState, SheetState sheetState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, ContextScope contextScope, Function3 function3) {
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
        // Skips only when no input changed and the composer allows skipping.
        if ((((Number)object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl)composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            FeedInventoryListUiState state = this.$state;
            boolean bl = state.isLoading;
            ComposerEmptySlot empty = ComposerEmpty.EMPTY;
            MutableState selectedFeed = this.$selectedFeed$delegate;
            StateHolder showSheet = this.$showSheet$delegate;
            // Each branch opens its own replaceable group with a distinct key so switching
            // branches discards the other's slots.
            if (bl) {
                ComposerImpl obj = (ComposerImpl)composer;
                obj.startReplaceableGroup(1636154838);
                // Top padding of 16 only; the mask 13 defaults the other sides.
                Modifier modifier = PaddingKt.padding$default(SizeKt.FillWholeMaxSize, 0.0f, 16, 0.0f, 0.0f, 13);
                obj.startReplaceableGroup(-224311084);
                // The loading placeholder content has no inputs, so it is remembered once and
                // never rebuilt.
                Object object5 = obj.rememberedValue();
                if (object5 == empty) {
                    object5 = new ScreenActionLambda(11);
                    obj.updateRememberedValue(object5);
                }
                ValueCallback content = (ValueCallback)object5;
                obj.endGroup(false);
                ComposeRecordScreens.LazyColumn(modifier, null, null, false, null, null, null, false, content, obj, 100663302, 254);
                obj.endGroup(false);
            } else if (state.records.isEmpty()) {
                ComposerImpl obj = (ComposerImpl)composer;
                obj.startReplaceableGroup(1636449586);
                SaleEditHelper.EmptyState(54, obj,
                        PaddingKt.padding(ModifierCompanion.INSTANCE, 16).then(SizeKt.FillWholeMaxSize),
                        "No feed inventory available. Click on the add button to add a new feed inventory.");
                obj.endGroup(false);
            } else {
                ComposerImpl obj = (ComposerImpl)composer;
                obj.startReplaceableGroup(1636728648);
                FillElement fillElement = SizeKt.FillWholeMaxSize;
                float f2 = 8;
                // Uniform padding of 8 on every side of the list.
                PaddingValuesImpl contentPadding = new PaddingValuesImpl(f2, f2, f2, f2);
                obj.startReplaceableGroup(-224292202);
                boolean changed = obj.changed(state);
                Object object6 = obj.rememberedValue();
                // The row builder captures the state, so it is rebuilt whenever the state instance
                // changes.
                if (changed || object6 == empty) {
                    ListItemLambda listItemLambda = new ListItemLambda(1, state, showSheet, selectedFeed, false);
                    obj.updateRememberedValue(listItemLambda);
                    object6 = listItemLambda;
                }
                ValueCallback content = (ValueCallback)object6;
                obj.endGroup(false);
                ComposeRecordScreens.LazyColumn(fillElement, null, contentPadding, false, null, null, null, false, content, obj, 390, 250);
                obj.endGroup(false);
            }
            // The sheet is drawn in addition to whichever branch above ran.
            if ((Boolean)showSheet.getValue()) {
                ComposerImpl obj = (ComposerImpl)composer;
                obj.startReplaceableGroup(-224274178);
                Object object3 = obj.rememberedValue();
                // The dismiss handler reads the states at call time, so one remembered instance
                // serves every recomposition.
                if (object3 == empty) {
                    MutableState quantityState = this.$quantity$delegate;
                    MutableState costState = this.$cost$delegate;
                    object3 = new ClickActionHandler(showSheet, selectedFeed, quantityState, costState, 3);
                    obj.updateRememberedValue(object3);
                }
                ActionCallback onDismiss = (ActionCallback)object3;
                obj.endGroup(false);
                ContextScope scope = this.$scope;
                MutableState cost = this.$cost$delegate;
                MutableState showSheetState = this.$showSheet$delegate;
                Function3 onAdd = this.$onAdd;
                MutableState selectedFeedState = this.$selectedFeed$delegate;
                MutableState quantity = this.$quantity$delegate;
                // The sheet content is remembered under this key and refreshed with the current
                // captures each composition.
                ComposableLambda sheetContent = ComposableLambdas.rememberComposableLambdaInstance(-904334197, new DelegateWithArg(scope, onAdd, selectedFeedState, quantity, cost, showSheetState), obj);
                ModalBottomSheetKt.ModalBottomSheet(onDismiss, null, this.$sheetState, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null, sheetContent, obj, 6, 384);
            }
        }
        return Unit.INSTANCE;
    }
}
