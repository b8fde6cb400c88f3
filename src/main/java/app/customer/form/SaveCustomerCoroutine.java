/*
 * Saves a customer to Firestore, taking the request event and a CustomerDetailViewModel whose
 * repository supplies the Firestore instance. create makes a copy bound to a new continuation, and
 * invoke runs that copy's invokeSuspend once. invokeSuspend then writes the customer into its
 * farm's collection.
 */
package app.customer.form;

import M8.CoroutineScope;

import com.google.firebase.firestore.DocumentReference;
import com.prirarix.app.models.Customer;

import i7.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import n7.CoroutineSingletons;

import o7.SuspendLambda;

import app.repository.FarmRepository;

public final class SaveCustomerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CustomerEvent request;
    public final CustomerDetailViewModel store;

    public SaveCustomerCoroutine(CustomerEvent customerEvent, CustomerDetailViewModel customerDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.request = customerEvent;
        this.store = customerDetailViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SaveCustomerCoroutine(this.request, this.store, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SaveCustomerCoroutine coroutine = (SaveCustomerCoroutine) this.create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so its result is dropped and Unit is returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f8.i_2.p(object);
        // The event must be a CustomerSaveRequest, or this cast throws ClassCastException.
        CustomerSaveRequest saveRequest = (CustomerSaveRequest) this.request;
        String farmId = saveRequest.getFarmId();
        Unit unit = Unit.INSTANCE;
        // Without a farm id there is no collection path, so nothing is written.
        if (farmId == null) {
            return unit;
        }
        FarmRepository repository = this.store.repository;
        Customer customer = saveRequest.getCustomer();
        // For farm id f1 and customer id c9, the target document is farms/f1/customers/c9, and set
        // replaces its contents with the customer's fields.
        String path = "farms/" + farmId + "/customers";
        DocumentReference document = repository.getFirestore().collection(path).document(customer.getId());
        customer.setName(customer.getName());
        customer.setEmail(customer.getEmail());
        customer.setPhone(customer.getPhone());
        // The Task returned by set is not awaited, so the coroutine completes before the write
        // does, and a failed write is not reported here.
        document.set(customer);
        return unit;
    }
}
