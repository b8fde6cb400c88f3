/*
 * Draws one of seven Compose branches from a single two-argument function object, and the mode
 * fixed at construction picks the branch. Three constructors load the same seven untyped fields in
 * different orders, and invoke casts each field back to what its branch expects, so a field's
 * meaning depends on both constructor and mode. Mode 0 emits a node with an
 * androidx.compose.animation section, an optional deleting message, the q2_2.i host and either an
 * empty-list message or a J_2.g list. Every other mode builds slot lambdas and hands them to
 * I3_2.a.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.sales

import A.I_2
import B7.J_2
import T.I3_2
import T.b4_2
import T.q2_2
import W.a0_2
import W.g0_2
import W.p
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import bars.BarActionLambda
import common.LoadingViews
import detailform.DetailFormState
import entryform.EntryFormState
import entrylist.EntryListUiState
import entrylist.EntryListViewModel
import itemform.ItemFormState
import recordform.RecordFormState
import recordlist.RecordListUiState
import recordlist.RecordListViewModel
import scaffolds.ScaffoldContentLambda
import app.healthrecord.ui.ComposeScreenLambda
import screenparts.ScreenBarLambda
import app.ui.composables.FarmListLambda
import app.ui.composables.ScreenLambda
import screens.SnackbarHostLambda
import texts.MessageTexts
import visibility.VisibilityState
import z.P
import z.w_2
import z.x_2
import z.y_2

// Composable body selected by mode: 0 renders the sale list, the other modes build Scaffold screens.
class SaleListContent : Function2<Any?, Any?, Any?> {
    /**
     * The remaining fields change meaning with mode: state, for example, is the
     * SaleListScreenUIState in mode 0, a RecordListViewModel or EntryListViewModel in modes 1 and
     * 2, and the secondary-action lambda from mode 3 up.
     */
    val mode: Int
    /**
     * leading is the VisibilityState in mode 0 and the back callback in all other modes; callback
     * is always a one-argument lambda, either the item-click handler or the first change handler.
     */
    val leading: Any?
    val state: Any?
    val detail: Any?
    val host: Any?
    val support: Any?
    val callback: (Any?) -> Any?
    val environment: Any?

    constructor(
        visibility: VisibilityState,
        uiState: SaleListScreenUIState,
        recordState: SaleRecordUiState?,
        snackbarHostState: b4_2,
        listState: I_2,
        onItemClick: (Any?) -> Any?,
        context: Context
    ) {
        // Mode is fixed at 0 here, matching the casts branch 0 makes: VisibilityState,
        // SaleListScreenUIState, a nullable SaleRecordUiState, b4_2, I_2 and Context.
        mode = 0
        leading = visibility
        state = uiState
        detail = recordState
        host = snackbarHostState
        support = listState
        callback = onItemClick
        environment = context
    }

    /**
     * This constructor serves the list modes, so mode must be 1 or 2. Higher branches cast state
     * and support to lambdas, which a view model and an I_2 are not, and mode 0 would read leading
     * as a VisibilityState.
     */
    constructor(
        onBack: () -> Any?,
        snackbarHostState: b4_2,
        context: Context,
        screenModel: Any?,
        screenState: Any?,
        listState: I_2,
        onItemClick: (Any?) -> Any?,
        mode: Int
    ) {
        this.mode = mode
        leading = onBack
        host = snackbarHostState
        environment = context
        state = screenModel
        detail = screenState
        support = listState
        callback = onItemClick
    }

    /**
     * This constructor serves the form modes 3 and up. firstState lands in detail and secondState
     * in host, and which of the two is the form state depends on the mode, as invoke's branches
     * show.
     */
    constructor(
        onBack: () -> Any?,
        onSecondaryAction: () -> Any?,
        firstState: Any?,
        secondState: Any?,
        onFirstChange: (Any?) -> Any?,
        onSecondChange: (Any?) -> Any?,
        mutableState: a0_2,
        mode: Int
    ) {
        this.mode = mode
        leading = onBack
        state = onSecondaryAction
        detail = firstState
        host = secondState
        callback = onFirstChange
        support = onSecondChange
        environment = mutableState
    }

    /**
     * The composer and the changed flags arrive untyped and are cast on entry; every branch
     * returns Unit and opens with the same skip test.
     */
    override fun invoke(composerValue: Any?, changed: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = composerValue as Composer
                // If the low two bits of changed equal 2 and y() returns true, only L() runs and
                // nothing is emitted. For example, changed = 6 gives 6 and 3 = 2, so y() decides,
                // while changed = 5 gives 1 and the body always runs.
                if (((changed as Number).toInt() and 3) == 2 && (composer as p).y()) {
                    (composer as p).L()
                } else {
                    val modifierCompanion = i0.o_2.a
                    val measurePolicy: x_2 = w_2.a(z.m_2.c, i0.b_2.p, composer, 0)
                    val composerImpl = composer as p
                    val compositeKeyHash = composerImpl.P
                    val localMap: g0_2 = composerImpl.m()
                    val modifier: Modifier = i0.a_2.d(composer, modifierCompanion)
                    val nodeFactory = G0.j_2.b
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.e0()
                    }
                    W.d_2.U(composer, measurePolicy, G0.j_2.g)
                    W.d_2.U(composer, localMap, G0.j_2.f)
                    val setKeyHash = G0.j_2.j
                    // P2.a_2.o runs when O is true, the same flag that chose l(nodeFactory) over
                    // e0() above, or when H() now differs from the hash P read at the start of the
                    // branch.
                    if (composerImpl.O || composerImpl.H() != compositeKeyHash) {
                        P2.a_2.o(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    W.d_2.U(composer, modifier, G0.j_2.d)
                    val columnScope = y_2.a
                    // The androidx.compose.animation call receives true only when the visibility
                    // flag is set and f8.g_2.p accepts uiState.salesDataPoints; its content is
                    // SaleListSections built from the same uiState.
                    val visible = (leading as VisibilityState).visible
                    val uiState = state as SaleListScreenUIState
                    androidx.compose.animation.a_2.b(
                        columnScope,
                        visible && f8.g_2.p(uiState.salesDataPoints),
                        null, null, null, null,
                        e0.b_2.c(636039939, SaleListSections(uiState, 1), composer),
                        composer,
                        1572870
                    )
                    // Each R(key) in this branch is closed by a later q(false), nesting like
                    // brackets, and the branch ends with its only q(true); keep them matched when
                    // adding or moving steps.
                    composerImpl.R(-26194068)
                    // Only SaleRecordLoading adds the deleting message. A null or any other record
                    // state leaves the group empty, though R and q(false) still run around it.
                    val recordState = detail as SaleRecordUiState?
                    if (recordState is SaleRecordLoading) {
                        LoadingViews.loadingMessage("Deleting sale record...", composer, 0)
                    }
                    composerImpl.q(false)
                    // The b4_2 from host goes to q2_2.i before the empty check, so it is emitted
                    // whether or not sales exist.
                    q2_2.i(host as b4_2, null, null, composer, 6)
                    // An empty sales list shows the fixed message padded by 16 and emits no list;
                    // the two outcomes open groups with different R keys.
                    if (uiState.sales.isEmpty()) {
                        composerImpl.R(-811796812)
                        MessageTexts.centeredMessage(
                            54, composer,
                            androidx.compose.foundation.layout.a_2.i(modifierCompanion, 16f)
                                .h(androidx.compose.foundation.layout.c_2.c),
                            "No sale record available. Click on the add button to add a new sale."
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.R(-811463593)
                        val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.c
                        // The one value 8 sets all four sides of the content padding and the gap
                        // passed to z.m_2.g.
                        val spacing = 8f
                        val contentPadding = P(spacing, spacing, spacing, spacing)
                        val arrangement = z.m_2.g(spacing)
                        composerImpl.R(-26168261)
                        // invalid is true when h or f reports a change for uiState, listState,
                        // onItemClick or context. Only then, or when H() returns W.l_2.a, is a new
                        // FarmListLambda built and stored with b0; otherwise the value H()
                        // returned is reused, so the list lambda survives recompositions with the
                        // same inputs.
                        val stateChanged = composerImpl.h(uiState)
                        val listState = support as I_2
                        val listChanged = stateChanged or composerImpl.f(listState)
                        val onItemClick = callback
                        val callbackChanged = listChanged or composerImpl.f(onItemClick)
                        val context = environment as Context
                        val invalid = composerImpl.h(context) or callbackChanged
                        var itemsContent = composerImpl.H()
                        if (invalid || itemsContent === W.l_2.a) {
                            itemsContent = FarmListLambda(uiState, listState, onItemClick, context, 2)
                            composerImpl.b0(itemsContent)
                        }
                        val listContent = itemsContent as (Any?) -> Any?
                        composerImpl.q(false)
                        J_2.g(fillModifier, listState, contentPadding, false, arrangement, null, null, false, listContent, composer, 24966, 232)
                        composerImpl.q(false)
                    }
                    composerImpl.q(true)
                }
                return Unit
            }
            // Mode 1 reads a RecordListViewModel and a RecordListUiState. The top bar is
            // ScreenBarLambda, the button is ScreenLambda with final argument 7, and the content
            // is ScaffoldContentLambda with final argument 4.
            1 -> {
                val composer = composerValue as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as p).y()) {
                    (composer as p).L()
                } else {
                    val onBack = leading as () -> Any?
                    val topBar = e0.b_2.c(-803723028, ScreenBarLambda(onBack, 28), composer)
                    val snackbarHostState = host as b4_2
                    val snackbarHost = e0.b_2.c(1099940650, SnackbarHostLambda(snackbarHostState, 20), composer)
                    val context = environment as Context
                    val viewModel = state as RecordListViewModel
                    val floatingButton = e0.b_2.c(2051772489, ScreenLambda(context, viewModel, 7), composer)
                    val listUiState = detail as RecordListUiState
                    val listState = support as I_2
                    val onItemClick = callback
                    // List modes pass null as the third argument and fill the fourth and fifth
                    // with snackbarHost and floatingButton; form modes do the opposite, passing
                    // bottomBar third and null in those two.
                    I3_2.a(null, topBar, null, snackbarHost, floatingButton, 0, 0L, 0L, null,
                        e0.b_2.c(-1529820031, ScaffoldContentLambda(listUiState, listState, viewModel, onItemClick, 4), composer),
                        composer, 805334064, 485)
                }
                return Unit
            }
            // Mode 2 repeats mode 1 for entries: EntryListViewModel and EntryListUiState, with
            // BarActionLambda for the top bar and final arguments 11 and 6.
            2 -> {
                val composer = composerValue as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as p).y()) {
                    (composer as p).L()
                } else {
                    val onBack = leading as () -> Any?
                    val topBar = e0.b_2.c(1929096320, BarActionLambda(onBack, 6), composer)
                    val snackbarHostState = host as b4_2
                    val snackbarHost = e0.b_2.c(-1564939262, SnackbarHostLambda(snackbarHostState, 26), composer)
                    val context = environment as Context
                    val viewModel = state as EntryListViewModel
                    val floatingButton = e0.b_2.c(983010243, ScreenLambda(context, viewModel, 11), composer)
                    val listUiState = detail as EntryListUiState
                    val listState = support as I_2
                    val onItemClick = callback
                    I3_2.a(null, topBar, null, snackbarHost, floatingButton, 0, 0L, 0L, null,
                        e0.b_2.c(-1191518581, ScaffoldContentLambda(listUiState, listState, viewModel, onItemClick, 6), composer),
                        composer, 805334064, 485)
                }
                return Unit
            }
            // Mode 3 is the record form: the E.d_2 comes from detail and RecordFormState from
            // host, and ComposeScreenLambda gets the E.d_2 first.
            3 -> {
                val composer = composerValue as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as p).y()) {
                    (composer as p).L()
                } else {
                    val onBack = leading as () -> Any?
                    val topBar = e0.b_2.c(-1868824396, BarActionLambda(onBack, 11), composer)
                    val onSecondaryAction = state as () -> Any?
                    val bottomBar = e0.b_2.c(-2110521709, BarActionLambda(onSecondaryAction, 12), composer)
                    val fieldState = detail as E.d_2
                    val onSecondChange = support as (Any?) -> Any?
                    val mutableState = environment as a0_2
                    val formState = host as RecordFormState
                    val onFirstChange = callback
                    I3_2.a(null, topBar, bottomBar, null, null, 0, 0L, 0L, null,
                        e0.b_2.c(-1236120439, ComposeScreenLambda(fieldState, formState, onFirstChange, onSecondChange, mutableState, 6), composer),
                        composer, 805306800, 505)
                }
                return Unit
            }
            // Mode 4 swaps the two states: the E.d_2 is read from host and EntryFormState from
            // detail, and ComposeScreenLambda gets the form state first. Callers therefore pass
            // firstState and secondState in the opposite order to modes 3, 5 and the default.
            4 -> {
                val composer = composerValue as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as p).y()) {
                    (composer as p).L()
                } else {
                    val onBack = leading as () -> Any?
                    val topBar = e0.b_2.c(-464241638, BarActionLambda(onBack, 14), composer)
                    val onSecondaryAction = state as () -> Any?
                    val bottomBar = e0.b_2.c(2025222363, BarActionLambda(onSecondaryAction, 15), composer)
                    val fieldState = host as E.d_2
                    val onSecondChange = support as (Any?) -> Any?
                    val mutableState = environment as a0_2
                    val formState = detail as EntryFormState
                    val onFirstChange = callback
                    I3_2.a(null, topBar, bottomBar, null, null, 0, 0L, 0L, null,
                        e0.b_2.c(1652462885, ComposeScreenLambda(formState, fieldState, onFirstChange, onSecondChange, mutableState, 7), composer),
                        composer, 805306800, 505)
                }
                return Unit
            }
            // Mode 5 follows mode 3's layout, with ItemFormState in host and ComposeScreenLambda
            // final argument 8.
            5 -> {
                val composer = composerValue as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as p).y()) {
                    (composer as p).L()
                } else {
                    val onBack = leading as () -> Any?
                    val topBar = e0.b_2.c(813188871, BarActionLambda(onBack, 17), composer)
                    val onSecondaryAction = state as () -> Any?
                    val bottomBar = e0.b_2.c(-1226274616, BarActionLambda(onSecondaryAction, 18), composer)
                    val fieldState = detail as E.d_2
                    val onSecondChange = support as (Any?) -> Any?
                    val mutableState = environment as a0_2
                    val formState = host as ItemFormState
                    val onFirstChange = callback
                    I3_2.a(null, topBar, bottomBar, null, null, 0, 0L, 0L, null,
                        e0.b_2.c(-914690286, ComposeScreenLambda(fieldState, formState, onFirstChange, onSecondChange, mutableState, 8), composer),
                        composer, 805306800, 505)
                }
                return Unit
            }
            else -> {
                // Every mode outside 0 to 5 lands here, for example 6 or -1, and is read as the
                // detail form with DetailFormState in host.
                val composer = composerValue as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as p).y()) {
                    (composer as p).L()
                } else {
                    val onBack = leading as () -> Any?
                    val topBar = e0.b_2.c(369261261, BarActionLambda(onBack, 20), composer)
                    val onSecondaryAction = state as () -> Any?
                    val bottomBar = e0.b_2.c(-680110740, BarActionLambda(onSecondaryAction, 21), composer)
                    val fieldState = detail as E.d_2
                    val onSecondChange = support as (Any?) -> Any?
                    val mutableState = environment as a0_2
                    val formState = host as DetailFormState
                    val onFirstChange = callback
                    I3_2.a(null, topBar, bottomBar, null, null, 0, 0L, 0L, null,
                        e0.b_2.c(304337634, ComposeScreenLambda(fieldState, formState, onFirstChange, onSecondChange, mutableState, 9), composer),
                        composer, 805306800, 505)
                }
                return Unit
            }
        }
    }
}
