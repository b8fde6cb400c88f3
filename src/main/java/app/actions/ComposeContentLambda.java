/*
 * Compose content lambda whose kind, fixed by the constructor used, picks what to render. Kind 0
 * (boolean, callback constructor) calls AddHealthEventKt.ActionContent with the flag and callback.
 * Any other kind (int, String constructor, kind 1) calls RecordScreens.ExportButtons with the
 * string payload and the flag. payload is typed as Object, so the cast in invoke depends on kind
 * matching the constructor.
 */
package app.actions;

import androidx.compose.runtime.Composer;

import app.data.AddHealthEventKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.records.RecordScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Object payload;
    public final int changedFlags;

    public ComposeContentLambda(int i, String str, boolean z) {
        this.kind = 1;
        this.payload = (Object) str;
        this.flag = z;
        this.changedFlags = i;
    }

    public ComposeContentLambda(boolean z, Function0 actionCallback, int i) {
        this.kind = 0;
        this.flag = z;
        this.payload = (Object) actionCallback;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Bit 0 is set on the stored flags before updateChangedFlags normalizes them, so
                // the restarted call gets the captured change flags with bit 0 forced on; for
                // example, a stored 0 is passed in as 1.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AddHealthEventKt.ActionContent(this.flag, (Function0) this.payload, composer, updatedFlags);
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, which in practice is kind 1 from the String
            // constructor.
            default:
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RecordScreens.ExportButtons((String) this.payload, this.flag, composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
