/*
 * Wraps a call to one of two screen composables from ComposeSectionScreens in a Function2, so it
 * can be invoked later with a Composer. The constructor used fixes kind. The seven-argument one
 * sets kind 2 and targets CustomerDetailContent, while the eight-argument one takes kind from its
 * last parameter and, for 0 or 1, targets CustomerDetailScreen. The state, callbacks and change
 * flags captured at construction are forwarded as they are on every call.
 */
package app.customer.form;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import i7.Unit;

import kotlin.jvm.functions.Function2;

import screens.ComposeSectionScreens;

import v7.Function0;
import v7.Function1;

public final class CustomerFormScreen implements Function2 {
    public final int kind;
    public final int changedBits;
    public final Function1 onSave;
    public final CustomerDetailState farm;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    /**
     * Holds a Modifier when built by the second constructor, but the fourth Function0 callback
     * when built by the first. invoke casts it according to kind, so the field and kind must stay
     * in step.
     */
    public final Object modifier;
    public final Function0 onConfirm;

    public CustomerFormScreen(CustomerDetailState p2, Function1 valueCallback, Function0 actionCallback, Function0 actionCallback2, Function0 actionCallback3, Function0 actionCallback4, int n2) {
        this.kind = 2;
        this.farm = p2;
        this.onSave = valueCallback;
        this.onDismiss = actionCallback;
        this.onConfirm = actionCallback2;
        this.onRetry = actionCallback3;
        this.modifier = actionCallback4;
        this.changedBits = n2;
    }

    public CustomerFormScreen(Modifier modifier, CustomerDetailState p2, Function1 valueCallback, Function0 actionCallback, Function0 actionCallback2, Function0 actionCallback3, int n2, int n3) {
        this.kind = n3;
        this.modifier = modifier;
        this.farm = p2;
        this.onSave = valueCallback;
        this.onDismiss = actionCallback;
        this.onConfirm = actionCallback2;
        this.onRetry = actionCallback3;
        this.changedBits = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            default: {
                Composer composer = (Composer) object;
                // The stored flags are ORed with 1 before going through W.d_2.Y, and the second
                // invoke argument is never read.
                int changed = W.d_2.Y(this.changedBits | 1);
                ComposeSectionScreens.CustomerDetailContent(this.farm, this.onSave, this.onDismiss, this.onConfirm, this.onRetry, (Function0) this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) object;
                int changed = W.d_2.Y(this.changedBits | 1);
                ComposeSectionScreens.CustomerDetailScreen((Modifier) this.modifier, this.farm, this.onSave, this.onDismiss, this.onConfirm, this.onRetry, composer, changed);
                return Unit.INSTANCE;
            }
            // Kinds 0 and 1 run identical code.
            case 0: {
                Composer composer = (Composer) object;
                int changed = W.d_2.Y(this.changedBits | 1);
                ComposeSectionScreens.CustomerDetailScreen((Modifier) this.modifier, this.farm, this.onSave, this.onDismiss, this.onConfirm, this.onRetry, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
