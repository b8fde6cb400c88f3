package app.addevent;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui.modifiers.ClickableModifiers;
import app.ui.modifiers.DpModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import material.AppBarKt;
import material.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.mortality.MortalityBackground;
import app.zenverix.ZenveRixLambdas;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument composable body whose content is picked by kind; the callback is the only state it
 * carries.
 */
public final class ScreenComposable implements Function2 {
    public final Function1 callback;

    // Selects which screen content invoke() renders.
    public final int kind;

    public ScreenComposable(Function1 valueCallback, int i) {
        this.kind = i;
        this.callback = valueCallback;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        // Kinds 2, 6 and 8 wrap a nested ScreenComposable (kinds 1, 5 and 7) as a lambda passed to
        // TopAppBar; the other kinds draw a back-arrow icon that sends FALSE.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of changedFlags equal 2 and the composer may skip, this call is
                // skipped: skipToGroupEnd() runs and the body returns without drawing.
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ImageVector arrowBackIcon = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
                Modifier modifier = DpModifiers.padding(Modifier.Companion, 8);
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // Each kind opens its group with its own startReplaceGroup() key; endReplaceGroup() below closes it, so the
                // two calls must stay paired.
                composerImpl2.startReplaceGroup(-1159936156);
                Function1 valueCallback = this.callback;
                boolean changed = composerImpl2.changed(valueCallback);
                Object remembered = composerImpl2.rememberedValue();
                // The ActionInvoker is remembered and only rebuilt when the callback changes or
                // the slot is empty (Composer.Companion.getEmpty()), so the click handler stays stable across
                // recompositions.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ActionInvoker(valueCallback, 0);
                    composerImpl2.updateRememberedValue(remembered);
                }
                Function0 actionCallback = (Function0) remembered;
                composerImpl2.endReplaceGroup();
                // The click action was built with kind 0, so a tap sends FALSE to the callback;
                // the string is the icon description.
                IconKt.Icon(arrowBackIcon, "Go Back Screen", ClickableModifiers.clickable(modifier, false, null, null, actionCallback, 7), 0L, composerImpl2, 48, 8);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ImageVector arrowBackIcon2 = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
                Modifier modifier2 = DpModifiers.padding(Modifier.Companion, 8);
                ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                composerImpl4.startReplaceGroup(358954328);
                Function1 valueCallback2 = this.callback;
                boolean changed2 = composerImpl4.changed(valueCallback2);
                Object remembered2 = composerImpl4.rememberedValue();
                if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                    // Kind 4 in ActionInvoker also sends FALSE, the same value as kind 0.
                    remembered2 = new ActionInvoker(valueCallback2, 4);
                    composerImpl4.updateRememberedValue(remembered2);
                }
                Function0 actionCallback2 = (Function0) remembered2;
                composerImpl4.endReplaceGroup();
                IconKt.Icon(arrowBackIcon2, "Go Back Screen", ClickableModifiers.clickable(modifier2, false, null, null, actionCallback2, 7), 0L, composerImpl4, 48, 8);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer3;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The nested ScreenComposable of kind 1 is passed on with the same callback, so
                // its back arrow reaches the same callback.
                AppBarKt.TopAppBar(MortalityBackground.INSTANCE, null, ComposableLambdaKt.rememberComposableLambda(-1747838550, true, new ScreenComposable(this.callback, 1), composer3, 54), null, 0.0f, null, null, null, composer3, 390, 250);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer4;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ImageVector arrowBackIcon3 = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
                Modifier modifier3 = DpModifiers.padding(Modifier.Companion, 8);
                ComposerImpl composerImpl7 = (ComposerImpl) composer4;
                composerImpl7.startReplaceGroup(-380661668);
                Function1 valueCallback3 = this.callback;
                boolean changed3 = composerImpl7.changed(valueCallback3);
                Object remembered3 = composerImpl7.rememberedValue();
                if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                    // Kind 7 in ActionInvoker sends FALSE.
                    remembered3 = new ActionInvoker(valueCallback3, 7);
                    composerImpl7.updateRememberedValue(remembered3);
                }
                Function0 actionCallback3 = (Function0) remembered3;
                composerImpl7.endReplaceGroup();
                IconKt.Icon(arrowBackIcon3, "Go Back Screen", ClickableModifiers.clickable(modifier3, false, null, null, actionCallback3, 7), 0L, composerImpl7, 48, 8);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    ComposerImpl composerImpl8 = (ComposerImpl) composer5;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ImageVector arrowBackIcon4 = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
                Modifier modifier4 = DpModifiers.padding(Modifier.Companion, 8);
                ComposerImpl composerImpl9 = (ComposerImpl) composer5;
                composerImpl9.startReplaceGroup(-1708630354);
                Function1 valueCallback4 = this.callback;
                boolean changed4 = composerImpl9.changed(valueCallback4);
                Object remembered4 = composerImpl9.rememberedValue();
                if (changed4 || remembered4 == Composer.Companion.getEmpty()) {
                    // Kind 9 in ActionInvoker sends FALSE.
                    remembered4 = new ActionInvoker(valueCallback4, 9);
                    composerImpl9.updateRememberedValue(remembered4);
                }
                Function0 actionCallback4 = (Function0) remembered4;
                composerImpl9.endReplaceGroup();
                IconKt.Icon(arrowBackIcon4, "Go Back Screen", ClickableModifiers.clickable(modifier4, false, null, null, actionCallback4, 7), 0L, composerImpl9, 48, 8);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    ComposerImpl composerImpl10 = (ComposerImpl) composer6;
                    if (composerImpl10.getSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ImageVector arrowBackIcon5 = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
                Modifier modifier5 = DpModifiers.padding(Modifier.Companion, 8);
                ComposerImpl composerImpl11 = (ComposerImpl) composer6;
                composerImpl11.startReplaceGroup(-1252697183);
                Function1 valueCallback5 = this.callback;
                boolean changed5 = composerImpl11.changed(valueCallback5);
                Object remembered5 = composerImpl11.rememberedValue();
                if (changed5 || remembered5 == Composer.Companion.getEmpty()) {
                    // Kind 15 in ActionInvoker sends FALSE.
                    remembered5 = new ActionInvoker(valueCallback5, 15);
                    composerImpl11.updateRememberedValue(remembered5);
                }
                Function0 actionCallback5 = (Function0) remembered5;
                composerImpl11.endReplaceGroup();
                IconKt.Icon(arrowBackIcon5, "Go Back Screen", ClickableModifiers.clickable(modifier5, false, null, null, actionCallback5, 7), 0L, composerImpl11, 48, 8);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    ComposerImpl composerImpl12 = (ComposerImpl) composer7;
                    if (composerImpl12.getSkipping()) {
                        composerImpl12.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Kind 5 of ScreenComposable is nested here, so its back arrow goes through
                // ActionInvoker kind 15.
                AppBarKt.TopAppBar(app.evvivia.ComposableLambdas.evviViaLambda, null, ComposableLambdaKt.rememberComposableLambda(-2065992140, true, new ScreenComposable(this.callback, 5), composer7, 54), null, 0.0f, null, null, null, composer7, 390, 250);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    ComposerImpl composerImpl13 = (ComposerImpl) composer8;
                    if (composerImpl13.getSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ImageVector arrowBackIcon6 = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
                Modifier modifier6 = DpModifiers.padding(Modifier.Companion, 8);
                ComposerImpl composerImpl14 = (ComposerImpl) composer8;
                composerImpl14.startReplaceGroup(-916349447);
                Function1 valueCallback6 = this.callback;
                boolean changed6 = composerImpl14.changed(valueCallback6);
                Object remembered6 = composerImpl14.rememberedValue();
                if (changed6 || remembered6 == Composer.Companion.getEmpty()) {
                    // Kind 19 in ActionInvoker sends FALSE.
                    remembered6 = new ActionInvoker(valueCallback6, 19);
                    composerImpl14.updateRememberedValue(remembered6);
                }
                Function0 actionCallback6 = (Function0) remembered6;
                composerImpl14.endReplaceGroup();
                IconKt.Icon(arrowBackIcon6, "Go Back Screen", ClickableModifiers.clickable(modifier6, false, null, null, actionCallback6, 7), 0L, composerImpl14, 48, 8);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    ComposerImpl composerImpl15 = (ComposerImpl) composer9;
                    if (composerImpl15.getSkipping()) {
                        composerImpl15.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Kind 7 of ScreenComposable is nested here, so its back arrow goes through
                // ActionInvoker kind 19.
                AppBarKt.TopAppBar(ZenveRixLambdas.zenveRixLambda, null, ComposableLambdaKt.rememberComposableLambda(-2063528617, true, new ScreenComposable(this.callback, 7), composer9, 54), null, 0.0f, null, null, null, composer9, 390, 250);
                return Unit.INSTANCE;
            // Kind 0 has a case above, so this branch handles kind 1, kind 9 and any value not
            // listed, all with ActionInvoker kind 21.
            default:
                Composer composer10 = (Composer) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    ComposerImpl composerImpl16 = (ComposerImpl) composer10;
                    if (composerImpl16.getSkipping()) {
                        composerImpl16.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ImageVector arrowBackIcon7 = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
                Modifier modifier7 = DpModifiers.padding(Modifier.Companion, 8);
                ComposerImpl composerImpl17 = (ComposerImpl) composer10;
                composerImpl17.startReplaceGroup(1396482596);
                Function1 valueCallback7 = this.callback;
                boolean changed7 = composerImpl17.changed(valueCallback7);
                Object remembered7 = composerImpl17.rememberedValue();
                if (changed7 || remembered7 == Composer.Companion.getEmpty()) {
                    remembered7 = new ActionInvoker(valueCallback7, 21);
                    composerImpl17.updateRememberedValue(remembered7);
                }
                Function0 actionCallback7 = (Function0) remembered7;
                composerImpl17.endReplaceGroup();
                IconKt.Icon(arrowBackIcon7, "Go Back Screen", ClickableModifiers.clickable(modifier7, false, null, null, actionCallback7, 7), 0L, composerImpl17, 48, 8);
                return Unit.INSTANCE;
        }
    }
}
