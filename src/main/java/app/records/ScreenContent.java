/*
 * Builds one of seven Compose screen layouts on demand. invoke switches on screenIndex and casts
 * the six Object fields back to the types the matching constructor stored. It then wraps those
 * values in remembered composable lambdas and passes the lambdas, the composer and two int flags
 * to ButtonComposables.Button. Only the constructors write the fields, and the field names do not
 * describe what each case keeps in them. Cases 0 to 5 have their own branches, while index 6 and
 * every other value fall to the default branch.
 */
package app.records;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;

import app.addevent.PageLambda;
import app.addevent.PoultryScreenContent;
import app.addevent.ScreenComposable;
import app.callbacks.ActionCallback;
import app.callbacks.ValueCallback;
import app.collect.persistent.ComposableLambda;
import app.collect.persistent.ComposableLambdas;
import app.customer.form.CustomerDetailState;
import app.farm.screens.SettingScreenUiState;
import app.feed2.AddFeedInventoryUiState;
import app.feed2.FeedInventoryUiState;
import app.feed2.FeedScreenContent;
import app.zenverix.Effect;
import app.zenverix.AddZenveRixRecordUiState;
import app.healthrecord.ui.ComposableScreens;
import app.healthrecord.ui.ComposeScreenLambda;
import app.navigation.NavigationContent;
import app.repository.Repository;
import app.scope.ScreenScope;
import app.sync.ComposerImpl;
import app.sync.Counter;
import app.sync.MutableState;
import app.ui.common.ButtonComposables;
import app.ui.common.ContextHolder;
import app.ui.composables.ComposableContent;
import app.ui.composables.ScreenContentLambda;
import app.ui.composables.ScreenLambda;
import app.ui.screen.ExpenseRecordsUiState;
import com.prirarix.app.models.Farm;
import com.prirarix.app.models.FeedInventory;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.addcustomer.AddCustomerEffect;
import ui.addcustomer.AddCustomerUiState;

/**
 * As a Function2 it takes (composer, changed) and returns Unit.INSTANCE from every branch, whether
 * the body ran or was skipped.
 */
public final class ScreenContent implements Function2 {
    /**
     * Values 0 to 5 select the matching case in invoke. The value 6, set by the
     * AddZenveRixRecordUiState constructor, goes to the default branch, as does any other value.
     */
    public final int screenIndex;
    /**
     * The fields are typed Object because what they hold depends on screenIndex. For example,
     * context holds an Android Context in cases 0, 1 and 5, a ScreenScope in case 2, an
     * ActionCallback in case 3 and a UI state in case 4 and the default branch.
     */
    public final Object context;
    public final Object inventory;
    public final Object farm;
    public final Object feedSource;
    public final Object stateHolder;
    public final Object navigator;

    /**
     * Sets up case 1. The Farm and Context build the screen lambda, and the Counter and Context
     * are shared by the navigation content and the page lambda.
     */
    public ScreenContent(Context context, Farm farm, SettingScreenUiState feedSource, MutableState inventory, Counter stateHolder, Repository navigator) {
        screenIndex = 1;
        this.context = context;
        this.farm = farm;
        this.feedSource = feedSource;
        this.inventory = inventory;
        this.stateHolder = stateHolder;
        this.navigator = navigator;
    }

    /**
     * Feeds case 2. context holds a ScreenScope and inventory an AddCustomerEffect.
     */
    public ScreenContent(ActionCallback farm, ScreenScope context, AddCustomerUiState stateHolder, ValueCallback navigator, ContextHolder feedSource, AddCustomerEffect inventory) {
        screenIndex = 2;
        this.farm = farm;
        this.context = context;
        this.stateHolder = stateHolder;
        this.navigator = navigator;
        this.feedSource = feedSource;
        this.inventory = inventory;
    }

    /**
     * This is the only constructor that takes screenIndex, so cases 0 and 5 are reached only
     * through it. stateHolder must be a WeightRecordsScreenUIState for 0 and an ExpenseRecordsUiState for 5.
     * Any other index runs a case that expects other field types.
     */
    public ScreenContent(ActionCallback farm, ContextHolder feedSource, Context context, Object stateHolder, ValueCallback navigator, MutableState inventory, int screenIndex) {
        this.screenIndex = screenIndex;
        this.farm = farm;
        this.feedSource = feedSource;
        this.context = context;
        this.stateHolder = stateHolder;
        this.navigator = navigator;
        this.inventory = inventory;
    }

