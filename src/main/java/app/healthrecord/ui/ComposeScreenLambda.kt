@file:OptIn(InternalComposeApi::class)

package app.healthrecord.ui

import androidx.compose.foundation.lazy.LazyListState as I_2
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import material.ButtonDefaults
import material.ButtonKt
import material.TabRowKt
import material.MaterialThemeKt
import material.OutlinedTextFieldKt
import material.TextKt
import material.ProgressIndicatorKt
import androidx.compose.runtime.MutableState as W_2
import androidx.compose.runtime.MutableIntState as a0_2
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.actions.ClickActionHandler as SavePreferencesAction
import app.customer.form.CustomerDetailState
import app.detail.DetailTabActions
import app.farm.SelectFarmUiState
import app.farm.components.FarmListComponents
import app.finance.FinanceReportUiState
import app.healthreport.HealthRecordsReportUiState
import app.healthrecord.ui.HealthEventsUiState as HealthRecordsUiState
import app.healthrecord.ui.HealthEventsViewModel as HealthRecordsViewModel
import app.preferences.EditPreferencesScreenEffect
import app.preferences.ShowSavingDialog
import app.preferences.PreferenceLambdas as EditPreferencesSingletons
import app.preferences.EditPreferencesUiState
import app.preferences.EditPreferencesViewModel
import app.preferences.InputHandler as PreferenceFieldCallback
import app.report.ReportPageContent
import app.report.egg.EggProductionReportUiState
import app.screens.ScreenState
import app.ui.composables2.ValueSetter
import app.premium.ComposeContent as ButtonLabelContent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.ui.date.DateChangeCallback
import app.ui.empty.EmptyStates
import app.ui.form.FormFields
import app.ui.header.DetailHeaders
import app.ui.popup.Dialogs
import app.ui.screens.ScreenContents
import app.records.UiActionInvoker as SubmitAction
import app.ui.tabs.ActionTabRowContent
import app.ui.tabs.RecordListContent
import app.ui.composables.SegmentedButtonContent as TabRowContent
import app.ui.widgets.Widgets
import app.lansatix.PageContentLambda
import app.lansatix.LansaTixUiState
import com.prirarix.app.models.Farm
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.PaddingValues as O
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import ui.ModifierMaterializer
import androidx.compose.ui.unit.dp
import app.ui.common.ComposableCalls
import app.util.formatDatePart
import helpers.ComposeHelpers
import layout.BoxKt
import layout.ColumnKt
import layout.ColumnScopeInstance
import layout.RowKt
import layout.RowScopeInstance
import layout.SpacerKt
import node.NodeSetters
import runtime.Updater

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
     * Kind 0: health records list. The captured fields are stored as listState, uiState,
     * viewModel, effect, context; the effect state goes into dateCallback and the view model into
     * endCallback.
     */
    constructor(
        listState: I_2,
        uiState: W_2<*>,
        viewModel: HealthRecordsViewModel,
        context: Context,
        effect: W_2<*>,
    ) : this(listState, uiState, effect, viewModel, context, 0)

    /**
     * Kind 3: edit preferences form. The view model is stored in stateHolder, the effect state in
     * contentState, the ui state in dateCallback, the focus manager in endCallback and the save
     * callback in contextHolder.
     */
    constructor(
        effect: W_2<*>,
        viewModel: EditPreferencesViewModel,
        focusManager: FocusManager,
        uiState: W_2<*>,
        onSaved: Function0<*>,
    ) : this(viewModel, effect, uiState, focusManager, onSaved, 3)

    /**
     * Kind 1: a single required text field with a submit button. The title goes into stateHolder,
     * the text state into contentState, the placeholder into dateCallback, the submit callback
     * into endCallback and the button text into contextHolder.
     */
    constructor(
        title: String,
        placeholder: String,
        onSubmit: Function1<*, *>,
        textState: W_2<*>,
        buttonText: String,
    ) : this(title, textState, placeholder, onSubmit, buttonText, 1)

    /**
     * Kind 4: farm selection. The selected-farm state goes into contentState, so the argument
     * order here differs from the stored field order.
     */
    constructor(
        farmState: SelectFarmUiState,
        onItemAction: Function1<*, *>,
        onItemSecondaryAction: Function1<*, *>,
        onFarmAction: Function1<*, *>,
        selectedFarm: W_2<*>,
    ) : this(farmState, selectedFarm, onItemAction, onItemSecondaryAction, onFarmAction, 4)

    /**
     * Each kind reads its fields back with unchecked casts. If a caller builds an instance with a
     * kind whose field types do not match, it fails with a ClassCastException at composition time,
     * not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val rowScope = RowScopeInstance.INSTANCE
        val emptyValue = Composer.Empty
        val baseModifier = Modifier
        when (kind) {
            0 -> {
                val paddingValues = arg1 as O
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                // If the caller has not already said whether the padding changed (low bits 0), ask
                // the composer: 4 means it changed and 2 means it is the same. Skipping depends on
                // this bit.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed
                // Skip when nothing changed and the composer allows skipping.
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composer
                // A replaceable group around the conditional dialog keeps slot positions stable
                // whether the dialog is shown or not. This call must pair with the endReplaceGroup() below.
                composerImpl.startReplaceGroup(-2147249629)
                val effectState = dateCallback as W_2<*>
                // The loading dialog is shown only while the effect is ShowDialog. Any other
                // effect value emits nothing inside the group.
                if (effectState.value is DeleteRecordDialog) {
                    val effect = effectState.value as HealthRecordsScreenEffect
                    val dialog = effect as DeleteRecordDialog
                    Dialogs.LoadingDialog("Deleting health record", composerImpl, 0)
                }
                composerImpl.endReplaceGroup()
                // Only the top and bottom padding from the scaffold is applied. The horizontal
                // insets are left at 0.
                val modifier = baseModifier.padding(top = paddingValues.calculateTopPadding(), bottom = paddingValues.calculateBottomPadding())
                val spacing = 8f
                val contentPadding = PaddingValues(spacing.dp)
                val arrangement = Arrangement.spacedBy(spacing.dp)
                composerImpl.startReplaceGroup(-2147234153)
                val uiState = contentState as W_2<*>
                val uiStateChanged = composerImpl.changed(uiState)
                val listState = stateHolder as I_2
                // The remembered list content is rebuilt when any of its four captured inputs
                // changes. If one input is left out of this OR chain, the list keeps a stale
                // lambda that points at an old state or view model.
                val listStateChanged = uiStateChanged or composerImpl.changed(listState)
                val viewModel = endCallback as HealthRecordsViewModel
                val viewModelChanged = listStateChanged or composerImpl.changedInstance(viewModel)
                val context = contextHolder as Context
                val invalid = viewModelChanged or composerImpl.changedInstance(context)
                var listContent = composerImpl.rememberedValue()
                // The composer returns emptyValue on the first composition, before any slot has
                // been written. That case has to build the content even when nothing is reported
                // as changed.
                if (invalid || listContent === emptyValue) {
                    listContent = RecordListContent(uiState, listState, viewModel, context, 1)
                    composerImpl.updateRememberedValue(listContent)
                }
                val content = listContent as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                Widgets.RecordList(modifier, stateHolder as I_2, contentPadding, false, arrangement, null, null, false, content, composerImpl, 24960, 232)
                // The empty-state text is drawn after the list rather than instead of it, so it
                // shows on top of an empty list.
                if ((uiState.value as HealthRecordsUiState).events.isEmpty()) {
                    TextKt.Text("No health records found", baseModifier.padding(16.dp), 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 54, 0, 131068)
                }
                return Unit
            }
            1 -> {
                val sheetScope = arg1 as ColumnScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                // A lambda with only a composable-scope argument uses mask 0x11: bit 16 without
                // bit 1 means the parameters are unchanged, so the call may be skipped.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The column is built by hand in this order: the policy, then the current
                // composition-key hash and locals, then the materialized modifier, then the node
                // is started. The setters below must follow the same sequence, or the node is left
                // half-initialized.
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val composerImpl = composer
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnModifier = ModifierMaterializer.materialize(composer, baseModifier)
                val nodeFactory = NodeSetters.Constructor
                composerImpl.startReusableNode()
                // While inserting, a new layout node is created from the factory. Otherwise the
                // existing node is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(composer, columnPolicy, NodeSetters.SetMeasurePolicy)
                Updater.set(composer, columnLocals, NodeSetters.SetResolvedCompositionLocals)
                val setKeyHash = NodeSetters.SetCompositeKeyHash
                // The composite key hash is written only on insert or when it differs from the
                // stored one, so no write happens when it is unchanged.
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                Updater.set(composer, columnModifier, NodeSetters.SetModifier)
                val spacing = 16f
                val fieldModifier = baseModifier.padding(spacing.dp).fillMaxWidth(1.0f)
                val textState = contentState as W_2<Any?>
                val text = textState.value as String
                // The field shows an error whenever the text is empty or only whitespace.
                val isError = (textState.value as String).isBlank()
                composerImpl.startReplaceGroup(775733230)
                var textCallback = composerImpl.rememberedValue()
                // The setter only captures textState, which is the same object for the life of
                // this lambda, so it is remembered once and never rebuilt.
                if (textCallback === emptyValue) {
                    textCallback = ValueSetter(textState, 0)
                    composerImpl.updateRememberedValue(textCallback)
                }
                val onTextChange = textCallback as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                val placeholder = dateCallback as String
                FormFields.LabeledTextField(fieldModifier, stateHolder as String, "Required", text, placeholder, onTextChange, isError, 1, composer, 12779910, 0)
                val buttonModifier = baseModifier.padding(spacing.dp).fillMaxWidth(1.0f)
                val buttonPadding = androidx.compose.material3.ButtonDefaults.ContentPadding
                val buttonColors = ButtonDefaults.buttonColors(MaterialThemeKt.getColorScheme(composer, 0).primary.value.toLong(), 0L, 0L, 0L, composer, 0, 14)
                composerImpl.startReplaceGroup(775745045)
                val onSubmit = endCallback as (Any?) -> Unit
                val submitChanged = composerImpl.changed(onSubmit)
                var submitCallback = composerImpl.rememberedValue()
                // The submit action is rebuilt when onSubmit changes. textState is assumed stable
                // for this instance, so it is not checked here.
                if (submitChanged || submitCallback === emptyValue) {
                    submitCallback = SubmitAction(onSubmit, textState, 2)
                    composerImpl.updateRememberedValue(submitCallback)
                }
                val onClick = submitCallback as () -> Unit
                composerImpl.endReplaceGroup()
                ButtonKt.ElevatedButton(onClick, buttonModifier, false, null, buttonColors, null, null, null, null,
                    ComposableCalls.rememberComposableLambda(-317667413, @Composable { _: RowScope -> ButtonLabelContent(contextHolder as String, 4)() }, composer), composer, 805306416, 492)
                // This closes the column node opened above. The closing endNode() must match the startReusableNode()
                // and node start, or later siblings end up inside the column.
                composerImpl.endNode()
                return Unit
            }
            2 -> {
                val paddingValues = arg1 as O
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = baseModifier.padding(paddingValues)
                val onAction = dateCallback as () -> Unit
                ScreenContents.ScreenContent(modifier, stateHolder as ScreenState, contentState as (Any?) -> Unit, onAction,
                    endCallback as () -> Unit, contextHolder as () -> Unit, composer, 64)
                return Unit
            }
            3 -> {
                val paddingValues = arg1 as O
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composer
                composerImpl.startReplaceGroup(1011811023)
                val effectState = contentState as W_2<*>
                // The Saving dialog overlays the form while the effect is ShowSavingDialog. It
                // sits in its own replaceable group, just like the dialog in kind 0.
                if (effectState.value is ShowSavingDialog) {
                    val effect = effectState.value as EditPreferencesScreenEffect
                    val savingDialog = effect as ShowSavingDialog
                    Dialogs.LoadingDialog("Saving...", composerImpl, 0)
                }
                composerImpl.endReplaceGroup()
                val modifier = baseModifier.padding(paddingValues)
                val spacing = 16f
                val paddedModifier = modifier.padding(spacing.dp)
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnModifier = ModifierMaterializer.materialize(composerImpl, paddedModifier)
                val nodeFactory = NodeSetters.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(composerImpl, columnPolicy, NodeSetters.SetMeasurePolicy)
                Updater.set(composerImpl, columnLocals, NodeSetters.SetResolvedCompositionLocals)
                val setKeyHash = NodeSetters.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                Updater.set(composerImpl, columnModifier, NodeSetters.SetModifier)
                val uiState = dateCallback as W_2<EditPreferencesUiState>
                val primaryText = (uiState.value as EditPreferencesUiState).weightUnit
                val primaryTextModifier = baseModifier.fillMaxWidth(1.0f)
                composerImpl.startReplaceGroup(1910800533)
                val viewModel = stateHolder as EditPreferencesViewModel
                // Each field callback depends only on the view model. The index passed to
                // PreferenceFieldCallback (0 to 3) selects which preference field it updates, so
                // the indices must stay distinct.
                val primaryTextChanged = composerImpl.changedInstance(viewModel)
                var primaryTextCallback = composerImpl.rememberedValue()
                if (primaryTextChanged || primaryTextCallback === emptyValue) {
                    primaryTextCallback = PreferenceFieldCallback(viewModel, 0)
                    composerImpl.updateRememberedValue(primaryTextCallback)
                }
                val onPrimaryTextChange = primaryTextCallback as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                OutlinedTextFieldKt.OutlinedTextField(primaryText, onPrimaryTextChange, primaryTextModifier, false, false, null, EditPreferencesSingletons.weightUnitLambda, null, null, null, null, null, null, false,
                    null, null, null, false, 0, 0, null, null, null, composerImpl, 1573248, 0, 0, 8388536)
                // The numeric preferences are shown as text through toString(), so the field
                // always holds the current number, including 0.
                val primaryNumber = (uiState.value as EditPreferencesUiState).traySize.toString()
                val primaryNumberModifier = baseModifier.fillMaxWidth(1.0f)
                // Both numeric fields use the same keyboard options object built with these
                // arguments. Changing one without the other makes the two inputs behave
                // differently.
                val primaryNumberKeyboard = KeyboardOptions(keyboardType = KeyboardType.Number)
                composerImpl.startReplaceGroup(1910810856)
                val primaryNumberChanged = composerImpl.changedInstance(viewModel)
                var primaryNumberCallback = composerImpl.rememberedValue()
                if (primaryNumberChanged || primaryNumberCallback === emptyValue) {
                    primaryNumberCallback = PreferenceFieldCallback(viewModel, 1)
                    composerImpl.updateRememberedValue(primaryNumberCallback)
                }
                val onPrimaryNumberChange = primaryNumberCallback as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                OutlinedTextFieldKt.OutlinedTextField(primaryNumber, onPrimaryNumberChange, primaryNumberModifier, false, false, null, EditPreferencesSingletons.traySizeLambda, null, null, null, null, null, null, false,
                    null, primaryNumberKeyboard, null, false, 0, 0, null, null, null, composerImpl, 1573248, 196608, 0, 8355768)
                val secondaryNumber = (uiState.value as EditPreferencesUiState).eggWeightInGram.toString()
                val secondaryNumberModifier = baseModifier.fillMaxWidth(1.0f)
                val secondaryNumberKeyboard = KeyboardOptions(keyboardType = KeyboardType.Number)
                composerImpl.startReplaceGroup(1910835785)
                val secondaryNumberChanged = composerImpl.changedInstance(viewModel)
                var secondaryNumberCallback = composerImpl.rememberedValue()
                if (secondaryNumberChanged || secondaryNumberCallback === emptyValue) {
                    secondaryNumberCallback = PreferenceFieldCallback(viewModel, 2)
                    composerImpl.updateRememberedValue(secondaryNumberCallback)
                }
                val onSecondaryNumberChange = secondaryNumberCallback as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                OutlinedTextFieldKt.OutlinedTextField(secondaryNumber, onSecondaryNumberChange, secondaryNumberModifier, false, false, null, EditPreferencesSingletons.eggWeightLambda, null, null, null, null, null, null, false,
                    null, secondaryNumberKeyboard, null, false, 0, 0, null, null, null, composerImpl, 1573248, 196608, 0, 8355768)
                val secondaryText = (uiState.value as EditPreferencesUiState).currency
                val secondaryTextModifier = baseModifier.fillMaxWidth(1.0f)
                composerImpl.startReplaceGroup(1910860083)
                val secondaryTextChanged = composerImpl.changedInstance(viewModel)
                var secondaryTextCallback = composerImpl.rememberedValue()
                if (secondaryTextChanged || secondaryTextCallback === emptyValue) {
                    secondaryTextCallback = PreferenceFieldCallback(viewModel, 3)
                    composerImpl.updateRememberedValue(secondaryTextCallback)
                }
                val onSecondaryTextChange = secondaryTextCallback as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                OutlinedTextFieldKt.OutlinedTextField(secondaryText, onSecondaryTextChange, secondaryTextModifier, false, false, null, EditPreferencesSingletons.currencyLambda, null, null, null, null, null, null, false,
                    null, null, null, false, 0, 0, null, null, null, composerImpl, 1573248, 0, 0, 8388536)
                composerImpl.startReplaceGroup(1910868590)
                val focusManager = endCallback as FocusManager
                // The save action captures the focus manager, the ui state, the view model and
                // onSaved. A change to any of them makes it be recreated.
                val inputsChanged = composerImpl.changedInstance(focusManager) or composerImpl.changed(uiState) or composerImpl.changedInstance(viewModel)
                val onSaved = contextHolder as () -> Unit
                val saveChanged = inputsChanged or composerImpl.changed(onSaved)
                var saveCallback = composerImpl.rememberedValue()
                if (saveChanged || saveCallback === emptyValue) {
                    saveCallback = SavePreferencesAction(focusManager, viewModel, uiState, onSaved)
                    composerImpl.updateRememberedValue(saveCallback)
                }
                val onSave = saveCallback as () -> Unit
                composerImpl.endReplaceGroup()
                ButtonKt.Button(onSave,
                    baseModifier.padding(top = spacing.dp).fillMaxWidth(1.0f), false, null, null, null, null, null, null, EditPreferencesSingletons.defaultLambda, composerImpl,
                    805306416, 508)
                composerImpl.endNode()
                return Unit
            }
            4 -> {
                val paddingValues = arg1 as O
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val farmState = stateHolder as SelectFarmUiState
                // While loading, only a full-size box with a progress indicator is emitted. The
                // item list and farm selector are not composed at all.
                if (farmState.isLoading) {
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(-1929966554)
                    val fillModifier = Modifier.fillMaxSize()
                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val boxKeyHash = composerImpl.compoundKeyHash
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val boxModifier = ModifierMaterializer.materialize(composerImpl, fillModifier)
                    val nodeFactory = NodeSetters.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composerImpl, boxPolicy, NodeSetters.SetMeasurePolicy)
                    Updater.set(composerImpl, boxLocals, NodeSetters.SetResolvedCompositionLocals)
                    val setKeyHash = NodeSetters.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    Updater.set(composerImpl, boxModifier, NodeSetters.SetModifier)
                    ProgressIndicatorKt.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, composerImpl, 0, 31)
                    // The first endNode() closes the box node and the endReplaceGroup() closes the
                    // -1929966554 group. The order must mirror how they were opened.
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(-1929716663)
                    val modifier = baseModifier.padding(paddingValues)
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnModifier = ModifierMaterializer.materialize(composerImpl, modifier)
                    val nodeFactory = NodeSetters.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composerImpl, columnPolicy, NodeSetters.SetMeasurePolicy)
                    Updater.set(composerImpl, columnLocals, NodeSetters.SetResolvedCompositionLocals)
                    val setKeyHash = NodeSetters.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    Updater.set(composerImpl, columnModifier, NodeSetters.SetModifier)
                    composerImpl.startReplaceGroup(-228438498)
                    val items = farmState.items
                    // The item list is emitted only when there are items. An empty list leaves
                    // nothing in its group.
                    if (items.isNotEmpty()) {
                        FarmListComponents.ItemList(items, dateCallback as (Any?) -> Unit, endCallback as (Any?) -> Unit, composerImpl, 0)
                    }
                    composerImpl.endReplaceGroup()
                    // With no farms, an instruction message is shown in place of the selector. The
                    // padding is applied again on top of the column's own padding, together with
                    // the 16 padding.
                    if (farmState.farms.isEmpty()) {
                        composerImpl.startReplaceGroup(1508674158)
                        EmptyStates.EmptyMessage(48, composerImpl,
                            baseModifier.padding(paddingValues).padding(16.dp).fillMaxSize(),
                            "No farms available. Click on the add button to create a new farm.")
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1509075484)
                        val selectedFarmState = contentState as W_2<Any?>
                        val selectedFarm = selectedFarmState.value as Farm?
                        composerImpl.startReplaceGroup(-228408934)
                        var selectCallback = composerImpl.rememberedValue()
                        // The select callback only writes into the selected-farm state, which is
                        // captured once, so it is remembered with no change keys.
                        if (selectCallback === emptyValue) {
                            selectCallback = ValueSetter(selectedFarmState, 7)
                            composerImpl.updateRememberedValue(selectCallback)
                        }
                        val onFarmSelected = selectCallback as (Any?) -> Unit
                        composerImpl.endReplaceGroup()
                        val onFarmAction = contextHolder as (Any?) -> Unit
                        FarmListComponents.FarmSelector(farmState.farms, selectedFarm, onFarmSelected, onFarmAction, composerImpl, 384)
                        composerImpl.endReplaceGroup()
                    }
                    // This closes the column and then the -1929716663 group. Both branches of the
                    // loading check have to leave the same nesting depth.
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                }
                return Unit
            }
            5 -> {
                val paddingValues = arg1 as O
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = baseModifier.padding(paddingValues)
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val composerImpl = composer
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnModifier = ModifierMaterializer.materialize(composer, modifier)
                val nodeFactory = NodeSetters.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(composer, columnPolicy, NodeSetters.SetMeasurePolicy)
                Updater.set(composer, columnLocals, NodeSetters.SetResolvedCompositionLocals)
                val setKeyHash = NodeSetters.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                Updater.set(composer, columnModifier, NodeSetters.SetModifier)
                val detailState = stateHolder as CustomerDetailState
                DetailHeaders.DetailHeader(detailState, composer, 8)
                val tabRowModifier = baseModifier.padding(16.dp)
                val selectedTab = dateCallback as a0_2
                // The tab row highlights the tab index read from the selected-tab state. The tabs
                // and the pager read the same MutableIntState, which keeps them in step only if the pager
                // updates it.
                TabRowKt.TabRow(selectedTab.intValue, tabRowModifier, 0L, 0L, null, null,
                    ComposableCalls.rememberComposableLambda(769198591, ActionTabRowContent(endCallback as DetailTabActions, selectedTab, 15), composer), composer, 1572912, 60)
                // The pager takes the remaining column height through the column-scope weight
                // modifier, after the header and tab row are measured.
                val pagerModifier = with(ColumnScopeInstance.INSTANCE) { baseModifier.fillMaxWidth(1.0f).weight(1f) }
                val pageContent = ComposableCalls.rememberComposableLambda(203852425, PageContentLambda(detailState, contextHolder as String, 4), composer)
                Widgets.Pager(contentState as PagerState, pagerModifier, null, null, 0, 0.0f, null, null, false, false, null, null, null, pageContent,
                    composer, 0, 3072, 8188)
                composerImpl.endNode()
                return Unit
            }
            6 -> {
                val paddingValues = arg1 as O
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = baseModifier.padding(paddingValues)
                val spacing = 8f
                // The 8 padding applies horizontally only, and the content fills the available
                // size.
                val paddedModifier = modifier.padding(horizontal = spacing.dp)
                    .fillMaxHeight()
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val composerImpl = composer
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnModifier = ModifierMaterializer.materialize(composer, paddedModifier)
                val nodeFactory = NodeSetters.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeSetters.SetMeasurePolicy
                Updater.set(composer, columnPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.SetResolvedCompositionLocals
                Updater.set(composer, columnLocals, setLocals)
                val setKeyHash = NodeSetters.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.SetModifier
                Updater.set(composer, columnModifier, setModifier)
                // The two date fields sit side by side in a row nested inside the column. Each
                // gets a row weight so they split the width evenly.
                val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 6)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowModifier = ModifierMaterializer.materialize(composer, baseModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(composer, rowPolicy, setMeasurePolicy)
                Updater.set(composer, rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                Updater.set(composer, rowModifier, setModifier)
                val startModifier = with(rowScope) { baseModifier.weight(1f) }.padding(top = spacing.dp)
                val report = contentState as LansaTixUiState
                val start = report.startDate
                // A missing start date is shown as an empty field and is never defaulted.
                val startText = if (start == null) {
                    ""
                } else {
                    // The instant is converted in the device's current zone, so the same stored
                    // date can show a different day on devices in different zones.
                    val time = LocalDateTime.ofInstant(start, ZoneId.systemDefault())
                    val dayOfMonth = time.dayOfMonth
                    val monthValue = time.monthValue
                    // The text is assembled from the day, month and year with "." separators;
                    // formatDatePart is applied to the day and the month.
                    formatDatePart(dayOfMonth) + "." + formatDatePart(monthValue) + "." + time.year
                }
                composerImpl.startReplaceGroup(552928011)
                val onStartDateChange = dateCallback as (Any?) -> Unit
                val startChanged = composerImpl.changed(onStartDateChange)
                var startCallback = composerImpl.rememberedValue()
                // Each DateChangeCallback index (21/22 here, 27/28, 23/24 and 25/26 elsewhere) is
                // a different variant of that class. The indices are not interchangeable between
                // the start and end fields.
                if (startChanged || startCallback === emptyValue) {
                    startCallback = DateChangeCallback(onStartDateChange, 21)
                    composerImpl.updateRememberedValue(startCallback)
                }
                val startDateChange = startCallback as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                Widgets.DateField(startModifier, "Start Date", startText, startDateChange, composer, 48)
                // This spacer keeps a 4 gap between the start and end fields.
                SpacerKt.Spacer(baseModifier.width(4.dp), composer, 6)
                val endModifier = with(rowScope) { baseModifier.weight(1f) }.padding(top = spacing.dp)
                val end = report.endDate
                val endText = if (end == null) {
                    ""
                } else {
                    val time = LocalDateTime.ofInstant(end, ZoneId.systemDefault())
                    val dayOfMonth = time.dayOfMonth
                    val monthValue = time.monthValue
                    formatDatePart(dayOfMonth) + "." + formatDatePart(monthValue) + "." + time.year
                }
                composerImpl.startReplaceGroup(552944425)
                val onEndDateChange = endCallback as (Any?) -> Unit
                val endChanged = composerImpl.changed(onEndDateChange)
                var endCallbackValue = composerImpl.rememberedValue()
                if (endChanged || endCallbackValue === emptyValue) {
                    endCallbackValue = DateChangeCallback(onEndDateChange, 22)
                    composerImpl.updateRememberedValue(endCallbackValue)
                }
                val endDateChange = endCallbackValue as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                Widgets.DateField(endModifier, "End Date", endText, endDateChange, composer, 48)
                // This closes only the row. The tab row and pager that follow are still children
                // of the column.
                composerImpl.endNode()
                val tabRowModifier = baseModifier.padding(16.dp)
                val selectedTab = contextHolder as a0_2
                TabRowKt.TabRow(selectedTab.intValue, tabRowModifier, 0L, 0L, null, null, ComposableCalls.rememberComposableLambda(2022000407, TabRowContent(selectedTab, 3), composer),
                    composer, 1572912, 60)
                val pagerModifier = with(ColumnScopeInstance.INSTANCE) { baseModifier.fillMaxWidth(1.0f).weight(1f) }
                val pageContent = ComposableCalls.rememberComposableLambda(-1759633503, ReportPageContent(report, 1), composer)
                Widgets.Pager(stateHolder as PagerState, pagerModifier, null, null, 0, 0.0f, null, null, false, false, null, null, null, pageContent,
                    composer, 0, 3072, 8188)
                composerImpl.endNode()
                return Unit
            }
            // Kinds 7 and 8 are rendered by the separate helpers below.
            7 -> return renderFinancialSummary(arg1, arg2, arg3)
            8 -> return renderDateRange(arg1, arg2, arg3)
            else -> {
                val paddingValues = arg1 as O
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = baseModifier.padding(paddingValues)
                val spacing = 8f
                val paddedModifier = modifier.padding(horizontal = spacing.dp)
                    .fillMaxHeight()
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val composerImpl = composer
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnModifier = ModifierMaterializer.materialize(composer, paddedModifier)
                val nodeFactory = NodeSetters.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeSetters.SetMeasurePolicy
                Updater.set(composer, columnPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.SetResolvedCompositionLocals
                Updater.set(composer, columnLocals, setLocals)
                val setKeyHash = NodeSetters.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.SetModifier
                Updater.set(composer, columnModifier, setModifier)
                val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 6)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowModifier = ModifierMaterializer.materialize(composer, baseModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(composer, rowPolicy, setMeasurePolicy)
                Updater.set(composer, rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                Updater.set(composer, rowModifier, setModifier)
                val startModifier = with(rowScope) { baseModifier.weight(1f) }.padding(top = spacing.dp)
                val report = contentState as EggProductionReportUiState
                val start = report.startDate
                val startText = if (start == null) {
                    ""
                } else {
                    val time = LocalDateTime.ofInstant(start, ZoneId.systemDefault())
                    val dayOfMonth = time.dayOfMonth
                    val monthValue = time.monthValue
                    formatDatePart(dayOfMonth) + "." + formatDatePart(monthValue) + "." + time.year
                }
                composerImpl.startReplaceGroup(-404556190)
                val onStartDateChange = dateCallback as (Any?) -> Unit
                val startChanged = composerImpl.changed(onStartDateChange)
                var startCallback = composerImpl.rememberedValue()
                if (startChanged || startCallback === emptyValue) {
                    startCallback = DateChangeCallback(onStartDateChange, 27)
                    composerImpl.updateRememberedValue(startCallback)
                }
                val startDateChange = startCallback as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                Widgets.DateField(startModifier, "Start Date", startText, startDateChange, composer, 48)
                SpacerKt.Spacer(baseModifier.width(4.dp), composer, 6)
                val endModifier = with(rowScope) { baseModifier.weight(1f) }.padding(top = spacing.dp)
                val end = report.endDate
                val endText = if (end == null) {
                    ""
                } else {
                    val time = LocalDateTime.ofInstant(end, ZoneId.systemDefault())
                    val dayOfMonth = time.dayOfMonth
                    val monthValue = time.monthValue
                    formatDatePart(dayOfMonth) + "." + formatDatePart(monthValue) + "." + time.year
                }
                composerImpl.startReplaceGroup(-404539776)
                val onEndDateChange = endCallback as (Any?) -> Unit
                val endChanged = composerImpl.changed(onEndDateChange)
                var endCallbackValue = composerImpl.rememberedValue()
                if (endChanged || endCallbackValue === emptyValue) {
                    endCallbackValue = DateChangeCallback(onEndDateChange, 28)
                    composerImpl.updateRememberedValue(endCallbackValue)
                }
                val endDateChange = endCallbackValue as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                Widgets.DateField(endModifier, "End Date", endText, endDateChange, composer, 48)
                composerImpl.endNode()
                val tabRowModifier = baseModifier.padding(16.dp)
                val selectedTab = contextHolder as a0_2
                TabRowKt.TabRow(selectedTab.intValue, tabRowModifier, 0L, 0L, null, null, ComposableCalls.rememberComposableLambda(342371056, TabRowContent(selectedTab, 6), composer),
                    composer, 1572912, 60)
                val pagerModifier = with(ColumnScopeInstance.INSTANCE) { baseModifier.fillMaxWidth(1.0f).weight(1f) }
                val pageContent = ComposableCalls.rememberComposableLambda(-1491405830, ReportPageContent(report, 4), composer)
                Widgets.Pager(stateHolder as PagerState, pagerModifier, null, null, 0, 0.0f, null, null, false, false, null, null, null, pageContent,
                    composer, 0, 3072, 8188)
                composerImpl.endNode()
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
    val paddingValues = it as O
    val composer = composer as Composer
    val changedFlags = (changed as Number).toInt()
    val dirty = if ((changedFlags and 6) == 0) changedFlags or (if (composer.changed(paddingValues)) 4 else 2) else changedFlags
    // This is the same skip rule as the inline kinds, with one difference. When skipped, the whole
    // else branch is bypassed and the column is never opened, so there is nothing to close.
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val baseModifier = Modifier
        val modifier = baseModifier.padding(paddingValues)
        val spacing = 8f
        val paddedModifier = modifier.padding(horizontal = spacing.dp)
            .fillMaxHeight()
        val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val composerImpl = composer
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnModifier = ModifierMaterializer.materialize(composer, paddedModifier)
        val nodeFactory = NodeSetters.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = NodeSetters.SetMeasurePolicy
        Updater.set(composer, columnPolicy, setMeasurePolicy)
        val setLocals = NodeSetters.SetResolvedCompositionLocals
        Updater.set(composer, columnLocals, setLocals)
        val setKeyHash = NodeSetters.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            ComposeHelpers.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        val setModifier = NodeSetters.SetModifier
        Updater.set(composer, columnModifier, setModifier)
        val columnScope = ColumnScopeInstance.INSTANCE
        val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 6)
        val rowKeyHash = composerImpl.compoundKeyHash
        val rowLocals = composerImpl.currentCompositionLocalMap
        val rowModifier = ModifierMaterializer.materialize(composer, baseModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composer, rowPolicy, setMeasurePolicy)
        Updater.set(composer, rowLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            ComposeHelpers.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        Updater.set(composer, rowModifier, setModifier)
        val rowScope = RowScopeInstance.INSTANCE
        val startModifier = with(rowScope) { baseModifier.weight(1f) }.padding(top = spacing.dp)
        // In kind 7 the report state lives in stateHolder and the pager state in contentState.
        // That is the reverse of kinds 6 and 8.
        val report = stateHolder as FinanceReportUiState
        val start = report.startDate
        val startText = if (start == null) {
            ""
        } else {
            val time = LocalDateTime.ofInstant(start, ZoneId.systemDefault())
            val dayOfMonth = time.dayOfMonth
            val monthValue = time.monthValue
            formatDatePart(dayOfMonth) + "." + formatDatePart(monthValue) + "." + time.year
        }
        composerImpl.startReplaceGroup(-717239814)
        val onStartDateChange = dateCallback as (Any?) -> Unit
        val startChanged = composerImpl.changed(onStartDateChange)
        var startCallback = composerImpl.rememberedValue()
        val emptyValue = Composer.Empty
        if (startChanged || startCallback === emptyValue) {
            startCallback = DateChangeCallback(onStartDateChange, 23)
            composerImpl.updateRememberedValue(startCallback)
        }
        val startDateChange = startCallback as (Any?) -> Unit
        composerImpl.endReplaceGroup()
        Widgets.DateField(startModifier, "Start Date", startText, startDateChange, composer, 48)
        SpacerKt.Spacer(baseModifier.width(4.dp), composer, 6)
        val endModifier = with(rowScope) { baseModifier.weight(1f) }.padding(top = spacing.dp)
        val end = report.endDate
        val endText = if (end == null) {
            ""
        } else {
            val time = LocalDateTime.ofInstant(end, ZoneId.systemDefault())
            val dayOfMonth = time.dayOfMonth
            val monthValue = time.monthValue
            formatDatePart(dayOfMonth) + "." + formatDatePart(monthValue) + "." + time.year
        }
        composerImpl.startReplaceGroup(-717223400)
        val onEndDateChange = endCallback as (Any?) -> Unit
        val endChanged = composerImpl.changed(onEndDateChange)
        var endCallbackValue = composerImpl.rememberedValue()
        if (endChanged || endCallbackValue === emptyValue) {
            endCallbackValue = DateChangeCallback(onEndDateChange, 24)
            composerImpl.updateRememberedValue(endCallbackValue)
        }
        val endDateChange = endCallbackValue as (Any?) -> Unit
        composerImpl.endReplaceGroup()
        Widgets.DateField(endModifier, "End Date", endText, endDateChange, composer, 48)
        composerImpl.endNode()
        // These are fixed ARGB colors for the two slices. A slice keeps its color whatever its
        // value is.
        val incomeColor = p0.I_2.d(4281362500L)
        val income = report.totalIncome
        val incomeSlice = P2.c_2("Income", income, incomeColor)
        val expenseColor = p0.I_2.d(4294260804L)
        val expense = report.totalExpense
        val expenseSlice = P2.c_2("Expense", expense, expenseColor)
        val slices = listOf(incomeSlice, expenseSlice)
        val chartData = P2.d_2(slices)
        val chartStyle = P2.b_2()
        // The chart is only shown once there is some income or expense.
        androidx.compose.animation.a_2.b(columnScope, income > 0.0f || expense > 0.0f, null, null, null, null,
            ComposableCalls.rememberComposableLambda(1792963223, ChartContentLambda(chartData, chartStyle, 15), composer), composer, 1572870)
        val tabRowModifier = baseModifier.padding(16.dp)
        val selectedTab = contextHolder as a0_2
        TabRowKt.TabRow(selectedTab.intValue, tabRowModifier, 0L, 0L, null, null, ComposableCalls.rememberComposableLambda(1983143383, TabRowContent(selectedTab, 4), composer), composer,
            1572912, 60)
        val pagerModifier = with(ColumnScopeInstance.INSTANCE) { baseModifier.fillMaxWidth(1.0f).weight(1f) }
        val pageContent = ComposableCalls.rememberComposableLambda(-1908800755, ReportPageContent(report, 2), composer)
        Widgets.Pager(contentState as PagerState, pagerModifier, null, null, 0, 0.0f, null, null, false, false, null, null, null, pageContent,
            composer, 0, 3072, 8188)
        composerImpl.endNode()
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
    val paddingValues = it as O
    val composer = composer as Composer
    val changedFlags = (changed as Number).toInt()
    val dirty = if ((changedFlags and 6) == 0) changedFlags or (if (composer.changed(paddingValues)) 4 else 2) else changedFlags
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val baseModifier = Modifier
        val modifier = baseModifier.padding(paddingValues)
        val spacing = 8f
        val paddedModifier = modifier.padding(horizontal = spacing.dp)
            .fillMaxHeight()
        val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val composerImpl = composer
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnModifier = ModifierMaterializer.materialize(composer, paddedModifier)
        val nodeFactory = NodeSetters.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = NodeSetters.SetMeasurePolicy
        Updater.set(composer, columnPolicy, setMeasurePolicy)
        val setLocals = NodeSetters.SetResolvedCompositionLocals
        Updater.set(composer, columnLocals, setLocals)
        val setKeyHash = NodeSetters.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            ComposeHelpers.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        val setModifier = NodeSetters.SetModifier
        Updater.set(composer, columnModifier, setModifier)
        val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 6)
        val rowKeyHash = composerImpl.compoundKeyHash
        val rowLocals = composerImpl.currentCompositionLocalMap
        val rowModifier = ModifierMaterializer.materialize(composer, baseModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composer, rowPolicy, setMeasurePolicy)
        Updater.set(composer, rowLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            ComposeHelpers.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        Updater.set(composer, rowModifier, setModifier)
        val rowScope = RowScopeInstance.INSTANCE
        val startModifier = with(rowScope) { baseModifier.weight(1f) }.padding(top = spacing.dp)
        // In kind 8 the report comes from contentState and the pager state from stateHolder, which
        // matches the field layout of kind 6.
        val report = contentState as HealthRecordsReportUiState
        val start = report.startDate
        val startText = if (start == null) {
            ""
        } else {
            val time = LocalDateTime.ofInstant(start, ZoneId.systemDefault())
            val dayOfMonth = time.dayOfMonth
            val monthValue = time.monthValue
            formatDatePart(dayOfMonth) + "." + formatDatePart(monthValue) + "." + time.year
        }
        composerImpl.startReplaceGroup(-1747920834)
        val onStartDateChange = dateCallback as (Any?) -> Unit
        val startChanged = composerImpl.changed(onStartDateChange)
        var startCallback = composerImpl.rememberedValue()
        val emptyValue = Composer.Empty
        if (startChanged || startCallback === emptyValue) {
            startCallback = DateChangeCallback(onStartDateChange, 25)
            composerImpl.updateRememberedValue(startCallback)
        }
        val startDateChange = startCallback as (Any?) -> Unit
        composerImpl.endReplaceGroup()
        Widgets.DateField(startModifier, "Start Date", startText, startDateChange, composer, 48)
        SpacerKt.Spacer(baseModifier.width(4.dp), composer, 6)
        val endModifier = with(rowScope) { baseModifier.weight(1f) }.padding(top = spacing.dp)
        val end = report.endDate
        val endText = if (end == null) {
            ""
        } else {
            val time = LocalDateTime.ofInstant(end, ZoneId.systemDefault())
            val dayOfMonth = time.dayOfMonth
            val monthValue = time.monthValue
            formatDatePart(dayOfMonth) + "." + formatDatePart(monthValue) + "." + time.year
        }
        composerImpl.startReplaceGroup(-1747904420)
        val onEndDateChange = endCallback as (Any?) -> Unit
        val endChanged = composerImpl.changed(onEndDateChange)
        var endCallbackValue = composerImpl.rememberedValue()
        if (endChanged || endCallbackValue === emptyValue) {
            endCallbackValue = DateChangeCallback(onEndDateChange, 26)
            composerImpl.updateRememberedValue(endCallbackValue)
        }
        val endDateChange = endCallbackValue as (Any?) -> Unit
        composerImpl.endReplaceGroup()
        Widgets.DateField(endModifier, "End Date", endText, endDateChange, composer, 48)
        composerImpl.endNode()
        val tabRowModifier = baseModifier.padding(16.dp)
        val selectedTab = contextHolder as a0_2
        TabRowKt.TabRow(selectedTab.intValue, tabRowModifier, 0L, 0L, null, null, ComposableCalls.rememberComposableLambda(-202489404, TabRowContent(selectedTab, 5), composer), composer,
            1572912, 60)
        val pagerModifier = with(ColumnScopeInstance.INSTANCE) { baseModifier.fillMaxWidth(1.0f).weight(1f) }
        val pageContent = ComposableCalls.rememberComposableLambda(-1866128134, ReportPageContent(report, 3), composer)
        Widgets.Pager(stateHolder as PagerState, pagerModifier, null, null, 0, 0.0f, null, null, false, false, null, null, null, pageContent,
            composer, 0, 3072, 8188)
        composerImpl.endNode()
    }
    return Unit
}
