package app.customer.form;

import T.IconKt;
import T.TextKt;

import W.ComposerImpl;
import W.P0_2;

import androidx.compose.runtime.Composer;

import com.prirarix.app.R;

import i7.Unit;

import kotlin.jvm.functions.Function2;

import p0.P;

import path.G_2;

/**
 * One Function2 whose behaviour is chosen by index, so each static instance below is a separate
 * composable body for the customer form; the index values 0 to 7 must stay matched to the switch
 * cases.
 */
public final class CustomerFormContents implements Function2 {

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
            // Index 7 and any index outside 0 to 6 fall here and draw the WhatsApp drawable icon.
            default: {
                Composer composer = (Composer) object;
                // The low two bits of the changed flags equal 2 only when nothing changed; then,
                // if the composer allows skipping, the body is skipped and nothing is emitted for
                // this recomposition.
                if ((((Number) object2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.y()) {
                        composerImpl.L();
                        return Unit.INSTANCE;
                    }
                }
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
                u0.f_2 phoneIcon = w4.u0_2.b;
                if (phoneIcon == null) {
                    // Builder for a 24 by 24 viewport at 24 by 24 size, filled with a solid
                    // colour.
                    u0.e_2 builder = new u0.e_2("Filled.Phone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = G_2.a;
                    P fill = new P(p0.s_2.b);
                    P0_2 pathBuilder = new P0_2(4);
                    pathBuilder.i(6.62f, 10.79f);
                    pathBuilder.d(1.44f, 2.83f, 3.76f, 5.14f, 6.59f, 6.59f);
                    pathBuilder.h(2.2f, -2.2f);
                    pathBuilder.d(0.27f, -0.27f, 0.67f, -0.36f, 1.02f, -0.24f);
                    pathBuilder.d(1.12f, 0.37f, 2.33f, 0.57f, 3.57f, 0.57f);
                    pathBuilder.d(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    pathBuilder.l(20.0f);
                    pathBuilder.d(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                    pathBuilder.d(-9.39f, 0.0f, -17.0f, -7.61f, -17.0f, -17.0f);
                    pathBuilder.d(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                    pathBuilder.f(3.5f);
                    pathBuilder.d(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    pathBuilder.d(0.0f, 1.25f, 0.2f, 2.45f, 0.57f, 3.57f);
                    pathBuilder.d(0.11f, 0.35f, 0.03f, 0.74f, -0.25f, 1.02f);
                    pathBuilder.h(-2.2f, 2.2f);
                    // Closes the single phone outline before it is added to the builder as one
                    // filled path.
                    pathBuilder.b();
                    u0.e_2.a(builder, pathBuilder.b, fill);
                    phoneIcon = w4.u0_2.b = builder.b();
                }
                // 48 and 12 are composer flag and default masks passed through as the icon call
                // expects them.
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
                u0.f_2 emailIcon = H2.f_2.a_3;
                if (emailIcon == null) {
                    u0.e_2 builder = new u0.e_2("Filled.Email", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = G_2.a;
                    P fill = new P(p0.s_2.b);
                    P0_2 p0_2 = new P0_2(4);
                    p0_2.i(20.0f, 4.0f);
                    p0_2.g(4.0f, 4.0f);
                    p0_2.d(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                    p0_2.g(2.0f, 18.0f);
                    p0_2.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    p0_2.f(16.0f);
                    p0_2.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    p0_2.g(22.0f, 6.0f);
                    p0_2.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    // The envelope outline is closed first; the second subpath below draws the
                    // flap on top of it within the same fill.
                    p0_2.b();
                    p0_2.i(20.0f, 8.0f);
                    p0_2.h(-8.0f, 5.0f);
                    p0_2.h(-8.0f, -5.0f);
                    p0_2.g(4.0f, 6.0f);
                    p0_2.h(8.0f, 5.0f);
                    p0_2.h(8.0f, -5.0f);
                    p0_2.m(2.0f);
                    p0_2.b();
                    u0.e_2.a(builder, p0_2.b, fill);
                    emailIcon = H2.f_2.a_3 = builder.b();
                }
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
                // Reuses an icon supplied elsewhere rather than building a vector here.
                IconKt.b(x7.a_2.y(), "Go Back Screen", null, 0L, composer, 48, 12);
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
