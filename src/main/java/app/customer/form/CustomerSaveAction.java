package app.customer.form;

import androidx.compose.runtime.MutableState;

import app.feed2.FeedInventorySubmitEffect;

import com.prirarix.app.models.Customer;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

/**
 * Zero-argument action whose fields change meaning by kind: kind 0 builds a save request from the
 * form fields, kind 1 launches a submit effect in a coroutine scope.
 */
public final class CustomerSaveAction implements Function0 {
    public final int kind;
    public final MutableState phoneState;
    public final Object farmOrFunction;
    public final MutableState emailState;
    public final Object customerOrState;
    public final Object callbackOrScope;
    public final MutableState nameState;

    public CustomerSaveAction(Function1 valueCallback, CustomerDetailState p2, Customer customer, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 0;
        this.callbackOrScope = valueCallback;
        this.farmOrFunction = p2;
        this.customerOrState = customer;
        this.nameState = mutableState;
        this.emailState = mutableState2;
        this.phoneState = mutableState3;
    }

    public CustomerSaveAction(CoroutineScope coroutineScope, Function3 function3, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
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
                // A fresh Customer keeps only the original id, so every other field comes from the
                // current form state rather than the loaded customer.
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
                MutableState state = (MutableState) this.customerOrState;
                Function3 function3 = (Function3) this.farmOrFunction;
                FeedInventorySubmitEffect submitEffect = new FeedInventorySubmitEffect(function3, this.nameState, this.emailState, this.phoneState, state, null);
                // Launches the submit effect on the given scope with default context and start
                // options.
                BuildersKt.launch((CoroutineScope) this.callbackOrScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, submitEffect);
                return Unit.INSTANCE;
            }
        }
    }
}
