/*
 * Binds a view to the platform autofill service. The constructor looks up AutofillManager from the
 * view's context, fails fast when none exists, and only then marks the view important for
 * autofill.
 */
package autofill;

import H0.y_2;

import android.view.View;
import android.view.autofill.AutofillManager;

public final class AutofillHelper implements AutofillBinding {
    public final AutofillManager autofillManager;
    public final y_2 view;
    public final ComposeModifierModel owner;

    public AutofillHelper(y_2 view, ComposeModifierModel owner) {
        super();
        this.view = view;
        this.owner = owner;

        AutofillManager autofillService = view.getContext().getSystemService(AutofillManager.class);

        // Throwing here, before the later steps, leaves the view's autofill setting unchanged when
        // the service is missing.
        if (autofillService == null) {
            throw new IllegalStateException("Autofill service could not be located.");
        }

        autofillManager = autofillService;

        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }
}
