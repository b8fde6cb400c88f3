/*
 * Detaches a Firestore snapshot listener when invoked as a Kotlin no-argument function, giving
 * callers a Unit-returning cleanup action. Every kind value, including values outside 0 to 27,
 * takes the same path: remove is called on the stored ListenerRegistration and Unit.INSTANCE is
 * returned, so kind changes nothing about the effect.
 */
package app.data.firestore;

import com.google.firebase.firestore.ListenerRegistration;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ActionInvoker implements Function0<Unit> {
    /**
     * Chooses a switch branch in invoke; since every branch does the same thing, any int is
     * accepted and none is rejected.
     */
    public final int kind;
    /**
     * The registration whose listener is detached; invoke dereferences it without a null check, so
     * it must be non-null when invoke runs.
     */
    public final ListenerRegistration operation;

    /**
     * Stores the registration and kind only; nothing is attached or removed until invoke is
     * called.
     */
    public ActionInvoker(ListenerRegistration operation, int kind) {
        this.kind = kind;
        this.operation = operation;
    }

    /**
     * Calling invoke more than once calls remove each time; Firestore ignores removals after the
     * first.
     */
    @Override
    public final Unit invoke() {
        // Each case calls remove and then returns Unit.INSTANCE, so adding or dropping a case
        // leaves the behaviour unchanged unless its body differs.
        switch (this.kind) {
            case 0:
                this.operation.remove();
                return Unit.INSTANCE;
            case 1:
                this.operation.remove();
                return Unit.INSTANCE;
            case 2:
                this.operation.remove();
                return Unit.INSTANCE;
            case 3:
                this.operation.remove();
                return Unit.INSTANCE;
            case 4:
                this.operation.remove();
                return Unit.INSTANCE;
            case 5:
                this.operation.remove();
                return Unit.INSTANCE;
            case 6:
                this.operation.remove();
                return Unit.INSTANCE;
            case 7:
                this.operation.remove();
                return Unit.INSTANCE;
            case 8:
                this.operation.remove();
                return Unit.INSTANCE;
            case 9:
                this.operation.remove();
                return Unit.INSTANCE;
            case 10:
                this.operation.remove();
                return Unit.INSTANCE;
            case 11:
                this.operation.remove();
                return Unit.INSTANCE;
            case 12:
                this.operation.remove();
                return Unit.INSTANCE;
            case 13:
                this.operation.remove();
                return Unit.INSTANCE;
            case 14:
                this.operation.remove();
                return Unit.INSTANCE;
            case 15:
                this.operation.remove();
                return Unit.INSTANCE;
            case 16:
                this.operation.remove();
                return Unit.INSTANCE;
            case 17:
                this.operation.remove();
                return Unit.INSTANCE;
            case 18:
                this.operation.remove();
                return Unit.INSTANCE;
            case 19:
                this.operation.remove();
                return Unit.INSTANCE;
            case 20:
                this.operation.remove();
                return Unit.INSTANCE;
            case 21:
                this.operation.remove();
                return Unit.INSTANCE;
            case 22:
                this.operation.remove();
                return Unit.INSTANCE;
            case 23:
                this.operation.remove();
                return Unit.INSTANCE;
            case 24:
                this.operation.remove();
                return Unit.INSTANCE;
            case 25:
                this.operation.remove();
                return Unit.INSTANCE;
            case 26:
                this.operation.remove();
                return Unit.INSTANCE;
            case 27:
                this.operation.remove();
                return Unit.INSTANCE;
            default:
                // Values outside 0 to 27, negative ones included, end here and still remove the
                // registration.
                this.operation.remove();
                return Unit.INSTANCE;
        }
    }
}