    /**
     * Sets up case 3, where context, stateHolder and inventory all hold ActionCallbacks. They go,
     * together with the CustomerDetailState and the ValueCallback, into one ComposeScreenLambda.
     */
    public ScreenContent(ActionCallback farm, CustomerDetailState feedSource, ValueCallback navigator, ActionCallback context, ActionCallback stateHolder, ActionCallback inventory) {
        screenIndex = 3;
        this.farm = farm;
        this.feedSource = feedSource;
        this.navigator = navigator;
        this.context = context;
        this.stateHolder = stateHolder;
        this.inventory = inventory;
    }

    /**
     * Sets up case 4, where the ValueCallback and the AddFeedInventoryUiState are each passed to
     * two of the lambdas built there.
     */
    public ScreenContent(ActionCallback farm, ValueCallback navigator, AddFeedInventoryUiState context, ContextHolder feedSource, FeedInventoryUiState stateHolder, MutableState inventory) {
        screenIndex = 4;
        this.farm = farm;
        this.navigator = navigator;
        this.context = context;
        this.feedSource = feedSource;
        this.stateHolder = stateHolder;
        this.inventory = inventory;
    }

    /**
     * Sets up index 6, which invoke handles in its default branch. Here both farm and navigator
     * hold ValueCallbacks.
     */
    public ScreenContent(ValueCallback navigator, ValueCallback farm, AddZenveRixRecordUiState context, ContextHolder feedSource, Effect stateHolder, FeedInventory inventory) {
        screenIndex = 6;
        this.navigator = navigator;
        this.farm = farm;
        this.context = context;
        this.feedSource = feedSource;
        this.stateHolder = stateHolder;
        this.inventory = inventory;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        // Each branch first checks the skip condition and then reads fields as it needs them. A
        // cast throws ClassCastException if a field holds a different type than that branch
        // expects.
        switch(this.screenIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Every branch uses the same skip rule: when the low two bits of changed equal 2
                // and the composer reports skipping, skipToGroupEnd runs and no lambda is built.
                // For example, changed = 6 gives 6 & 3 = 2 and can skip, while changed = 1 gives 1
                // and always rebuilds.
                if ((((Number) changed).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ActionCallback farm = (ActionCallback) this.farm;
                    // Each remembered lambda is requested with its own constant key, distinct from
                    // every other key in this file, and a new wrapper object built from the
                    // current field values.
                    ComposableLambda screens = ComposableLambdas.rememberComposableLambdaInstance(11843856, new ComposableScreens(farm, 5), composer);
                    ContextHolder feedSource = (ContextHolder) this.feedSource;
                    ComposableLambda content = ComposableLambdas.rememberComposableLambdaInstance(-1990267886, new ComposableContent((SnackbarHostState) (Object) feedSource, 7), composer);
                    Context context = (Context) this.context;
                    // This stateHolder feeds both the screen lambda and the page lambda below, so
                    // both get the same WeightRecordsScreenUIState.
                    WeightRecordsScreenUIState stateHolder = (WeightRecordsScreenUIState) this.stateHolder;
                    ComposableLambda screen = ComposableLambdas.rememberComposableLambdaInstance(1303643539, new ScreenLambda(context, stateHolder, 3), composer);
                    ValueCallback navigator = (ValueCallback) this.navigator;
                    MutableState inventory = (MutableState) this.inventory;
                    // The second, fourth, fifth and tenth arguments receive lambdas and the third
                    // stays null. Case 5 uses the same layout and the same trailing pair of ints.
                    ButtonComposables.Button(null, screens, null, content, screen, 0, 0L, 0L, null, ComposableLambdas.rememberComposableLambdaInstance(531461723, new PageLambda(4, stateHolder, inventory, navigator), composer), composer, 805334064, 485);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    Farm farm = (Farm) this.farm;
                    Context context = (Context) this.context;
                    // The screen lambda here is built from the Farm rather than from a UI state.
                    ComposableLambda screen = ComposableLambdas.rememberComposableLambdaInstance(-612651032, new ScreenLambda(context, farm, 4), composer);
                    MutableState inventory = (MutableState) this.inventory;
                    SettingScreenUiState feedSource = (SettingScreenUiState) this.feedSource;
                    Counter stateHolder = (Counter) this.stateHolder;
                    // Context and the Counter go to both the navigation content and the page
                    // lambda built next, so both work on the same instances.
                    ComposableLambda navigation = ComposableLambdas.rememberComposableLambdaInstance(95858437, new NavigationContent(feedSource, context, inventory, stateHolder, 0), composer);
                    Repository navigator = (Repository) this.navigator;
                    // The third and fourth arguments are null here, and this is the only layout
                    // that pairs 805330992 with 493.
                    ButtonComposables.Button(null, screen, null, null, navigation, 0, 0L, 0L, null, ComposableLambdas.rememberComposableLambdaInstance(-1145715395, new PageLambda(navigator, stateHolder, context, 7), composer), composer, 805330992, 493);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ActionCallback farm = (ActionCallback) this.farm;
                    ComposableLambda screens = ComposableLambdas.rememberComposableLambdaInstance(1336385430, new ComposableScreens(farm, 7), composer);
                    ScreenScope context = (ScreenScope) this.context;
                    // This re-reads farm into a second local, so it is the same object already
                    // passed to ComposableScreens, now handed to ScreenContentLambda.
                    ActionCallback farmCallback = (ActionCallback) this.farm;
                    ContextHolder feedSource = (ContextHolder) this.feedSource;
                    AddCustomerUiState stateHolder = (AddCustomerUiState) this.stateHolder;
                    ValueCallback navigator = (ValueCallback) this.navigator;
                    // ScreenContentLambda receives the ScreenScope, the AddCustomerUiState, the
                    // ValueCallback, the ActionCallback and the ContextHolder together.
                    ComposableLambda screenContent = ComposableLambdas.rememberComposableLambdaInstance(499590487, new ScreenContentLambda(context, stateHolder, navigator, farmCallback, feedSource, 4), composer);
                    // feedSource, stateHolder and navigator are read again below. Because the
                    // fields are final, these locals equal the earlier ones.
                    ContextHolder contentHolder = (ContextHolder) this.feedSource;
                    ComposableLambda content = ComposableLambdas.rememberComposableLambdaInstance(-337204456, new ComposableContent((SnackbarHostState) (Object) contentHolder, 8), composer);
                    AddCustomerEffect inventory = (AddCustomerEffect) this.inventory;
                    AddCustomerUiState pageState = (AddCustomerUiState) this.stateHolder;
                    ValueCallback pageNavigator = (ValueCallback) this.navigator;
                    // This layout is shared with case 4 and the default branch: lambdas go in the
                    // second, third, fourth and tenth arguments, the fifth is null, and the
                    // trailing ints are the same.
                    ButtonComposables.Button(null, screens, screenContent, content, null, 0, 0L, 0L, null, ComposableLambdas.rememberComposableLambdaInstance(1001730977, new PageLambda(inventory, pageState, pageNavigator, 8), composer), composer, 805309872, 497);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ActionCallback farm = (ActionCallback) this.farm;
                    ComposableLambda screens = ComposableLambdas.rememberComposableLambdaInstance(-1814062319, new ComposableScreens(farm, 9), composer);
                    ActionCallback stateHolder = (ActionCallback) this.stateHolder;
                    ActionCallback inventory = (ActionCallback) this.inventory;
                    CustomerDetailState feedSource = (CustomerDetailState) this.feedSource;
                    ValueCallback navigator = (ValueCallback) this.navigator;
                    ActionCallback context = (ActionCallback) this.context;
                    // All five remaining fields go into one ComposeScreenLambda, which becomes the
                    // tenth argument.
                    ComposableLambda screenContent = ComposableLambdas.rememberComposableLambdaInstance(1905375516, new ComposeScreenLambda(feedSource, navigator, context, stateHolder, inventory, 2), composer);
                    // Only the second and tenth arguments carry lambdas here, and the third to
                    // fifth are null.
                    ButtonComposables.Button(null, screens, null, null, null, 0, 0L, 0L, null, screenContent, composer, 805306416, 509);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ActionCallback farm = (ActionCallback) this.farm;
                    ComposableLambda screens = ComposableLambdas.rememberComposableLambdaInstance(1025740975, new ComposableScreens(farm, 11), composer);
                    ValueCallback navigator = (ValueCallback) this.navigator;
                    AddFeedInventoryUiState context = (AddFeedInventoryUiState) this.context;
                    // farm, already passed to ComposableScreens, is reused here together with the
                    // ValueCallback and the AddFeedInventoryUiState.
                    ComposableLambda screenContent = ComposableLambdas.rememberComposableLambdaInstance(-1209303824, new PoultryScreenContent(navigator, context, farm, 7), composer);
                    ContextHolder feedSource = (ContextHolder) this.feedSource;
                    ComposableLambda content = ComposableLambdas.rememberComposableLambdaInstance(850618673, new ComposableContent((SnackbarHostState) (Object) feedSource, 9), composer);
                    FeedInventoryUiState stateHolder = (FeedInventoryUiState) this.stateHolder;
                    MutableState inventory = (MutableState) this.inventory;
                    // FeedScreenContent shares navigator and the AddFeedInventoryUiState with the
                    // lambda above and adds the FeedInventoryUiState and the MutableState.
                    ComposableLambda feedContent = ComposableLambdas.rememberComposableLambdaInstance(2098490426, new FeedScreenContent(stateHolder, navigator, context, inventory), composer);
                    ButtonComposables.Button(null, screens, screenContent, content, null, 0, 0L, 0L, null, feedContent, composer, 805309872, 497);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ActionCallback farm = (ActionCallback) this.farm;
                    // This ScreenContentLambda is the class from app.ui.screen, not the imported
                    // app.ui.composables class of the same simple name used in case 2, and it
                    // takes only the ActionCallback.
                    ComposableLambda screens = ComposableLambdas.rememberComposableLambdaInstance(-153163368, new app.ui.screen.ScreenContentLambda(farm, 1), composer);
                    ContextHolder feedSource = (ContextHolder) this.feedSource;
                    ComposableLambda content = ComposableLambdas.rememberComposableLambdaInstance(1392920534, new ComposableContent((SnackbarHostState) (Object) feedSource, 22), composer);
                    Context context = (Context) this.context;
                    ExpenseRecordsUiState stateHolder = (ExpenseRecordsUiState) this.stateHolder;
                    // The layout matches case 0, with an ExpenseRecordsUiState in place of the
                    // weight records state, shared by this lambda and the page lambda.
                    ComposableLambda screen = ComposableLambdas.rememberComposableLambdaInstance(-2129004811, new ScreenLambda(context, stateHolder, 9), composer);
                    ValueCallback navigator = (ValueCallback) this.navigator;
                    MutableState inventory = (MutableState) this.inventory;
                    ButtonComposables.Button(null, screens, null, content, screen, 0, 0L, 0L, null, ComposableLambdas.rememberComposableLambdaInstance(1993327405, new PageLambda(15, stateHolder, inventory, navigator), composer), composer, 805334064, 485);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for index 6 and for any index other than 0 to 5.
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ValueCallback navigator = (ValueCallback) this.navigator;
                    // Unlike the other branches, the second argument's lambda is built from
                    // navigator through ScreenComposable, not from farm through ComposableScreens.
                    ComposableLambda screens = ComposableLambdas.rememberComposableLambdaInstance(930928733, new ScreenComposable(navigator, 8), composer);
                    ValueCallback farm = (ValueCallback) this.farm;
                    AddZenveRixRecordUiState context = (AddZenveRixRecordUiState) this.context;
                    // Here farm goes first and navigator third, whereas case 4 passes navigator
                    // first and farm third.
                    ComposableLambda screenContent = ComposableLambdas.rememberComposableLambdaInstance(-1225198690, new PoultryScreenContent(farm, context, navigator, 17), composer);
                    ContextHolder feedSource = (ContextHolder) this.feedSource;
                    ComposableLambda content = ComposableLambdas.rememberComposableLambdaInstance(913641183, new ComposableContent((SnackbarHostState) (Object) feedSource, 25), composer);
                    Effect stateHolder = (Effect) this.stateHolder;
                    FeedInventory inventory = (FeedInventory) this.inventory;
                    // FeedScreenContent receives the Effect, the AddZenveRixRecordUiState, the
                    // farm ValueCallback and the FeedInventory.
                    ComposableLambda feedContent = ComposableLambdas.rememberComposableLambdaInstance(-1819608856, new FeedScreenContent(stateHolder, context, farm, inventory), composer);
                    ButtonComposables.Button(null, screens, screenContent, content, null, 0, 0L, 0L, null, feedContent, composer, 805309872, 497);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
