/*
 * Supplies the fixed pieces of the customer detail form as composable bodies: a screen title,
 * three field labels, a back-arrow icon, email and phone icons and a WhatsApp drawable icon. One
 * class serves all eight, and the index set at construction picks which branch invoke runs, so
 * each static instance is a different piece. Every branch takes a Composer and an integer of
 * change flags. It may return early without emitting anything, and otherwise emits a single text
 * or icon and returns Unit.
 */
package app.customer.form;

import T.IconKt;
import T.TextKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.EmailKt;
import androidx.compose.material.icons.filled.PhoneKt;
import androidx.compose.runtime.Composer;
import W.ComposerImpl;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.prirarix.app.R;

import i7.Unit;

import kotlin.jvm.functions.Function2;

public final class CustomerFormContents implements Function2 {

    /**
     * Indices 0 to 6 match the numbered switch cases in invoke. Index 7 has no case of its own and
     * falls into the default branch, as any other index would.
     */
    public static final CustomerFormContents customerDetailsLambda = new CustomerFormContents(0);
    public static final CustomerFormContents goBackLambda = new CustomerFormContents(1);
    public static final CustomerFormContents nameLambda = new CustomerFormContents(2);
    public static final CustomerFormContents emailLambda = new CustomerFormContents(3);
    public static final CustomerFormContents phoneLambda = new CustomerFormContents(4);
    public static final CustomerFormContents emailIconLambda = new CustomerFormContents(5);
    public static final CustomerFormContents phoneIconLambda = new CustomerFormContents(6);
    public static final CustomerFormContents whatsAppIconLambda = new CustomerFormContents(7);
    public final int index;

    public CustomerFormContents(int n2) {
        this.index = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.index) {
            // Default branch, reached by index 7. If the low two bits of the flags equal 2 and
            // composerImpl.y() is true, composerImpl.L() runs and the branch returns before
            // drawing, and every other branch repeats this guard. For example, flags 6 give 6 & 3
            // = 2 and allow the early return, while flags 7 give 3 and always draw.
            default: {
                Composer composer = (Composer) object;
                if ((((Number) object2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.y()) {
                        composerImpl.L();
                        return Unit.INSTANCE;
                    }
                }
                // Loads the WhatsApp drawable through C3.a_2.Z with the current composer, then
                // passes the result and the label "WhatsApp" to h6.k_2.g.
                h6.k_2.g(C3.a_2.Z(R.drawable.whatsapp, composer, 0), "WhatsApp", null, null, null, 0.0f, null, composer, 48, 124);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) object;
                if ((((Number) object2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.y()) {
                        composerImpl.L();
                        return Unit.INSTANCE;
                    }
                }
                // Builds the phone icon once and caches it
                ImageVector phoneIcon = PhoneKt.getPhone(Icons.Filled.INSTANCE);
                // Passes the phone vector and the label "Phone" to IconKt.b. Case 5 does the same
                // with the email vector and "email".
                IconKt.b(phoneIcon, "Phone", null, 0L, composer, 48, 12);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) object;
                if ((((Number) object2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.y()) {
                        composerImpl.L();
                        return Unit.INSTANCE;
                    }
                }
                // Builds the email icon once and caches it
                ImageVector emailIcon = EmailKt.getEmail(Icons.Filled.INSTANCE);
                IconKt.b(emailIcon, "email", null, 0L, composer, 48, 12);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) object;
                if ((((Number) object2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.y()) {
                        composerImpl.L();
                        return Unit.INSTANCE;
                    }
                }
                // Text cases 0, 2, 3 and 4 differ only in the string passed to TextKt.b and share
                // every other argument, so a styling change here has to be repeated in all four.
                TextKt.b("Phone Number", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) object;
                if ((((Number) object2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.y()) {
                        composerImpl.L();
                        return Unit.INSTANCE;
                    }
                }
                TextKt.b("Email", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) object;
                if ((((Number) object2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.y()) {
                        composerImpl.L();
                        return Unit.INSTANCE;
                    }
                }
                TextKt.b("Name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) object;
                if ((((Number) object2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.y()) {
                        composerImpl.L();
                        return Unit.INSTANCE;
                    }
                }
                // The auto-mirrored arrow flips in right-to-left layouts. Unlike the email and
                // phone branches, this one calls IconKt.Icon rather than IconKt.b, with the label
                // "Go Back Screen".
                IconKt.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Go Back Screen", null, 0L, composer, 48, 12);
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer) object;
                if ((((Number) object2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.y()) {
                        composerImpl.L();
                        return Unit.INSTANCE;
                    }
                }
                TextKt.b("Customer Details", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
        }
    }
}
