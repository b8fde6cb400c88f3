/*
 * Holds the suspended state of PreferencesRepository.saveDefaultPreferences. Each resumption
 * stores its result, sets the top bit of label, and calls that method again with a null argument
 * and this object as the continuation.
 */
package app.preferences;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreferencesSaveContinuation extends ContinuationImpl {
    public Object result;
    public final PreferencesRepository this$0;
    public int label;

    public PreferencesSaveContinuation(PreferencesRepository preferencesRepository, o7.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = preferencesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveDefaultPreferences(null, this);
    }
}
