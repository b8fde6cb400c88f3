/*
 * Builds a zero-argument action whose effect depends on kind, which the constructor sets. Kind 0
 * reads the name, email and phone states at call time, builds a new Customer and hands a
 * CustomerSaveRequest to the given callback. Kind 1 launches a FeedInventorySubmitEffect coroutine
 * on the given scope. Several fields hold different types depending on kind, so invoke casts them
 * by kind.
 */
package app.customer.form;

import app.feed2.FeedInventorySubmitEffect;

import com.prirarix.app.models.Customer;

import i7.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import W.W_2;

public final class CustomerSaveAction implements Function0 {
    public final int kind;
    public final W_2 phoneState;
    /**
     * Holds the CustomerDetailState for kind 0 and the Function3 for kind 1. customerOrState and
     * callbackOrScope likewise change type with kind.
     */
    public final Object farmOrFunction;
    public final W_2 emailState;
    public final Object customerOrState;
    public final Object callbackOrScope;
    public final W_2 nameState;

    public CustomerSaveAction(Function1 valueCallback, CustomerDetailState p2, Customer customer, W_2 mutableState, W_2 mutableState2, W_2 mutableState3) {
        this.kind = 0;
        this.callbackOrScope = valueCallback;
        this.farmOrFunction = p2;
        this.customerOrState = customer;
        this.nameState = mutableState;
        this.emailState = mutableState2;
        this.phoneState = mutableState3;
    }

    public CustomerSaveAction(R8.e_2 coroutineScope, Function3 function3, W_2 mutableState, W_2 mutableState2, W_2 mutableState3, W_2 mutableState4) {
        this.kind = 1;
        this.callbackOrScope = coroutineScope;
        this.farmOrFunction = function3;
        this.nameState = mutableState;
        this.emailState = mutableState2;
        this.phoneState = mutableState3;
        this.customerOrState = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String farmId = ((CustomerDetailState) this.farmOrFunction).getFarmId();
                // The Customer passed in supplies only the id and is not changed. The field values
                // are read from the states when the action runs, so any edits made before that are
                // included.
                Customer customer = new Customer();
                customer.setId(((Customer) this.customerOrState).getId());
                customer.setName((String) this.nameState.getValue());
                customer.setEmail((String) this.emailState.getValue());
                customer.setPhone((String) this.phoneState.getValue());
                CustomerSaveRequest customerSaveRequest = new CustomerSaveRequest(farmId, customer);
                ((Function1) this.callbackOrScope).invoke(customerSaveRequest);
                return Unit.INSTANCE;
            }
            default: {
                W_2 state = (W_2) this.customerOrState;
                Function3 function3 = (Function3) this.farmOrFunction;
                FeedInventorySubmitEffect submitEffect = new FeedInventorySubmitEffect(function3, this.nameState, this.emailState, this.phoneState, state, null);
                // launch returns at once and its job is discarded, so invoke returns Unit before
                // the effect finishes.
                BuildersKt.launch((CoroutineScope) this.callbackOrScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, submitEffect);
                return Unit.INSTANCE;
            }
        }
    }
}
