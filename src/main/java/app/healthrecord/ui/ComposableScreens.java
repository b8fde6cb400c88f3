package app.healthrecord.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui.modifiers.ClickableModifiers;
import app.ui.modifiers.DpModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import material.AppBarKt;
import material.IconKt;

import app.customer.form.CustomerFormSingletons;
import app.eggs.EggsLambdas;
import app.farm.screens.FarmScreenLambdas;
import app.feed2.FeedInventoryButtonLambdas;
import app.premium.PlanComposables;
import app.records.CachedPreviewLambdas;
import app.sale.action.SelectFlockLambdas;
import app.screens.ScreenLambdas;
import app.topbar.TopBarLambdas;
import app.ui.expenses.ExpensesLambdas;
import app.ui2.DiseaseComposables;
import app.preferences.PreferenceLambdas;
import ui.addcustomer.AddCustomerLambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * One Compose lambda class shared by many top bars; screenIndex picks which body invoke draws, and
 * the even cases feed back into the odd or following cases. Every body returns the unit value
 * Unit.INSTANCE, so callers never see any other result.
 */
public final class ComposableScreens implements Function2 {
    /**
     * Fixed at construction. Index 0 through 28 select a case, and any other value, including a
     * negative one, falls to the default back button.
     */
    public final int screenIndex;
    /**
     * The same callback is passed unchanged into every nested instance a case creates, so each
     * back button on a bar triggers the one action supplied at the top.
     */
    public final Function0 onBack;

