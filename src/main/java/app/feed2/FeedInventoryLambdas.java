/*
 * Supplies two small composable bodies behind one Function2 class, chosen by the variant field.
 * Variant 0 draws the text "Add Feed Inventory", and any other value draws the filled add-circle
 * icon. Both first check the change flags and skip when the composer allows, then emit a single
 * call. TITLE and ADD_ICON are the two shared instances, and each is wrapped as a composable
 * lambda in this package.
 */
package app.feed2;

import androidx.compose.runtime.Composer;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddCircleKt;
import runtime.ComposerImpl;
import androidx.compose.ui.graphics.vector.ImageVector;

import base.Unit;
import kotlin.jvm.functions.Function2;

import material.IconKt;
import material.TextKt;

public final class FeedInventoryLambdas
implements Function2 {
    public static final FeedInventoryLambdas TITLE = new FeedInventoryLambdas(0);
    public static final FeedInventoryLambdas ADD_ICON = new FeedInventoryLambdas(1);
    /**
     * Selects the body: 0 gives the text, and every other value falls to the icon branch.
     */
    public final int variant;

    public FeedInventoryLambdas(int n) {
        this.variant = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer)object;
                // When the low two bits are 2 and the composer is skipping, the last output is
                // still valid, so the group is skipped and Unit is returned at once.
                if ((((Number)object2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Only the text and the composer carry meaning here; every styling argument is
                // passed as null, zero or false.
                TextKt.Text("Add Feed Inventory", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            }
            // Covers variant 1 and any other non-zero value.
            default: {
                Composer composer = (Composer)object;
                if ((((Number)object2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Filled.AddCircle, which the icons library builds once and caches.
                ImageVector imageVector = AddCircleKt.getAddCircle(Icons.Filled.INSTANCE);
                IconKt.Icon(imageVector, "", null, 0L, composer, 48, 12);
                return unit;
            }
        }
    }
}
