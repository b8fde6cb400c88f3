/*
 * Keeps the suspended state of FarmRepository.saveRecord and, on resumption, calls that method
 * again with itself as the continuation.
 */
package app.healthrecords;

import app.farm.sync.FarmRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveRecordContinuation extends ContinuationImpl {
    /**
     * Holds the value passed on resumption, stored before saveRecord is re-entered.
     */
    public Object result;
    public int label;
    public final FarmRepository owner;

    public SaveRecordContinuation(FarmRepository repository, Continuation completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags a resumed call for saveRecord's state machine
        this.label |= Integer.MIN_VALUE;
        return owner.saveRecord(null, null, this);
    }
}