    /**
     * The argument order is callback first, then index. This is the reverse of the field order,
     * and every nested construction below follows it.
     */
    public ComposableScreens(Function0 actionCallback, int i) {
        this.screenIndex = i;
        this.onBack = actionCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ImageVector goBackLambda;
        Modifier modifierPadding;
        Function0 onBackCallback;
        Function0 onBackCallback2;
        Function0 onBackCallback3;
        Function0 onBackCallback4;
        Function0 onBackCallback5;
        Function0 onBackCallback6;
        Function0 onBackCallback7;
        Function0 onBackCallback8;
        Function0 onBackCallback9;
        Function0 onBackCallback10;
        Function0 onBackCallback11;
        Function0 onBackCallback12;
        Function0 onBackCallback13;
        Function0 onBackCallback14;
        Function0 onBackCallback15;
        Function0 onBackCallback16;
        // Each case draws a top bar or its back button; when the composer may skip, the group is skipped instead.
        switch (this.screenIndex) {
            case 0:
                Composer composer = (Composer) obj;
                // Low bits equal to 2 mean no input changed. If the composer also reports that
                // skipping is allowed, the whole body is skipped and skipToGroupEnd() is called instead. That
                // keeps the slot table aligned without redrawing.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    goBackLambda = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
                    modifierPadding = DpModifiers.padding(Modifier.Companion, 8);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // This opens a replaceable group whose key is unique to this call site. It
                    // must be closed by the endReplaceGroup() below before any other group is emitted, or
                    // the composer's group stack becomes unbalanced.
                    composerImpl.startReplaceGroup(1323633818);
                    onBackCallback = this.onBack;
                    // This is remember keyed on the callback. The wrapper is rebuilt only when the
                    // callback changed or when the slot is still empty (Composer.Companion.getEmpty()). Otherwise the
                    // same instance is reused across recompositions, so the click modifier is not
                    // recreated.
                    boolean changed = composerImpl.changed(onBackCallback);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // The second argument selects the wrapper's behaviour. Different cases
                        // pass different numbers, so copying a case without changing it would
                        // reuse another case's wrapper behaviour.
                        remembered = new VoidActionWrapper(onBackCallback, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    composerImpl.endReplaceGroup();
                    // The clickable modifier receives the remembered wrapper rather than onBack
                    // directly. The mask 7 leaves the three parameters passed as defaults to their
                    // library defaults. Unlike the other icon cases, this one passes null as the
                    // content description.
                    IconKt.Icon(goBackLambda, null, ClickableModifiers.clickable(modifierPadding, false, null, null, (Function0) remembered, 7), 0L, composerImpl, 48, 8);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    // The third argument wraps a ComposableScreens with index 0, so this title bar
                    // uses case 0's back icon as its navigation icon. The literal key must remain
                    // unique and stable across builds for the lambda to restore correctly.
                    AppBarKt.TopAppBar(PaletteB.topBarTitle, null, ComposableLambdaKt.rememberComposableLambda(2022405893, true, new ComposableScreens(this.onBack, 0), composer2, 54), null, 0.0f, null, null, null, composer2, 390, 250);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer3).getSkipping()) {
                    goBackLambda = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
                    modifierPadding = DpModifiers.padding(Modifier.Companion, 8);
                    ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                    composerImpl2.startReplaceGroup(986173081);
                    onBackCallback2 = this.onBack;
                    boolean changed2 = composerImpl2.changed(onBackCallback2);
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new VoidActionWrapper(onBackCallback2, 1);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    composerImpl2.endReplaceGroup();
                    // Identical to case 0 except for the wrapper kind, the group key and the
                    // non-null "Go Back Screen" content description.
                    IconKt.Icon(goBackLambda, "Go Back Screen", ClickableModifiers.clickable(modifierPadding, false, null, null, (Function0) remembered2, 7), 0L, composerImpl2, 48, 8);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer4).getSkipping()) {
                    // Uses case 2 as its navigation icon. Changing a target index breaks the
                    // pairing between a title and its back button.
                    AppBarKt.TopAppBar(PlanComposables.planTitleLambda, null, ComposableLambdaKt.rememberComposableLambda(1126507904, true, new ComposableScreens(this.onBack, 2), composer4, 54), null, 0.0f, null, null, null, composer4, 390, 250);
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer5).getSkipping()) {
                    goBackLambda = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
                    modifierPadding = DpModifiers.padding(Modifier.Companion, 8);
                    ComposerImpl composerImpl3 = (ComposerImpl) composer5;
                    composerImpl3.startReplaceGroup(-713056777);
                    onBackCallback3 = this.onBack;
                    boolean changed3 = composerImpl3.changed(onBackCallback3);
                    Object remembered3 = composerImpl3.rememberedValue();
                    if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = new VoidActionWrapper(onBackCallback3, 2);
                        composerImpl3.updateRememberedValue(remembered3);
                    }
                    composerImpl3.endReplaceGroup();
                    IconKt.Icon(goBackLambda, "Go Back Screen", ClickableModifiers.clickable(modifierPadding, false, null, null, (Function0) remembered3, 7), 0L, composerImpl3, 48, 8);
                } else {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer6).getSkipping()) {
                    // Pairs with case 4.
                    AppBarKt.TopAppBar(CachedPreviewLambdas.cachedThirdLambda, null, ComposableLambdaKt.rememberComposableLambda(-1920984950, true, new ComposableScreens(this.onBack, 4), composer6, 54), null, 0.0f, null, null, null, composer6, 390, 250);
                } else {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer7).getSkipping()) {
                    goBackLambda = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
                    modifierPadding = DpModifiers.padding(Modifier.Companion, 8);
                    ComposerImpl composerImpl4 = (ComposerImpl) composer7;
                    composerImpl4.startReplaceGroup(906720137);
                    onBackCallback4 = this.onBack;
                    boolean changed4 = composerImpl4.changed(onBackCallback4);
                    Object remembered4 = composerImpl4.rememberedValue();
                    if (changed4 || remembered4 == Composer.Companion.getEmpty()) {
                        // The wrapper kind numbers are not ordered by case; each value stands as
                        // written.
                        remembered4 = new VoidActionWrapper(onBackCallback4, 11);
                        composerImpl4.updateRememberedValue(remembered4);
                    }
                    composerImpl4.endReplaceGroup();
                    IconKt.Icon(goBackLambda, "Go Back Screen", ClickableModifiers.clickable(modifierPadding, false, null, null, (Function0) remembered4, 7), 0L, composerImpl4, 48, 8);
                } else {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer8).getSkipping()) {
                    // Pairs with case 6.
                    AppBarKt.TopAppBar(AddCustomerLambdas.topBarTitle, null, ComposableLambdaKt.rememberComposableLambda(1691915664, true, new ComposableScreens(this.onBack, 6), composer8, 54), null, 0.0f, null, null, null, composer8, 390, 250);
                } else {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer9).getSkipping()) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer9;
                    composerImpl5.startReplaceGroup(-1206040351);
                    onBackCallback5 = this.onBack;
                    boolean changed5 = composerImpl5.changed(onBackCallback5);
                    Object remembered5 = composerImpl5.rememberedValue();
                    if (changed5 || remembered5 == Composer.Companion.getEmpty()) {
                        remembered5 = new VoidActionWrapper(onBackCallback5, 13);
                        composerImpl5.updateRememberedValue(remembered5);
                    }
                    composerImpl5.endReplaceGroup();
                    // This case uses a button composable (IconButton) with
                    // CustomerFormSingletons.goBackComposable as its content, in place of the
                    // arrow icon. The remembered wrapper is still the click action.
                    IconButtonKt.IconButton((Function0) remembered5, null, false, null, null, CustomerFormSingletons.goBackComposable, composerImpl5, 196608, 30);
                } else {
                    ((ComposerImpl) composer9).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer10).getSkipping()) {
                    // Pairs with case 8, so this bar's navigation slot is the button form.
                    AppBarKt.TopAppBar(CustomerFormSingletons.customerDetailsComposable, null, ComposableLambdaKt.rememberComposableLambda(-1603707637, true, new ComposableScreens(this.onBack, 8), composer10, 54), null, 0.0f, null, null, null, composer10, 390, 250);
                } else {
                    ((ComposerImpl) composer10).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer11).getSkipping()) {
                    goBackLambda = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
                    modifierPadding = DpModifiers.padding(Modifier.Companion, 8);
                    ComposerImpl composerImpl6 = (ComposerImpl) composer11;
                    composerImpl6.startReplaceGroup(1140409934);
                    onBackCallback6 = this.onBack;
                    boolean changed6 = composerImpl6.changed(onBackCallback6);
                    Object remembered6 = composerImpl6.rememberedValue();
                    if (changed6 || remembered6 == Composer.Companion.getEmpty()) {
                        remembered6 = new VoidActionWrapper(onBackCallback6, 15);
                        composerImpl6.updateRememberedValue(remembered6);
                    }
                    composerImpl6.endReplaceGroup();
                    IconKt.Icon(goBackLambda, "Go Back Screen", ClickableModifiers.clickable(modifierPadding, false, null, null, (Function0) remembered6, 7), 0L, composerImpl6, 48, 8);
                } else {
                    ((ComposerImpl) composer11).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer12).getSkipping()) {
                    // Pairs with case 10.
                    AppBarKt.TopAppBar(FeedInventoryButtonLambdas.addLambda, null, ComposableLambdaKt.rememberComposableLambda(1535205289, true, new ComposableScreens(this.onBack, 10), composer12, 54), null, 0.0f, null, null, null, composer12, 390, 250);
                } else {
                    ((ComposerImpl) composer12).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer13).getSkipping()) {
                    goBackLambda = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
                    modifierPadding = DpModifiers.padding(Modifier.Companion, 8);
                    ComposerImpl composerImpl7 = (ComposerImpl) composer13;
                    composerImpl7.startReplaceGroup(-1154192851);
                    onBackCallback7 = this.onBack;
                    boolean changed7 = composerImpl7.changed(onBackCallback7);
                    Object remembered7 = composerImpl7.rememberedValue();
                    if (changed7 || remembered7 == Composer.Companion.getEmpty()) {
                        remembered7 = new VoidActionWrapper(onBackCallback7, 17);
                        composerImpl7.updateRememberedValue(remembered7);
                    }
                    composerImpl7.endReplaceGroup();
                    IconKt.Icon(goBackLambda, "Go Back Screen", ClickableModifiers.clickable(modifierPadding, false, null, null, (Function0) remembered7, 7), 0L, composerImpl7, 48, 8);
                } else {
                    ((ComposerImpl) composer13).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer14).getSkipping()) {
                    ComposerImpl composerImpl8 = (ComposerImpl) composer14;
                    composerImpl8.startReplaceGroup(695919280);
                    onBackCallback8 = this.onBack;
                    boolean changed8 = composerImpl8.changed(onBackCallback8);
                    Object remembered8 = composerImpl8.rememberedValue();
                    if (changed8 || remembered8 == Composer.Companion.getEmpty()) {
                        remembered8 = new VoidActionWrapper(onBackCallback8, 21);
                        composerImpl8.updateRememberedValue(remembered8);
                    }
                    composerImpl8.endReplaceGroup();
                    // Another button variant, with SelectFlockLambdas.goBackLambda as its content.
                    // Its wrapper kind is 21.
                    IconButtonKt.IconButton((Function0) remembered8, null, false, null, null, SelectFlockLambdas.goBackLambda, composerImpl8, 196608, 30);
                } else {
                    ((ComposerImpl) composer14).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer15).getSkipping()) {
                    // Pairs with case 13, which is the button variant rather than case 12's icon.
                    AppBarKt.TopAppBar(SelectFlockLambdas.selectFlockLambda, null, ComposableLambdaKt.rememberComposableLambda(-1415973927, true, new ComposableScreens(this.onBack, 13), composer15, 54), null, 0.0f, null, null, null, composer15, 390, 250);
                } else {
                    ((ComposerImpl) composer15).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer16).getSkipping()) {
                    goBackLambda = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
                    modifierPadding = DpModifiers.padding(Modifier.Companion, 8);
                    ComposerImpl composerImpl9 = (ComposerImpl) composer16;
                    composerImpl9.startReplaceGroup(-992720133);
                    onBackCallback9 = this.onBack;
                    boolean changed9 = composerImpl9.changed(onBackCallback9);
                    Object remembered9 = composerImpl9.rememberedValue();
                    if (changed9 || remembered9 == Composer.Companion.getEmpty()) {
                        remembered9 = new VoidActionWrapper(onBackCallback9, 22);
                        composerImpl9.updateRememberedValue(remembered9);
                    }
                    composerImpl9.endReplaceGroup();
                    IconKt.Icon(goBackLambda, "Go Back Screen", ClickableModifiers.clickable(modifierPadding, false, null, null, (Function0) remembered9, 7), 0L, composerImpl9, 48, 8);
                } else {
                    ((ComposerImpl) composer16).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer17).getSkipping()) {
                    // Passes onBack straight to TextButton without remember, so a fresh reference
                    // flows through on every recomposition. No other case targets index 16.
                    androidx.compose.material3.ButtonKt.TextButton(this.onBack, null, false, null, null, null, null, null, null, FarmScreenLambdas.buttonContent, composer17, 805306368, 510);
                } else {
                    ((ComposerImpl) composer17).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer18).getSkipping()) {
                    goBackLambda = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
                    modifierPadding = DpModifiers.padding(Modifier.Companion, 8);
                    ComposerImpl composerImpl10 = (ComposerImpl) composer18;
                    composerImpl10.startReplaceGroup(1468804272);
                    onBackCallback10 = this.onBack;
                    boolean changed10 = composerImpl10.changed(onBackCallback10);
                    Object remembered10 = composerImpl10.rememberedValue();
                    if (changed10 || remembered10 == Composer.Companion.getEmpty()) {
                        remembered10 = new VoidActionWrapper(onBackCallback10, 24);
                        composerImpl10.updateRememberedValue(remembered10);
                    }
                    composerImpl10.endReplaceGroup();
                    IconKt.Icon(goBackLambda, "Go Back Screen", ClickableModifiers.clickable(modifierPadding, false, null, null, (Function0) remembered10, 7), 0L, composerImpl10, 48, 8);
                } else {
                    ((ComposerImpl) composer18).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer19).getSkipping()) {
                    // Pairs with case 17.
                    AppBarKt.TopAppBar(DiseaseComposables.diseasesContent, null, ComposableLambdaKt.rememberComposableLambda(-920157600, true, new ComposableScreens(this.onBack, 17), composer19, 54), null, 0.0f, null, null, null, composer19, 390, 250);
                } else {
                    ((ComposerImpl) composer19).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer20).getSkipping()) {
                    goBackLambda = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
                    modifierPadding = DpModifiers.padding(Modifier.Companion, 8);
                    ComposerImpl composerImpl11 = (ComposerImpl) composer20;
                    composerImpl11.startReplaceGroup(-1593172428);
                    onBackCallback11 = this.onBack;
                    boolean changed11 = composerImpl11.changed(onBackCallback11);
                    Object remembered11 = composerImpl11.rememberedValue();
                    if (changed11 || remembered11 == Composer.Companion.getEmpty()) {
                        remembered11 = new VoidActionWrapper(onBackCallback11, 25);
                        composerImpl11.updateRememberedValue(remembered11);
                    }
                    composerImpl11.endReplaceGroup();
                    IconKt.Icon(goBackLambda, "Go Back Screen", ClickableModifiers.clickable(modifierPadding, false, null, null, (Function0) remembered11, 7), 0L, composerImpl11, 48, 8);
                } else {
                    ((ComposerImpl) composer20).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer21).getSkipping()) {
                    // Pairs with case 19.
                    AppBarKt.TopAppBar(ExpensesLambdas.topBarTitle, null, ComposableLambdaKt.rememberComposableLambda(-1607950891, true, new ComposableScreens(this.onBack, 19), composer21, 54), null, 0.0f, null, null, null, composer21, 390, 250);
                } else {
                    ((ComposerImpl) composer21).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer22).getSkipping()) {
                    goBackLambda = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
                    modifierPadding = DpModifiers.padding(Modifier.Companion, 8);
                    ComposerImpl composerImpl12 = (ComposerImpl) composer22;
                    composerImpl12.startReplaceGroup(-1507229833);
                    onBackCallback12 = this.onBack;
                    boolean changed12 = composerImpl12.changed(onBackCallback12);
                    Object remembered12 = composerImpl12.rememberedValue();
                    if (changed12 || remembered12 == Composer.Companion.getEmpty()) {
                        remembered12 = new VoidActionWrapper(onBackCallback12, 26);
                        composerImpl12.updateRememberedValue(remembered12);
                    }
                    composerImpl12.endReplaceGroup();
                    IconKt.Icon(goBackLambda, "Go Back Screen", ClickableModifiers.clickable(modifierPadding, false, null, null, (Function0) remembered12, 7), 0L, composerImpl12, 48, 8);
                } else {
                    ((ComposerImpl) composer22).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer23).getSkipping()) {
                    // Pairs with case 21.
                    AppBarKt.TopAppBar(TopBarLambdas.topBarTitle, null, ComposableLambdaKt.rememberComposableLambda(29519261, true, new ComposableScreens(this.onBack, 21), composer23, 54), null, 0.0f, null, null, null, composer23, 390, 250);
                } else {
                    ((ComposerImpl) composer23).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer24).getSkipping()) {
                    goBackLambda = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
                    modifierPadding = DpModifiers.padding(Modifier.Companion, 8);
                    ComposerImpl composerImpl13 = (ComposerImpl) composer24;
                    composerImpl13.startReplaceGroup(1910783727);
                    onBackCallback13 = this.onBack;
                    boolean changed13 = composerImpl13.changed(onBackCallback13);
                    Object remembered13 = composerImpl13.rememberedValue();
                    if (changed13 || remembered13 == Composer.Companion.getEmpty()) {
                        remembered13 = new VoidActionWrapper(onBackCallback13, 27);
                        composerImpl13.updateRememberedValue(remembered13);
                    }
                    composerImpl13.endReplaceGroup();
                    IconKt.Icon(goBackLambda, "Go Back Screen", ClickableModifiers.clickable(modifierPadding, false, null, null, (Function0) remembered13, 7), 0L, composerImpl13, 48, 8);
                } else {
                    ((ComposerImpl) composer24).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer25).getSkipping()) {
                    // Pairs with case 23.
                    AppBarKt.TopAppBar(PreferenceLambdas.editLabelLambda, null, ComposableLambdaKt.rememberComposableLambda(-713793792, true, new ComposableScreens(this.onBack, 23), composer25, 54), null, 0.0f, null, null, null, composer25, 390, 250);
                } else {
                    ((ComposerImpl) composer25).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer26).getSkipping()) {
                    goBackLambda = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
                    modifierPadding = DpModifiers.padding(Modifier.Companion, 8);
                    ComposerImpl composerImpl14 = (ComposerImpl) composer26;
                    composerImpl14.startReplaceGroup(-1174924758);
                    onBackCallback14 = this.onBack;
                    boolean changed14 = composerImpl14.changed(onBackCallback14);
                    Object remembered14 = composerImpl14.rememberedValue();
                    if (changed14 || remembered14 == Composer.Companion.getEmpty()) {
                        remembered14 = new VoidActionWrapper(onBackCallback14, 29);
                        composerImpl14.updateRememberedValue(remembered14);
                    }
                    composerImpl14.endReplaceGroup();
                    IconKt.Icon(goBackLambda, "Go Back Screen", ClickableModifiers.clickable(modifierPadding, false, null, null, (Function0) remembered14, 7), 0L, composerImpl14, 48, 8);
                } else {
                    ((ComposerImpl) composer26).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer27).getSkipping()) {
                    // Pairs with case 25.
                    AppBarKt.TopAppBar(ScreenLambdas.topBarTitle, null, ComposableLambdaKt.rememberComposableLambda(-1026635586, true, new ComposableScreens(this.onBack, 25), composer27, 54), null, 0.0f, null, null, null, composer27, 390, 250);
                } else {
                    ((ComposerImpl) composer27).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer28).getSkipping()) {
                    goBackLambda = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
                    modifierPadding = DpModifiers.padding(Modifier.Companion, 8);
                    ComposerImpl composerImpl15 = (ComposerImpl) composer28;
                    composerImpl15.startReplaceGroup(-643140012);
                    onBackCallback15 = this.onBack;
                    boolean changed15 = composerImpl15.changed(onBackCallback15);
                    Object remembered15 = composerImpl15.rememberedValue();
                    if (changed15 || remembered15 == Composer.Companion.getEmpty()) {
                        // Kinds 0 and 1 are reused here and in the default case, via the fully
                        // qualified name of the same class.
                        remembered15 = new app.healthrecord.ui.VoidActionWrapper(onBackCallback15, 0);
                        composerImpl15.updateRememberedValue(remembered15);
                    }
                    composerImpl15.endReplaceGroup();
                    IconKt.Icon(goBackLambda, "Go Back Screen", ClickableModifiers.clickable(modifierPadding, false, null, null, (Function0) remembered15, 7), 0L, composerImpl15, 48, 8);
                } else {
                    ((ComposerImpl) composer28).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer29).getSkipping()) {
                    // Pairs with case 27.
                    AppBarKt.TopAppBar(EggsLambdas.topBarTitle, null, ComposableLambdaKt.rememberComposableLambda(527282610, true, new ComposableScreens(this.onBack, 27), composer29, 54), null, 0.0f, null, null, null, composer29, 390, 250);
                } else {
                    ((ComposerImpl) composer29).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for any index above 28 or below 0. Case 29 and above therefore all render
            // this back icon.
            default:
                Composer composer30 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer30).getSkipping()) {
                    goBackLambda = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
                    modifierPadding = DpModifiers.padding(Modifier.Companion, 8);
                    ComposerImpl composerImpl16 = (ComposerImpl) composer30;
                    composerImpl16.startReplaceGroup(-790705933);
                    onBackCallback16 = this.onBack;
                    boolean changed16 = composerImpl16.changed(onBackCallback16);
                    Object remembered16 = composerImpl16.rememberedValue();
                    if (changed16 || remembered16 == Composer.Companion.getEmpty()) {
                        remembered16 = new app.healthrecord.ui.VoidActionWrapper(onBackCallback16, 1);
                        composerImpl16.updateRememberedValue(remembered16);
                    }
                    composerImpl16.endReplaceGroup();
                    IconKt.Icon(goBackLambda, "Go Back Screen", ClickableModifiers.clickable(modifierPadding, false, null, null, (Function0) remembered16, 7), 0L, composerImpl16, 48, 8);
                } else {
                    ((ComposerImpl) composer30).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
