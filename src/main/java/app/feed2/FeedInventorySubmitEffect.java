/*
 * Coroutine body that submits the sheet's values. When the quantity state is above zero, it passes
 * quantity, cost and the selected feed to onAdd, then hides the sheet and clears the states.
 * create copies the callback and the four states into a fresh instance for each launch, and invoke
 * builds that instance and runs invokeSuspend straight through. No step suspends, so the whole
 * submit happens in the first resumption.
 */
package app.feed2;

import base.Unit;

import com.prirarix.app.models.FeedInventory;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

import androidx.compose.runtime.MutableState;

import scopes.CoroutineScope;

public final class FeedInventorySubmitEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function3 $onAdd;
    public final MutableState $quantity$delegate;
    public final MutableState $cost$delegate;
    public final MutableState $selectedFeed$delegate;
    public final MutableState $showSheet$delegate;

    public FeedInventorySubmitEffect(Function3 function3, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Continuation continuation) {
        super(2, continuation);
        this.$onAdd = function3;
        this.$quantity$delegate = mutableState;
        this.$cost$delegate = mutableState2;
        this.$selectedFeed$delegate = mutableState3;
        this.$showSheet$delegate = mutableState4;
        // Captured state is copied after the superclass call, so create can rebuild the effect
        // with the same fields.
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        MutableState mutableState3 = this.$selectedFeed$delegate;
        MutableState mutableState4 = this.$showSheet$delegate;
        return new FeedInventorySubmitEffect(this.$onAdd, this.$quantity$delegate, this.$cost$delegate, mutableState3, mutableState4, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each call runs on a fresh copy from create, bound to the given continuation. The result
        // of invokeSuspend is dropped and Unit is returned.
        FeedInventorySubmitEffect effect = (FeedInventorySubmitEffect)this.create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any state is read or written.
        ResultKt.throwOnFailure(object);
        MutableState quantity = this.$quantity$delegate;
        // A zero or negative quantity does nothing: onAdd is not called and the states keep their
        // values. Cost is not checked, so a zero cost is still submitted.
        if (((Number)quantity.getValue()).doubleValue() > 0.0) {
            double d4 = ((Number)quantity.getValue()).doubleValue();
            Double d5 = new Double(d4);
            MutableState cost = this.$cost$delegate;
            d4 = ((Number)cost.getValue()).doubleValue();
            Double d6 = new Double(d4);
            MutableState mutableState = this.$selectedFeed$delegate;
            // Whatever the selection state holds is passed on, including null if nothing was
            // picked.
            FeedInventory feedInventory = (FeedInventory)mutableState.getValue();
            // For example, quantity 5.0, cost 120.0 and a selected feed give onAdd(5.0, 120.0,
            // feed). The resets below then leave the sheet hidden, the selection null and both
            // numbers at 0.0.
            this.$onAdd.invoke(d5, d6, feedInventory);
            Boolean bl = Boolean.FALSE;
            // onAdd runs before these resets, so an exception thrown from it leaves the sheet
            // shown and the values in place.
            this.$showSheet$delegate.setValue(bl);
            mutableState.setValue(null);
            quantity.setValue(0.0);
            cost.setValue(0.0);
        }
        return Unit.INSTANCE;
    }
}
