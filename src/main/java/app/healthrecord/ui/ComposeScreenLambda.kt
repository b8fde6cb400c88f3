/*
 * Draws the content of several Compose screens from one three-argument function object: `invoke`
 * receives an outer value (padding for most kinds, a `z.y_2` for kind 1), a `Composer` and an
 * integer of change flags, and `kind` picks the branch. The five captured fields are untyped, and
 * each branch casts them to the types it needs. The secondary constructors reorder their arguments
 * into fields for kinds 0, 1, 3 and 4; the other kinds are built with the primary constructor.
 * Each branch first tests the flag bits to decide whether it may return early. It then emits its
 * layout nodes in a fixed order, reuses callback objects fetched with `H()` or stores new ones
 * with `b0`, and hands state to shared widgets. Kinds 7 and 8 are moved into private extension
 * functions that follow the same pattern, and branches differ in which field holds the report and
 * which holds the pager argument.
 */
package app.healthrecord.ui

import A.I_2
import I.d0_2
import T.D_2
import T.K4_2
import T.T_2
import T.U4_2
import T.a5_2
import T.q2_2
import T.x3_2
import W.W_2
import W.a0_2
import android.content.Context
import androidx.compose.runtime.Composer
import app.actions.SavePreferencesAction
import app.customer.form.CustomerDetailState
import app.detail.DetailTabActions
import app.farm.SelectFarmUiState
import app.farm.components.FarmListComponents
import app.finance.FinanceReportUiState
import app.healthreport.HealthRecordsReportUiState
import app.healthrecord.ui.HealthEventsUiState as HealthRecordsUiState
import app.healthrecord.ui.HealthEventsViewModel as HealthRecordsViewModel
import app.preferences.EditPreferencesScreenEffect
import app.preferences.EditPreferencesSingletons
import app.preferences.EditPreferencesUiState
import app.preferences.EditPreferencesViewModel
import app.preferences.PreferenceFieldCallback
import app.preferences.ShowSavingDialog
import app.report.ReportPageContent
import app.report.egg.EggProductionReportUiState
import app.screens.ScreenState
import app.ui.composables2.ValueSetter
import app.ui.content.ButtonLabelContent
import app.ui.date.DateChangeCallback
import app.ui.empty.EmptyStates
import app.ui.form.FormFields
import app.ui.header.DetailHeaders
import app.ui.popup.Dialogs
import app.ui.screens.ScreenContents
import app.ui.sheet.SubmitAction
import app.ui.tabs.ActionTabRowContent
import app.ui.tabs.RecordListContent
import app.ui.tabs.TabRowContent
import app.ui.widgets.Widgets
import app.lansatix.PageContentLambda
import app.lansatix.LansaTixUiState
import com.prirarix.app.models.Farm
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.jvm.functions.Function3
import z.O
import z.P
import z.U_2

/**
 * Composable content for several screens; [kind] selects which content is emitted.
 * The five captured values have a different meaning for each kind.
 */
class ComposeScreenLambda(
    val stateHolder: Any?,
    val contentState: Any?,
    val dateCallback: Any?,
    val endCallback: Any?,
    val contextHolder: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 0 mapping: listState becomes stateHolder, uiState becomes contentState, the effect
     * state goes into dateCallback, viewModel into endCallback and context into contextHolder.
     * Branch 0 casts each field back with exactly this layout. Swapping two arguments here is not
     * caught at construction; it only fails when `invoke` casts the field.
     */
    constructor(
        listState: I_2,
        uiState: W_2<*>,
        viewModel: HealthRecordsViewModel,
        context: Context,
        effect: W_2<*>,
    ) : this(listState, uiState, effect, viewModel, context, 0)

    /**
     * Kind 3 mapping: viewModel becomes stateHolder, effect becomes contentState, uiState becomes
     * dateCallback, focusManager becomes endCallback and onSaved becomes contextHolder. The effect
     * and UI state end up in different fields than in kind 0, so the two branches cannot share
     * cast code.
     */
    constructor(
        effect: W_2<*>,
        viewModel: EditPreferencesViewModel,
        focusManager: n0.g_2,
        uiState: W_2<*>,
        onSaved: Function0<*>,
    ) : this(viewModel, effect, uiState, focusManager, onSaved, 3)

    /**
     * Kind 1 mapping: title becomes stateHolder and is used as the text field's label, textState
     * becomes contentState, placeholder becomes dateCallback, onSubmit becomes endCallback and
     * buttonText becomes contextHolder for the button label.
     */
    constructor(
        title: String,
        placeholder: String,
        onSubmit: Function1<*, *>,
        textState: W_2<*>,
        buttonText: String,
    ) : this(title, textState, placeholder, onSubmit, buttonText, 1)

    /**
     * Kind 4 mapping: farmState becomes stateHolder, selectedFarm becomes contentState, the item
     * and secondary item actions become dateCallback and endCallback, and onFarmAction becomes
     * contextHolder, which the farm selector receives as its action.
     */
    constructor(
        farmState: SelectFarmUiState,
        onItemAction: Function1<*, *>,
        onItemSecondaryAction: Function1<*, *>,
        onFarmAction: Function1<*, *>,
        selectedFarm: androidx.compose.runtime.MutableState<*>,
    ) : this(farmState, selectedFarm, onItemAction, onItemSecondaryAction, onFarmAction, 4)

    /**
     * Every branch returns Unit, including the early-return paths. arg3 must be a Number; it is
     * converted with `toInt()` before any bit test. A wrong kind-to-field layout surfaces here as
     * a cast failure, because the fields are stored as `Any?`.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // Only kind 6 and the else branch use this `rowScope`; the extension functions for kinds 7
        // and 8 read their own copy, because they cannot see this method's locals.
        val rowScope = z.W_2.a
        // Each cache check compares what `H()` returns with this value by identity (`===`). When
        // they match, the branch builds a fresh callback object and stores it with `b0`; otherwise
        // it reuses the stored one unless an input reports a change.
        val emptyValue = W.l_2.a
        val baseModifier = i0.o_2.a
        // Any kind outside 0 to 8, negative values included, falls through to the else branch,
        // which draws the LansaTix report.
        when (kind) {
            0 -> {
                val paddingValues = arg1 as O
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                // When bits 1 and 2 (mask 6) of changed are both clear, the branch adds 4 if
                // `f(paddingValues)` is true and 2 otherwise. For example, changed 16 gives 18
                // with f false and 20 with f true. If either bit is already set, changed is used
                // unchanged. Every padding-taking branch repeats this step.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as W.p).f(paddingValues)) 4 else 2) else changed
                // Skip when nothing changed and the composer allows skipping.
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer as W.p
                    // Mask 0x13 keeps bits 0, 1 and 4. The value 18 needs bits 4 and 1 set and bit
                    // 0 clear: dirty 18 reaches `y()`, while dirty 20 masks to 16 and dirty 19
                    // stays 19, so neither does. Even when the bits match, the branch calls `L()`
                    // and returns only if `y()` is true; otherwise it falls through and emits
                    // everything.
                    if (composerImpl.y()) {
                        composerImpl.L()
                        return Unit
                    }
                }
                val composerImpl = composer as W.p
                // This R(key) is paired with the `q(false)` after the dialog check. Every R in
                // this file is matched by a `q(false)` in the same branch, so a new early return
                // between the two would leave the pair open.
                composerImpl.R(-2147249629)
                val effectState = dateCallback as W_2<*>
                // Only an effect value of type DeleteRecordDialog emits the loading dialog; any
                // other effect value emits nothing here, and the list below is emitted in both
                // cases. The two casts that follow only narrow the same value.
                if (effectState.value is DeleteRecordDialog) {
                    val effect = effectState.value as HealthRecordsScreenEffect
                    val dialog = effect as DeleteRecordDialog
                    Dialogs.LoadingDialog("Deleting health record", composerImpl, 0)
                }
                composerImpl.q(false)
                // Only the second and fourth numbers come from paddingValues (`d()` and `b()`).
                // The first and third are 0, and the final 5 is passed as given. This differs from
                // the other branches, which pass the whole padding value to `a_2.h`.
                val modifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0f, paddingValues.d(), 0.0f, paddingValues.b(), 5)
                val spacing = 8f
                // The same 8f is used for all four values of the P instance and for the spacing
                // given to `z.m_2.g`, so changing one spacing means changing both places.
                val contentPadding = P(spacing, spacing, spacing, spacing)
                val arrangement = z.m_2.g(spacing)
                composerImpl.R(-2147234153)
                val uiState = contentState as W_2<*>
                // The list content object is rebuilt when any of its four captured inputs reports
                // a change (`f` for uiState and listState, `h` for viewModel and context) or when
                // `H()` returns emptyValue. The results are OR-ed, so one change is enough.
                val uiStateChanged = composerImpl.f(uiState)
                val listState = stateHolder as I_2
                val listStateChanged = uiStateChanged or composerImpl.f(listState)
                val viewModel = endCallback as HealthRecordsViewModel
                val viewModelChanged = listStateChanged or composerImpl.h(viewModel)
                val context = contextHolder as Context
                val invalid = viewModelChanged or composerImpl.h(context)
                var listContent = composerImpl.H()
                if (invalid || listContent === emptyValue) {
                    // RecordListContent captures the same four objects that were checked above.
                    // Adding a capture here without adding its change check to the OR chain would
                    // keep a stale object.
                    listContent = RecordListContent(uiState, listState, viewModel, context, 1)
                    composerImpl.b0(listContent)
                }
                val content = listContent as (Any?) -> Unit
                composerImpl.q(false)
                // stateHolder is cast again here and is the same object as listState above. The
                // content lambda is the cached RecordListContent, cast to a one-argument function.
                Widgets.RecordList(modifier, stateHolder as I_2, contentPadding, false, arrangement, null, null, false, content, composerImpl, 24960, 232)
                // The empty-state text is emitted after the list, not instead of it. With zero
                // events, both the list and the "No health records found" text are composed, and
                // the text gets a 16f inset from `a_2.i`.
                if ((uiState.value as HealthRecordsUiState).events.isEmpty()) {
                    a5_2.b("No health records found", androidx.compose.foundation.layout.a_2.i(baseModifier, 16f), 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 54, 0, 131068)
                }
                return Unit
            }
            1 -> {
                // Kind 1 receives a `z.y_2` rather than padding as arg1 and has no dirty step: it
                // tests the raw changed value directly.
                val sheetScope = arg1 as z.y_2
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                // Mask 0x11 keeps bits 0 and 4, and 16 means bit 4 is set and bit 0 is clear. For
                // example, changed 16 leads to the `y()` check, while changed 17 or 0 goes
                // straight to emitting.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as W.p
                    if (composerImpl.y()) {
                        composerImpl.L()
                        return Unit
                    }
                }
                // Every layout node in this file follows the same order. The policy, `P`, `m()`
                // and the modifier are read before `V()`. Then either `l(nodeFactory)` runs when
                // `O` is true or `e0()` runs otherwise. After that, the policy (`g`), the locals
                // (`f`), the key-hash step (`j`) and the modifier (`d`) are applied in that order.
                // The node stays open until its matching `q(true)`.
                val columnPolicy = z.w_2.a(z.m_2.c, i0.b_2.p, composer, 0)
                val composerImpl = composer as W.p
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = i0.a_2.d(composer, baseModifier)
                val nodeFactory = G0.j_2.b
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.e0()
                }
                W.d_2.U(composer, columnPolicy, G0.j_2.g)
                W.d_2.U(composer, columnLocals, G0.j_2.f)
                val setKeyHash = G0.j_2.j
                // `P2.a_2.o` runs only when `O` is true or the value from `H()` differs from the
                // `P` value read before `V()`. The key hash must be read before the node starts
                // for this comparison to hold.
                if (composerImpl.O || composerImpl.H() != columnKeyHash) {
                    P2.a_2.o(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                W.d_2.U(composer, columnModifier, G0.j_2.d)
                val spacing = 16f
                // The text field and the button below get the same modifier shape: a 16f inset
                // from `a_2.i`, then `c_2.c` with 1.0f.
                val fieldModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.i(baseModifier, spacing), 1.0f)
                val textState = contentState as W_2<*>
                val text = textState.value as String
                // isError is true for empty or whitespace-only text: "" and "   " both give true,
                // while "a" gives false. Both reads cast `textState.value` to String, so a
                // non-String value fails here.
                val isError = (textState.value as String).isBlank()
                composerImpl.R(775733230)
                var textCallback = composerImpl.H()
                // This setter is checked only against emptyValue and never against textState. Once
                // stored, it keeps capturing the first textState, even if a later call passes a
                // different one.
                if (textCallback === emptyValue) {
                    textCallback = ValueSetter(textState, 0)
                    composerImpl.b0(textCallback)
                }
                val onTextChange = textCallback as (Any?) -> Unit
                composerImpl.q(false)
                val placeholder = dateCallback as String
                // The arguments go to LabeledTextField in this order: the label from stateHolder,
                // the fixed "Required" text, the current text, the placeholder from dateCallback,
                // the change callback, isError and 1.
                FormFields.LabeledTextField(fieldModifier, stateHolder as String, "Required", text, placeholder, onTextChange, isError, 1, composer, 12779910, 0)
                val buttonModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.i(baseModifier, spacing), 1.0f)
                val buttonPadding = D_2.a
                val colorSchemeLocal = T_2.a
                // The button colors are computed on every call from the value read through
                // `colorSchemeLocal`. The padding read into buttonPadding above is not passed on.
                val buttonColors = D_2.a((composerImpl.k(colorSchemeLocal) as T.Q).a, composer)
                composerImpl.R(775745045)
                val onSubmit = endCallback as (Any?) -> Unit
                // The submit action is rebuilt only when onSubmit reports a change. textState is
                // captured in SubmitAction but not compared, which follows the same rule as the
                // text setter above.
                val submitChanged = composerImpl.f(onSubmit)
                var submitCallback = composerImpl.H()
                if (submitChanged || submitCallback === emptyValue) {
                    submitCallback = SubmitAction(onSubmit, textState, 2)
                    composerImpl.b0(submitCallback)
                }
                val onClick = submitCallback as () -> Unit
                composerImpl.q(false)
                // The button label comes from contextHolder, which must be a String.
                // ButtonLabelContent (tag 4) is wrapped in a three-argument lambda that ignores
                // its first and third arguments and runs the label through `runComposable` with
                // the composer it receives.
                q2_2.d(onClick, buttonModifier, false, null, buttonColors, null, null, null, null,
                    e0.b_2.c(-317667413, ButtonLabelContent(contextHolder as String, 4).let { label -> { _: Any?, c: Any?, _: Any? -> app.components.runComposable(c) { label() } } }, composer), composer, 805306416, 492)
                // This `q(true)` closes the column node opened with `V()` above; the two R groups
                // in between were closed by their own `q(false)` calls.
                composerImpl.q(true)
                return Unit
            }
            // Kind 2 is built only with the primary constructor. It forwards stateHolder as a
            // ScreenState, contentState as a one-argument callback, and dateCallback, endCallback
            // and contextHolder as no-argument callbacks, in that order, to ScreenContent.
            2 -> {
                val paddingValues = arg1 as O
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as W.p).f(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer as W.p
                    if (composerImpl.y()) {
                        composerImpl.L()
                        return Unit
                    }
                }
                // Unlike kind 0, this applies the whole padding value through `a_2.h`. No R group
                // or node is opened in this branch, so nothing needs closing before the return.
                val modifier = androidx.compose.foundation.layout.a_2.h(baseModifier, paddingValues)
                val onAction = dateCallback as () -> Unit
                ScreenContents.ScreenContent(modifier, stateHolder as ScreenState, contentState as (Any?) -> Unit, onAction,
                    endCallback as () -> Unit, contextHolder as () -> Unit, composer, 64)
                return Unit
            }
            3 -> {
                val paddingValues = arg1 as O
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as W.p).f(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer as W.p
                    if (composerImpl.y()) {
                        composerImpl.L()
                        return Unit
                    }
                }
                val composerImpl = composer as W.p
                composerImpl.R(1011811023)
                val effectState = contentState as W_2<*>
                // "Saving..." is shown only while the effect value is ShowSavingDialog. The form
                // below is still emitted, so the dialog and the fields are composed together.
                if (effectState.value is ShowSavingDialog) {
                    val effect = effectState.value as EditPreferencesScreenEffect
                    val savingDialog = effect as ShowSavingDialog
                    Dialogs.LoadingDialog("Saving...", composerImpl, 0)
                }
                composerImpl.q(false)
                // The padding from arg1 is applied first, and the 16f inset is added on top of it.
                // The column is built from the padded modifier, so every field inherits both.
                val modifier = androidx.compose.foundation.layout.a_2.h(baseModifier, paddingValues)
                val spacing = 16f
                val paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, spacing)
                val columnPolicy = z.w_2.a(z.m_2.c, i0.b_2.p, composerImpl, 0)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = i0.a_2.d(composerImpl, paddedModifier)
                val nodeFactory = G0.j_2.b
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.e0()
                }
                W.d_2.U(composerImpl, columnPolicy, G0.j_2.g)
                W.d_2.U(composerImpl, columnLocals, G0.j_2.f)
                val setKeyHash = G0.j_2.j
                if (composerImpl.O || composerImpl.H() != columnKeyHash) {
                    P2.a_2.o(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                W.d_2.U(composerImpl, columnModifier, G0.j_2.d)
                val uiState = dateCallback as W_2<*>
                // Each field reads `uiState.value` separately, so the four fields take their
                // values from four reads rather than one snapshot variable.
                val primaryText = (uiState.value as EditPreferencesUiState).primaryText
                val primaryTextModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                composerImpl.R(1910800533)
                val viewModel = stateHolder as EditPreferencesViewModel
                val primaryTextChanged = composerImpl.h(viewModel)
                var primaryTextCallback = composerImpl.H()
                if (primaryTextChanged || primaryTextCallback === emptyValue) {
                    // The four PreferenceFieldCallback objects differ only by their index: 0 for
                    // primary text, 1 for primary number, 2 for secondary number and 3 for
                    // secondary text. Each is keyed only on viewModel, so an index must stay with
                    // the field it is given to.
                    primaryTextCallback = PreferenceFieldCallback(viewModel, 0)
                    composerImpl.b0(primaryTextCallback)
                }
                val onPrimaryTextChange = primaryTextCallback as (Any?) -> Unit
                composerImpl.q(false)
                U4_2.a(primaryText, onPrimaryTextChange, primaryTextModifier, false, false, null, EditPreferencesSingletons.primaryTextLabel, null, null, null, null, null, null, false,
                    null, null, null, false, 0, 0, null, null, null, composerImpl, 1573248, 0, 0, 8388536)
                // The number is shown through `toString()`; for example, 12 becomes "12". The
                // field therefore always receives a String, whatever numeric type the state holds.
                val primaryNumber = (uiState.value as EditPreferencesUiState).primaryNumber.toString()
                val primaryNumberModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                // The number fields receive this extra keyboard argument, which the text fields do
                // not. A new instance is built on every call and is not cached.
                val primaryNumberKeyboard = d0_2(null, 3, 0, 123)
                composerImpl.R(1910810856)
                val primaryNumberChanged = composerImpl.h(viewModel)
                var primaryNumberCallback = composerImpl.H()
                if (primaryNumberChanged || primaryNumberCallback === emptyValue) {
                    primaryNumberCallback = PreferenceFieldCallback(viewModel, 1)
                    composerImpl.b0(primaryNumberCallback)
                }
                val onPrimaryNumberChange = primaryNumberCallback as (Any?) -> Unit
                composerImpl.q(false)
                U4_2.a(primaryNumber, onPrimaryNumberChange, primaryNumberModifier, false, false, null, EditPreferencesSingletons.primaryNumberLabel, null, null, null, null, null, null, false,
                    null, primaryNumberKeyboard, null, false, 0, 0, null, null, null, composerImpl, 1573248, 196608, 0, 8355768)
                val secondaryNumber = (uiState.value as EditPreferencesUiState).secondaryNumber.toString()
                val secondaryNumberModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                val secondaryNumberKeyboard = d0_2(null, 3, 0, 123)
                composerImpl.R(1910835785)
                val secondaryNumberChanged = composerImpl.h(viewModel)
                var secondaryNumberCallback = composerImpl.H()
                if (secondaryNumberChanged || secondaryNumberCallback === emptyValue) {
                    secondaryNumberCallback = PreferenceFieldCallback(viewModel, 2)
                    composerImpl.b0(secondaryNumberCallback)
                }
                val onSecondaryNumberChange = secondaryNumberCallback as (Any?) -> Unit
                composerImpl.q(false)
                U4_2.a(secondaryNumber, onSecondaryNumberChange, secondaryNumberModifier, false, false, null, EditPreferencesSingletons.secondaryNumberLabel, null, null, null, null, null, null, false,
                    null, secondaryNumberKeyboard, null, false, 0, 0, null, null, null, composerImpl, 1573248, 196608, 0, 8355768)
                val secondaryText = (uiState.value as EditPreferencesUiState).secondaryText
                val secondaryTextModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                composerImpl.R(1910860083)
                val secondaryTextChanged = composerImpl.h(viewModel)
                var secondaryTextCallback = composerImpl.H()
                if (secondaryTextChanged || secondaryTextCallback === emptyValue) {
                    secondaryTextCallback = PreferenceFieldCallback(viewModel, 3)
                    composerImpl.b0(secondaryTextCallback)
                }
                val onSecondaryTextChange = secondaryTextCallback as (Any?) -> Unit
                composerImpl.q(false)
                U4_2.a(secondaryText, onSecondaryTextChange, secondaryTextModifier, false, false, null, EditPreferencesSingletons.secondaryTextLabel, null, null, null, null, null, null, false,
                    null, null, null, false, 0, 0, null, null, null, composerImpl, 1573248, 0, 0, 8388536)
                composerImpl.R(1910868590)
                val focusManager = endCallback as n0.g_2
                // The save action is rebuilt when any of focusManager, uiState, viewModel or
                // onSaved reports a change; `f` is used for uiState and onSaved, and `h` for the
                // other two.
                val inputsChanged = composerImpl.h(focusManager) or composerImpl.f(uiState) or composerImpl.h(viewModel)
                val onSaved = contextHolder as () -> Unit
                val saveChanged = inputsChanged or composerImpl.f(onSaved)
                var saveCallback = composerImpl.H()
                if (saveChanged || saveCallback === emptyValue) {
                    // SavePreferencesAction receives its inputs in the order focusManager,
                    // viewModel, uiState, onSaved, which differs from the order of the change
                    // checks above.
                    saveCallback = SavePreferencesAction(focusManager, viewModel, uiState, onSaved)
                    composerImpl.b0(saveCallback)
                }
                val onSave = saveCallback as () -> Unit
                composerImpl.q(false)
                // The save button's modifier puts the 16f spacing in the second slot of `a_2.l`,
                // with mask 13, and then applies `c_2.c` with 1.0f. The button label is the shared
                // EditPreferencesSingletons value.
                q2_2.b(onSave,
                    androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0f,
                        spacing, 0.0f, 0.0f, 13), 1.0f), false, null, null, null, null, null, null, EditPreferencesSingletons.saveButtonLabel, composerImpl,
                    805306416, 508)
                // This `q(true)` closes the column node. Each of the six R groups in this branch
                // was closed by its own `q(false)` before reaching here.
                composerImpl.q(true)
                return Unit
            }
            4 -> {
                val paddingValues = arg1 as O
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as W.p).f(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer as W.p
                    if (composerImpl.y()) {
                        composerImpl.L()
                        return Unit
                    }
                }
                val farmState = stateHolder as SelectFarmUiState
                // While loading, only a box holding `x3_2.a` is emitted. Neither the items nor the
                // farms are read in that case, so an empty list shows nothing until loading ends.
                if (farmState.isLoading) {
                    val composerImpl = composer as W.p
                    composerImpl.R(-1929966554)
                    val fillModifier = androidx.compose.foundation.layout.c_2.c
                    // The box uses `z.r_2.e` with `i0.b_2.e` and false as its policy, and `c_2.c`
                    // as its modifier. It then follows the same node order as the column nodes.
                    val boxPolicy = z.r_2.e(i0.b_2.e, false)
                    val boxKeyHash = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxModifier = i0.a_2.d(composerImpl, fillModifier)
                    val nodeFactory = G0.j_2.b
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.e0()
                    }
                    W.d_2.U(composerImpl, boxPolicy, G0.j_2.g)
                    W.d_2.U(composerImpl, boxLocals, G0.j_2.f)
                    val setKeyHash = G0.j_2.j
                    if (composerImpl.O || composerImpl.H() != boxKeyHash) {
                        P2.a_2.o(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    W.d_2.U(composerImpl, boxModifier, G0.j_2.d)
                    x3_2.a(null, 0L, 0.0f, 0L, 0, composerImpl, 0)
                    // The `q(true)` must come first because it closes the box node; the `q(false)`
                    // then closes the R group opened at the start of the loading branch.
                    composerImpl.q(true)
                    composerImpl.q(false)
                } else {
                    val composerImpl = composer as W.p
                    // The not-loading branch opens its own R group with a different key. That
                    // group is closed by the final `q(false)` after the column's `q(true)`.
                    composerImpl.R(-1929716663)
                    val modifier = androidx.compose.foundation.layout.a_2.h(baseModifier, paddingValues)
                    val columnPolicy = z.w_2.a(z.m_2.c, i0.b_2.p, composerImpl, 0)
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnModifier = i0.a_2.d(composerImpl, modifier)
                    val nodeFactory = G0.j_2.b
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.e0()
                    }
                    W.d_2.U(composerImpl, columnPolicy, G0.j_2.g)
                    W.d_2.U(composerImpl, columnLocals, G0.j_2.f)
                    val setKeyHash = G0.j_2.j
                    if (composerImpl.O || composerImpl.H() != columnKeyHash) {
                        P2.a_2.o(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    W.d_2.U(composerImpl, columnModifier, G0.j_2.d)
                    composerImpl.R(-228438498)
                    val items = farmState.items
                    // The item list is skipped when items is empty. It receives dateCallback and
                    // endCallback as its two actions, in that order.
                    if (items.isNotEmpty()) {
                        FarmListComponents.ItemList(items, dateCallback as (Any?) -> Unit, endCallback as (Any?) -> Unit, composerImpl, 0)
                    }
                    composerImpl.q(false)
                    // With no farms, the empty message replaces the selector, but the item list
                    // above can still appear, because it depends only on items.
                    if (farmState.farms.isEmpty()) {
                        composerImpl.R(1508674158)
                        // The message modifier applies the padding from arg1 through `a_2.h`, then
                        // a 16f inset, then `c_2.c`. The number 48 is passed first to
                        // EmptyMessage.
                        EmptyStates.EmptyMessage(48, composerImpl,
                            androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.a_2.h(baseModifier,
                                paddingValues), 16f).then(androidx.compose.foundation.layout.c_2.c),
                            "No farms available. Click on the add button to create a new farm.")
                        composerImpl.q(false)
                    } else {
                        composerImpl.R(1509075484)
                        val selectedFarmState = contentState as W_2<*>
                        // The selected value may be null; FarmSelector then receives null as the
                        // current farm.
                        val selectedFarm = selectedFarmState.value as Farm?
                        composerImpl.R(-228408934)
                        var selectCallback = composerImpl.H()
                        // This setter (tag 7) is checked only against emptyValue, so it keeps
                        // capturing the first selectedFarmState, like the text setter in kind 1.
                        if (selectCallback === emptyValue) {
                            selectCallback = ValueSetter(selectedFarmState, 7)
                            composerImpl.b0(selectCallback)
                        }
                        val onFarmSelected = selectCallback as (Any?) -> Unit
                        composerImpl.q(false)
                        val onFarmAction = contextHolder as (Any?) -> Unit
                        // contextHolder is the farm action passed to FarmSelector. The selector's
                        // `q(false)` below closes the outer R group opened before
                        // selectedFarmState was read; the inner group was already closed after the
                        // setter.
                        FarmListComponents.FarmSelector(farmState.farms, selectedFarm, onFarmSelected, onFarmAction, composerImpl, 384)
                        composerImpl.q(false)
                    }
                    // This `q(true)` closes the column node, and the `q(false)` after it closes
                    // the R group of the not-loading branch.
                    composerImpl.q(true)
                    composerImpl.q(false)
                }
                return Unit
            }
            // Kind 5 uses stateHolder as the FlockDetailUiState, dateCallback as the `a0_2` tab
            // value, endCallback as DetailTabActions, contextHolder as a String for the page
            // content, and contentState as the `E.d_2` passed to Pager.
            5 -> {
                val paddingValues = arg1 as O
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as W.p).f(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer as W.p
                    if (composerImpl.y()) {
                        composerImpl.L()
                        return Unit
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.h(baseModifier, paddingValues)
                val columnPolicy = z.w_2.a(z.m_2.c, i0.b_2.p, composer, 0)
                val composerImpl = composer as W.p
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = i0.a_2.d(composer, modifier)
                val nodeFactory = G0.j_2.b
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.e0()
                }
                W.d_2.U(composer, columnPolicy, G0.j_2.g)
                W.d_2.U(composer, columnLocals, G0.j_2.f)
                val setKeyHash = G0.j_2.j
                if (composerImpl.O || composerImpl.H() != columnKeyHash) {
                    P2.a_2.o(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                W.d_2.U(composer, columnModifier, G0.j_2.d)
                val detailState = stateHolder as app.flock.ui.FlockDetailUiState
                // The header comes first in the column, ahead of the tab row and the pager, and
                // reads the same detailState that the page content captures.
                DetailHeaders.DetailHeader(detailState, composer, 8)
                val tabRowModifier = androidx.compose.foundation.layout.a_2.i(baseModifier, 16f)
                val selectedTab = dateCallback as a0_2
                // `K4_2.a` receives `selectedTab.g()` as its first argument. Its content is
                // ActionTabRowContent built from the actions, the same tab value and tag 15.
                K4_2.a(selectedTab.g(), tabRowModifier, 0L, 0L, null, null,
                    e0.b_2.c(769198591, ActionTabRowContent(endCallback as DetailTabActions, selectedTab, 15), composer), composer, 1572912, 60)
                // The pager modifier wraps `c_2.c` with 1.0f inside `z.y_2.c`. Report kinds 6, 7,
                // 8 and else use the same shape.
                val pagerModifier = z.y_2.c(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f))
                val pageContent = e0.b_2.c(203852425, PageContentLambda(detailState, contextHolder as String, 4), composer)
                Widgets.Pager(contentState as E.d_2, pagerModifier, null, null, 0, 0.0f, null, null, false, false, null, null, null, pageContent,
                    composer, 0, 3072, 8188)
                // This `q(true)` closes the column node opened with `V()` above. No R group is
                // opened in this branch.
                composerImpl.q(true)
                return Unit
            }
            // Kind 6 draws the egg production report. contentState holds the report and
            // stateHolder the pager argument; dateCallback and endCallback are the start and end
            // date callbacks, and contextHolder is the `a0_2` tab value.
            6 -> {
                val paddingValues = arg1 as O
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as W.p).f(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer as W.p
                    if (composerImpl.y()) {
                        composerImpl.L()
                        return Unit
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.h(baseModifier, paddingValues)
                val spacing = 8f
                // The column modifier applies the padding from arg1, then an 8f value through
                // `a_2.k`, then `c_2.b`.
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, spacing, 0.0f, 2)
                    .then(androidx.compose.foundation.layout.c_2.b)
                val columnPolicy = z.w_2.a(z.m_2.c, i0.b_2.p, composer, 0)
                val composerImpl = composer as W.p
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = i0.a_2.d(composer, paddedModifier)
                val nodeFactory = G0.j_2.b
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.e0()
                }
                val setMeasurePolicy = G0.j_2.g
                W.d_2.U(composer, columnPolicy, setMeasurePolicy)
                val setLocals = G0.j_2.f
                W.d_2.U(composer, columnLocals, setLocals)
                val setKeyHash = G0.j_2.j
                if (composerImpl.O || composerImpl.H() != columnKeyHash) {
                    P2.a_2.o(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = G0.j_2.d
                W.d_2.U(composer, columnModifier, setModifier)
                // A row node is nested inside the open column. It reuses the column's nodeFactory
                // and setter values and follows the same order, so both nodes must close in
                // reverse: the row first, then the column.
                val rowPolicy = U_2.a(z.m_2.g, i0.b_2.k, composer, 6)
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowModifier = i0.a_2.d(composer, baseModifier)
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.e0()
                }
                W.d_2.U(composer, rowPolicy, setMeasurePolicy)
                W.d_2.U(composer, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.H() != rowKeyHash) {
                    P2.a_2.o(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                W.d_2.U(composer, rowModifier, setModifier)
                // Both date fields get this modifier shape: `z.W_2.a` applied with rowScope, then
                // `a_2.l` with the 8f spacing in its second slot and mask 13.
                val startModifier = androidx.compose.foundation.layout.a_2.l(z.W_2.a(rowScope, baseModifier), 0.0f, spacing, 0.0f, 0.0f,
                    13)
                val report = contentState as EggProductionReportUiState
                val start = report.startDate
                // A null startDate gives "". Otherwise the instant is converted in the device's
                // default zone, then passed to `P2.a_2.g` as year, `X(day)`, ".", `X(month)`, ".".
                // The shown day depends on the zone: an instant at 23:30 UTC falls on the next
                // calendar day in a zone at UTC+2.
                val startText = if (start == null) {
                    ""
                } else {
                    val time = LocalDateTime.ofInstant(start, ZoneId.systemDefault())
                    val dayOfMonth = time.dayOfMonth
                    val monthValue = time.monthValue
                    P2.a_2.g(time.year, H2.f_2.X(dayOfMonth), ".", H2.f_2.X(monthValue), ".")
                }
                composerImpl.R(552928011)
                val onStartDateChange = dateCallback as (Any?) -> Unit
                val startChanged = composerImpl.f(onStartDateChange)
                var startCallback = composerImpl.H()
                if (startChanged || startCallback === emptyValue) {
                    // DateChangeCallback wraps the caller's callback with tag 21 for the start
                    // date, and tag 22 is used for the end date below. Each wrapper is rebuilt
                    // only when the wrapped callback reports a change.
                    startCallback = DateChangeCallback(onStartDateChange, 21)
                    composerImpl.b0(startCallback)
                }
                val startDateChange = startCallback as (Any?) -> Unit
                composerImpl.q(false)
                Widgets.DateField(startModifier, "Start Date", startText, startDateChange, composer, 48)
                // `z.e_2.b` with `c_2.p(baseModifier, 4f)` sits between the two date fields inside
                // the row.
                z.e_2.b(composer, androidx.compose.foundation.layout.c_2.p(baseModifier, 4f))
                val endModifier = androidx.compose.foundation.layout.a_2.l(z.W_2.a(rowScope, baseModifier), 0.0f, spacing, 0.0f, 0.0f,
                    13)
                val end = report.endDate
                // The end date follows the same rule as the start date: null gives "", otherwise
                // the instant is converted in the system default zone before its parts are joined.
                val endText = if (end == null) {
                    ""
                } else {
                    val time = LocalDateTime.ofInstant(end, ZoneId.systemDefault())
                    val dayOfMonth = time.dayOfMonth
                    val monthValue = time.monthValue
                    P2.a_2.g(time.year, H2.f_2.X(dayOfMonth), ".", H2.f_2.X(monthValue), ".")
                }
                composerImpl.R(552944425)
                val onEndDateChange = endCallback as (Any?) -> Unit
                val endChanged = composerImpl.f(onEndDateChange)
                var endCallbackValue = composerImpl.H()
                if (endChanged || endCallbackValue === emptyValue) {
                    endCallbackValue = DateChangeCallback(onEndDateChange, 22)
                    composerImpl.b0(endCallbackValue)
                }
                val endDateChange = endCallbackValue as (Any?) -> Unit
                composerImpl.q(false)
                Widgets.DateField(endModifier, "End Date", endText, endDateChange, composer, 48)
                // This `q(true)` closes the row. The tab row and the pager that follow are
                // children of the column, not of the row.
                composerImpl.q(true)
                val tabRowModifier = androidx.compose.foundation.layout.a_2.i(baseModifier, 16f)
                val selectedTab = contextHolder as a0_2
                // This branch uses tag 3 for the tab content; the other report kinds use 4, 5 and
                // 6 at the same place.
                K4_2.a(selectedTab.g(), tabRowModifier, 0L, 0L, null, null, e0.b_2.c(2022000407, TabRowContent(selectedTab, 3), composer),
                    composer, 1572912, 60)
                val pagerModifier = z.y_2.c(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f))
                // ReportPageContent captures the report with tag 1. Kinds 7, 8 and else use 2, 3
                // and 4 in the same position.
                val pageContent = e0.b_2.c(-1759633503, ReportPageContent(report, 1), composer)
                Widgets.Pager(stateHolder as E.d_2, pagerModifier, null, null, 0, 0.0f, null, null, false, false, null, null, null, pageContent,
                    composer, 0, 3072, 8188)
                // This `q(true)` closes the column opened at the start of kind 6.
                composerImpl.q(true)
                return Unit
            }
            // Kinds 7 and 8 are handed to the extension functions below. Those functions do their
            // own casts and skip test and always return Unit.
            7 -> return renderFinancialSummary(arg1, arg2, arg3)
            8 -> return renderDateRange(arg1, arg2, arg3)
            else -> {
                // The default branch draws the LansaTix report with the same layout as kind 6:
                // contentState is the report, stateHolder the pager argument, dateCallback and
                // endCallback the start and end callbacks, and contextHolder the tab value.
                val paddingValues = arg1 as O
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as W.p).f(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer as W.p
                    if (composerImpl.y()) {
                        composerImpl.L()
                        return Unit
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.h(baseModifier, paddingValues)
                val spacing = 8f
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, spacing, 0.0f, 2)
                    .then(androidx.compose.foundation.layout.c_2.b)
                val columnPolicy = z.w_2.a(z.m_2.c, i0.b_2.p, composer, 0)
                val composerImpl = composer as W.p
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = i0.a_2.d(composer, paddedModifier)
                val nodeFactory = G0.j_2.b
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.e0()
                }
                val setMeasurePolicy = G0.j_2.g
                W.d_2.U(composer, columnPolicy, setMeasurePolicy)
                val setLocals = G0.j_2.f
                W.d_2.U(composer, columnLocals, setLocals)
                val setKeyHash = G0.j_2.j
                if (composerImpl.O || composerImpl.H() != columnKeyHash) {
                    P2.a_2.o(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = G0.j_2.d
                W.d_2.U(composer, columnModifier, setModifier)
                val rowPolicy = U_2.a(z.m_2.g, i0.b_2.k, composer, 6)
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowModifier = i0.a_2.d(composer, baseModifier)
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.e0()
                }
                W.d_2.U(composer, rowPolicy, setMeasurePolicy)
                W.d_2.U(composer, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.H() != rowKeyHash) {
                    P2.a_2.o(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                W.d_2.U(composer, rowModifier, setModifier)
                val startModifier = androidx.compose.foundation.layout.a_2.l(z.W_2.a(rowScope, baseModifier), 0.0f, spacing, 0.0f, 0.0f,
                    13)
                // contentState must hold a LansaTixUiState here. Because this branch catches every
                // unlisted kind, an object built for another kind but given a wrong kind number
                // fails at this cast or earlier.
                val report = contentState as LansaTixUiState
                val start = report.startDate
                val startText = if (start == null) {
                    ""
                } else {
                    val time = LocalDateTime.ofInstant(start, ZoneId.systemDefault())
                    val dayOfMonth = time.dayOfMonth
                    val monthValue = time.monthValue
                    P2.a_2.g(time.year, H2.f_2.X(dayOfMonth), ".", H2.f_2.X(monthValue), ".")
                }
                composerImpl.R(-404556190)
                val onStartDateChange = dateCallback as (Any?) -> Unit
                val startChanged = composerImpl.f(onStartDateChange)
                var startCallback = composerImpl.H()
                if (startChanged || startCallback === emptyValue) {
                    // Tags 27 and 28 are used for the start and end wrappers in this branch; the
                    // other report kinds use their own pairs, 21/22, 23/24 and 25/26.
                    startCallback = DateChangeCallback(onStartDateChange, 27)
                    composerImpl.b0(startCallback)
                }
                val startDateChange = startCallback as (Any?) -> Unit
                composerImpl.q(false)
                Widgets.DateField(startModifier, "Start Date", startText, startDateChange, composer, 48)
                z.e_2.b(composer, androidx.compose.foundation.layout.c_2.p(baseModifier, 4f))
                val endModifier = androidx.compose.foundation.layout.a_2.l(z.W_2.a(rowScope, baseModifier), 0.0f, spacing, 0.0f, 0.0f,
                    13)
                val end = report.endDate
                val endText = if (end == null) {
                    ""
                } else {
                    val time = LocalDateTime.ofInstant(end, ZoneId.systemDefault())
                    val dayOfMonth = time.dayOfMonth
                    val monthValue = time.monthValue
                    P2.a_2.g(time.year, H2.f_2.X(dayOfMonth), ".", H2.f_2.X(monthValue), ".")
                }
                composerImpl.R(-404539776)
                val onEndDateChange = endCallback as (Any?) -> Unit
                val endChanged = composerImpl.f(onEndDateChange)
                var endCallbackValue = composerImpl.H()
                if (endChanged || endCallbackValue === emptyValue) {
                    endCallbackValue = DateChangeCallback(onEndDateChange, 28)
                    composerImpl.b0(endCallbackValue)
                }
                val endDateChange = endCallbackValue as (Any?) -> Unit
                composerImpl.q(false)
                Widgets.DateField(endModifier, "End Date", endText, endDateChange, composer, 48)
                composerImpl.q(true)
                val tabRowModifier = androidx.compose.foundation.layout.a_2.i(baseModifier, 16f)
                val selectedTab = contextHolder as a0_2
                // This branch uses TabRowContent tag 6 and ReportPageContent tag 4. The pager
                // takes stateHolder, as in kinds 6 and 8.
                K4_2.a(selectedTab.g(), tabRowModifier, 0L, 0L, null, null, e0.b_2.c(342371056, TabRowContent(selectedTab, 6), composer),
                    composer, 1572912, 60)
                val pagerModifier = z.y_2.c(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f))
                val pageContent = e0.b_2.c(-1491405830, ReportPageContent(report, 4), composer)
                Widgets.Pager(stateHolder as E.d_2, pagerModifier, null, null, 0, 0.0f, null, null, false, false, null, null, null, pageContent,
                    composer, 0, 3072, 8188)
                // This `q(true)` closes the column; the row was already closed after the end date
                // field.
                composerImpl.q(true)
                return Unit
            }
        }
    }
}

// Kind 7: finance report with start/end date fields, an income/expense chart, tabs and a pager.
@Suppress("UNCHECKED_CAST")
private fun ComposeScreenLambda.renderFinancialSummary(
    it: Any?,
    composer: Any?,
    changed: Any?,
): Any? {
    // Kind 7 swaps the roles of two fields compared with kinds 6 and 8: here stateHolder holds the
    // FinanceReportUiState and contentState holds the `E.d_2` passed to Pager. An object built
    // with the kind 6 layout would fail at the report cast.
    val paddingValues = it as O
    val composer = composer as Composer
    val changedFlags = (changed as Number).toInt()
    val dirty = if ((changedFlags and 6) == 0) changedFlags or (if ((composer as W.p).f(paddingValues)) 4 else 2) else changedFlags
    // The `&&` short-circuits, so `y()` is called only when the masked bits equal 18. If `y()` is
    // true, only `L()` runs and nothing is emitted. For example, dirty 20 skips straight to
    // emitting without calling `y()`.
    if ((dirty and 0x13) == 18 && (composer as W.p).y()) {
        (composer as W.p).L()
    } else {
        val baseModifier = i0.o_2.a
        val modifier = androidx.compose.foundation.layout.a_2.h(baseModifier, paddingValues)
        val spacing = 8f
        val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, spacing, 0.0f, 2)
            .then(androidx.compose.foundation.layout.c_2.b)
        val columnPolicy = z.w_2.a(z.m_2.c, i0.b_2.p, composer, 0)
        val composerImpl = composer as W.p
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnModifier = i0.a_2.d(composer, paddedModifier)
        val nodeFactory = G0.j_2.b
        composerImpl.V()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.e0()
        }
        val setMeasurePolicy = G0.j_2.g
        W.d_2.U(composer, columnPolicy, setMeasurePolicy)
        val setLocals = G0.j_2.f
        W.d_2.U(composer, columnLocals, setLocals)
        val setKeyHash = G0.j_2.j
        if (composerImpl.O || composerImpl.H() != columnKeyHash) {
            P2.a_2.o(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        val setModifier = G0.j_2.d
        W.d_2.U(composer, columnModifier, setModifier)
        // `z.y_2.a` is captured here and later passed as the first argument to the animation call
        // that wraps the chart.
        val columnScope = z.y_2.a
        val rowPolicy = U_2.a(z.m_2.g, i0.b_2.k, composer, 6)
        val rowKeyHash = composerImpl.P
        val rowLocals = composerImpl.m()
        val rowModifier = i0.a_2.d(composer, baseModifier)
        composerImpl.V()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.e0()
        }
        W.d_2.U(composer, rowPolicy, setMeasurePolicy)
        W.d_2.U(composer, rowLocals, setLocals)
        if (composerImpl.O || composerImpl.H() != rowKeyHash) {
            P2.a_2.o(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        W.d_2.U(composer, rowModifier, setModifier)
        val rowScope = z.W_2.a
        val startModifier = androidx.compose.foundation.layout.a_2.l(z.W_2.a(rowScope, baseModifier), 0.0f, spacing, 0.0f, 0.0f, 13)
        // The same date formatting as the other report kinds is used: a null date gives "",
        // otherwise the instant is converted in the system default zone.
        val report = stateHolder as FinanceReportUiState
        val start = report.startDate
        val startText = if (start == null) {
            ""
        } else {
            val time = LocalDateTime.ofInstant(start, ZoneId.systemDefault())
            val dayOfMonth = time.dayOfMonth
            val monthValue = time.monthValue
            P2.a_2.g(time.year, H2.f_2.X(dayOfMonth), ".", H2.f_2.X(monthValue), ".")
        }
        // Tags 23 and 24 are used for the start and end date wrappers in this branch.
        composerImpl.R(-717239814)
        val onStartDateChange = dateCallback as (Any?) -> Unit
        val startChanged = composerImpl.f(onStartDateChange)
        var startCallback = composerImpl.H()
        // emptyValue is read only after the first `H()` call, but before the comparison uses it,
        // so the order still works.
        val emptyValue = W.l_2.a
        if (startChanged || startCallback === emptyValue) {
            startCallback = DateChangeCallback(onStartDateChange, 23)
            composerImpl.b0(startCallback)
        }
        val startDateChange = startCallback as (Any?) -> Unit
        composerImpl.q(false)
        Widgets.DateField(startModifier, "Start Date", startText, startDateChange, composer, 48)
        z.e_2.b(composer, androidx.compose.foundation.layout.c_2.p(baseModifier, 4f))
        val endModifier = androidx.compose.foundation.layout.a_2.l(z.W_2.a(rowScope, baseModifier), 0.0f, spacing, 0.0f, 0.0f, 13)
        val end = report.endDate
        val endText = if (end == null) {
            ""
        } else {
            val time = LocalDateTime.ofInstant(end, ZoneId.systemDefault())
            val dayOfMonth = time.dayOfMonth
            val monthValue = time.monthValue
            P2.a_2.g(time.year, H2.f_2.X(dayOfMonth), ".", H2.f_2.X(monthValue), ".")
        }
        composerImpl.R(-717223400)
        val onEndDateChange = endCallback as (Any?) -> Unit
        val endChanged = composerImpl.f(onEndDateChange)
        var endCallbackValue = composerImpl.H()
        if (endChanged || endCallbackValue === emptyValue) {
            endCallbackValue = DateChangeCallback(onEndDateChange, 24)
            composerImpl.b0(endCallbackValue)
        }
        val endDateChange = endCallbackValue as (Any?) -> Unit
        composerImpl.q(false)
        Widgets.DateField(endModifier, "End Date", endText, endDateChange, composer, 48)
        // This `q(true)` closes the row. The chart, tab row and pager below are children of the
        // column.
        composerImpl.q(true)
        val incomeColor = p0.I_2.d(4281362500L)
        val income = report.totalIncome
        // The slices are listed income first, then expense. Each gets its label, its report total
        // and a fixed color. The chart data and style are built on every call, even when the chart
        // is hidden.
        val incomeSlice = P2.c_2("Income", income, incomeColor)
        val expenseColor = p0.I_2.d(4294260804L)
        val expense = report.totalExpense
        val expenseSlice = P2.c_2("Expense", expense, expenseColor)
        // The visibility test needs at least one total above zero: income 0 and expense 12.5 shows
        // the chart, while 0 and 0, or two negative totals, keep it hidden.
        val slices = listOf(incomeSlice, expenseSlice)
        val chartData = P2.d_2(slices)
        val chartStyle = P2.b_2()
        // The chart is only shown once there is some income or expense.
        androidx.compose.animation.a_2.b(columnScope, income > 0.0f || expense > 0.0f, null, null, null, null,
            e0.b_2.c(1792963223, ChartContentLambda(chartData, chartStyle, 15), composer), composer, 1572870)
        val tabRowModifier = androidx.compose.foundation.layout.a_2.i(baseModifier, 16f)
        val selectedTab = contextHolder as a0_2
        // This branch uses TabRowContent tag 4, and its page content is ReportPageContent with tag
        // 2.
        K4_2.a(selectedTab.g(), tabRowModifier, 0L, 0L, null, null, e0.b_2.c(1983143383, TabRowContent(selectedTab, 4), composer), composer,
            1572912, 60)
        val pagerModifier = z.y_2.c(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f))
        val pageContent = e0.b_2.c(-1908800755, ReportPageContent(report, 2), composer)
        Widgets.Pager(contentState as E.d_2, pagerModifier, null, null, 0, 0.0f, null, null, false, false, null, null, null, pageContent,
            composer, 0, 3072, 8188)
        // This `q(true)` closes the column. The same Unit is returned below whether the branch
        // returned early or emitted everything.
        composerImpl.q(true)
    }
    return Unit
}

// Kind 8: health records report with start/end date fields, tabs and a pager.
@Suppress("UNCHECKED_CAST")
private fun ComposeScreenLambda.renderDateRange(
    it: Any?,
    composer: Any?,
    changed: Any?,
): Any? {
    // Kind 8 draws the health records report. As in kind 6, contentState holds the report and
    // stateHolder holds the pager argument, while dateCallback, endCallback and contextHolder are
    // the start callback, end callback and tab value.
    val paddingValues = it as O
    val composer = composer as Composer
    val changedFlags = (changed as Number).toInt()
    val dirty = if ((changedFlags and 6) == 0) changedFlags or (if ((composer as W.p).f(paddingValues)) 4 else 2) else changedFlags
    // The same early-return rule as kind 7: when the masked bits equal 18 and `y()` is true, only
    // `L()` runs.
    if ((dirty and 0x13) == 18 && (composer as W.p).y()) {
        (composer as W.p).L()
    } else {
        val baseModifier = i0.o_2.a
        val modifier = androidx.compose.foundation.layout.a_2.h(baseModifier, paddingValues)
        val spacing = 8f
        val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, spacing, 0.0f, 2)
            .then(androidx.compose.foundation.layout.c_2.b)
        val columnPolicy = z.w_2.a(z.m_2.c, i0.b_2.p, composer, 0)
        val composerImpl = composer as W.p
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnModifier = i0.a_2.d(composer, paddedModifier)
        val nodeFactory = G0.j_2.b
        composerImpl.V()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.e0()
        }
        val setMeasurePolicy = G0.j_2.g
        W.d_2.U(composer, columnPolicy, setMeasurePolicy)
        val setLocals = G0.j_2.f
        W.d_2.U(composer, columnLocals, setLocals)
        val setKeyHash = G0.j_2.j
        if (composerImpl.O || composerImpl.H() != columnKeyHash) {
            P2.a_2.o(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        val setModifier = G0.j_2.d
        W.d_2.U(composer, columnModifier, setModifier)
        val rowPolicy = U_2.a(z.m_2.g, i0.b_2.k, composer, 6)
        val rowKeyHash = composerImpl.P
        val rowLocals = composerImpl.m()
        val rowModifier = i0.a_2.d(composer, baseModifier)
        composerImpl.V()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.e0()
        }
        W.d_2.U(composer, rowPolicy, setMeasurePolicy)
        W.d_2.U(composer, rowLocals, setLocals)
        if (composerImpl.O || composerImpl.H() != rowKeyHash) {
            P2.a_2.o(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        W.d_2.U(composer, rowModifier, setModifier)
        val rowScope = z.W_2.a
        val startModifier = androidx.compose.foundation.layout.a_2.l(z.W_2.a(rowScope, baseModifier), 0.0f, spacing, 0.0f, 0.0f, 13)
        // contentState must hold a HealthRecordsReportUiState. The start and end dates are
        // formatted in the system default zone, and null gives "".
        val report = contentState as HealthRecordsReportUiState
        val start = report.startDate
        val startText = if (start == null) {
            ""
        } else {
            val time = LocalDateTime.ofInstant(start, ZoneId.systemDefault())
            val dayOfMonth = time.dayOfMonth
            val monthValue = time.monthValue
            P2.a_2.g(time.year, H2.f_2.X(dayOfMonth), ".", H2.f_2.X(monthValue), ".")
        }
        composerImpl.R(-1747920834)
        val onStartDateChange = dateCallback as (Any?) -> Unit
        val startChanged = composerImpl.f(onStartDateChange)
        var startCallback = composerImpl.H()
        // This function cannot see the emptyValue local from `invoke`, so it reads `W.l_2.a`
        // itself before the first comparison.
        val emptyValue = W.l_2.a
        if (startChanged || startCallback === emptyValue) {
            // Tags 25 and 26 are used for the start and end date wrappers in this branch.
            startCallback = DateChangeCallback(onStartDateChange, 25)
            composerImpl.b0(startCallback)
        }
        val startDateChange = startCallback as (Any?) -> Unit
        composerImpl.q(false)
        Widgets.DateField(startModifier, "Start Date", startText, startDateChange, composer, 48)
        z.e_2.b(composer, androidx.compose.foundation.layout.c_2.p(baseModifier, 4f))
        val endModifier = androidx.compose.foundation.layout.a_2.l(z.W_2.a(rowScope, baseModifier), 0.0f, spacing, 0.0f, 0.0f, 13)
        val end = report.endDate
        val endText = if (end == null) {
            ""
        } else {
            val time = LocalDateTime.ofInstant(end, ZoneId.systemDefault())
            val dayOfMonth = time.dayOfMonth
            val monthValue = time.monthValue
            P2.a_2.g(time.year, H2.f_2.X(dayOfMonth), ".", H2.f_2.X(monthValue), ".")
        }
        composerImpl.R(-1747904420)
        val onEndDateChange = endCallback as (Any?) -> Unit
        val endChanged = composerImpl.f(onEndDateChange)
        var endCallbackValue = composerImpl.H()
        if (endChanged || endCallbackValue === emptyValue) {
            endCallbackValue = DateChangeCallback(onEndDateChange, 26)
            composerImpl.b0(endCallbackValue)
        }
        val endDateChange = endCallbackValue as (Any?) -> Unit
        composerImpl.q(false)
        Widgets.DateField(endModifier, "End Date", endText, endDateChange, composer, 48)
        // This `q(true)` closes the row; the tab row and pager that follow belong to the column.
        composerImpl.q(true)
        val tabRowModifier = androidx.compose.foundation.layout.a_2.i(baseModifier, 16f)
        val selectedTab = contextHolder as a0_2
        // This branch uses TabRowContent tag 5, and ReportPageContent uses tag 3 for this report.
        K4_2.a(selectedTab.g(), tabRowModifier, 0L, 0L, null, null, e0.b_2.c(-202489404, TabRowContent(selectedTab, 5), composer), composer,
            1572912, 60)
        val pagerModifier = z.y_2.c(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f))
        val pageContent = e0.b_2.c(-1866128134, ReportPageContent(report, 3), composer)
        Widgets.Pager(stateHolder as E.d_2, pagerModifier, null, null, 0, 0.0f, null, null, false, false, null, null, null, pageContent,
            composer, 0, 3072, 8188)
        // This `q(true)` closes the column opened at the start of this function.
        composerImpl.q(true)
    }
    // Unit is returned on both paths, matching the other branches of `invoke`.
    return Unit
}
