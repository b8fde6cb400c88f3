/*
 * Builds the add-sale form's pieces as one Function3 that is invoked with a scope, the Composer
 * and a changed-flags int, and picks what to draw from the flags value fixed at construction. Most
 * pieces come in pairs: a LazyItemScope wrapper decides visibility from the shared AddSaleUiState
 * and passes a new SaleFormLambda, built with the content's flags and the same state and onChange,
 * to AnimatedVisibility. The content then runs in AnimatedVisibilityScope and draws one field.
 * Pairs are 0/1 paid amount, 2/3 notes, 4/5 the amount-due switch, 6/7 due amount, 8/9 due date,
 * 10/11 reminder time, 13/14 the sale-type radio group, 15/16 to 21/22 the four egg counts, and 23
 * with the fallback branch for the bird count, while 12 draws the sale date with no animation.
 * Each field reads the state and reports edits through onChange, and every callback is kept in the
 * composer's remembered slots so recompositions reuse it.
 */
package app.sale.action

import app.ui.common.ComposableCalls.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import layout.RowScopeInstance.INSTANCE as RowScopeInstance
import layout.SpacerKt.Spacer
import layout.ColumnKt.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import layout.RowKt.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import material.MaterialThemeKt
import app.ui.common.ComposableCalls.RadioButton
import app.ui.common.ComposableCalls.Switch
import material.TextKt.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.ui.common.ComposableCalls.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.ModifierMaterializer
import node.NodeSetters as ComposeUiNode
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.addevent.InputCallbackAdapter
import app.sale.action.FieldCallbackAdapter as ReminderTimeCallback
import app.addevent.ActionInvoker as SelectCallbackAdapter
import com.prirarix.app.models.SaleType
import app.compose.common.FieldCalls.InputField
import app.ui.widgets.Widgets.DateField as DatePickerField
import app.util.formatDatePart as twoDigits
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.jvm.functions.Function3
import app.compose.common.FieldCalls.TimePickerField
import runtime.Updater

/**
 * Content of the add-sale form: even cases render a field inside an AnimatedVisibility,
 * odd cases are the list items that wrap the matching field.
 */
@OptIn(InternalComposeApi::class)
class SaleFormLambda(
    private val flags: Int,
    private val state: AddSaleUiState,
    private val onChange: (SaleAction) -> Unit,
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * p1 is the scope, p2 the Composer and p3 the changed flags. Each branch casts p1 to the scope
     * type it expects, so an instance built with a content flags value but invoked from a
     * LazyItemScope (or the reverse) fails with ClassCastException. Only the wrapper branches read
     * p3; content branches convert it but make no decision on it.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // The branch is chosen by the constructor's flags only. Any value not listed, including
        // negative numbers and anything above 23, lands in the else branch and draws the
        // bird-count wrapper.
        when (flags) {

            0 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Full width with an 8.dp gap above; the other single-field contents use the same
                // spacing, so the fields stack evenly inside the list.
                val modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(top = 8.dp)
                // A null paid amount becomes an empty string; otherwise the string template prints
                // the number as it is, e.g. 12.5f gives "12.5".
                val value = state.paidAmount.let {
                    if (it != null) {
                        "$it"
                    } else {
                        ""
                    }
                }
                // The paid amount is flagged only while no amount is due. For example, with
                // isAnyAmountDue false, a null or 0f amount gives true and 12.5f gives false. With
                // isAnyAmountDue true the result is always false, so turning on the switch from
                // case 4 clears this error.
                val hasError =
                    if (!state.isAnyAmountDue) (state.paidAmount == null || state.paidAmount <= 0f) else false
                // The replace group brackets the remember logic, so the remembered callback keeps
                // its own slot. It also keeps that slot position stable from one composition to
                // the next.
                composer.startReplaceGroup(-1010197539)
                // True when onChange is not the instance recorded at the previous composition. A
                // new onChange therefore forces a new callback instead of keeping one that points
                // at the old lambda.
                val changed = composer.changed(onChange)
                var callback = composer.rememberedValue()
                // The slot reads Composer.Empty on the first composition, so a callback is built
                // the first time and whenever onChange changes. Otherwise the stored one is
                // reused.
                if (changed || callback == Composer.Empty) {
                    // The adapter wraps onChange together with the integer 25. The unchecked cast
                    // lets a (SaleAction) -> Unit be passed where (Any?) -> Any? is expected. The
                    // adapter is stored in the slot so later compositions can read it back.
                    callback = InputCallbackAdapter(onChange as (Any?) -> Any?, 25)
                    composer.updateRememberedValue(callback)
                }
                composer.endReplaceGroup()
                // The remembered adapter is cast to (String) -> Unit and handed to the field as
                // its edit callback. KeyboardType.Decimal asks for a keyboard suited to numbers
                // with a decimal part.
                InputField(
                    modifier,
                    "Paid Amount",
                    "Amount paid by customer. Required if no due amount.",
                    value,
                    "Enter amount paid by customer",
                    callback as (String) -> Unit,
                    hasError,
                    KeyboardType.Decimal,
                    composer, 0, 0,
                )
            }

            // Wrapper for the paid-amount content (flags 0).
            1 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // Masking with 0x11 keeps bits 0 and 4 of the changed flags. Only the result 16,
                // meaning bit 4 set and bit 0 clear, together with composer.skipping, skips the
                // body. For example, flags 16 can skip, while flags 17 or 0 always recompose.
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The paid amount is visible only while a flock is selected. The content
                    // lambda is a new SaleFormLambda with flags 0 that shares this instance's
                    // state and onChange.
                    AnimatedVisibility(
                        state.flock != null,
                        null, null, null, null,
                        rememberComposableLambda(
                            -98555250,
                            true,
                            SaleFormLambda(
                                0,
                                this.state,
                                this.onChange
                            ),
                            composer
                        ),
                        composer, 196608, 30,
                    )
                }
            }

            // Notes content, shown by wrapper 3.
            2 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(top = 8.dp)
                // orEmpty turns a null note into an empty string, so the field always gets a
                // non-null value.
                val value = state.notes.orEmpty()
                // The group key differs from the other fields' keys, so each field's remembered
                // callback sits under its own group.
                composer.startReplaceGroup(-1010158713)
                val changed = composer.changed(onChange)
                var callback = composer.rememberedValue()
                if (changed || callback == Composer.Empty) {
                    // Same remember pattern as the paid amount, but the adapter carries 26. That
                    // distinguishes it from the other text fields' adapters.
                    callback = InputCallbackAdapter(onChange as (Any?) -> Any?, 26)
                    composer.updateRememberedValue(callback)
                }
                composer.endReplaceGroup()
                // Notes never show an error (false is passed) and get a plain text keyboard. The
                // supporting-text argument is null here, unlike the amount fields.
                InputField(
                    modifier,
                    "Notes",
                    null,
                    value,
                    "Enter notes",
                    callback as (String) -> Unit,
                    false,
                    KeyboardType.Text,
                    composer, 0, 4,
                )
            }

            // Notes share the flock != null condition with the paid amount and the due switch, so
            // all three appear and disappear together.
            3 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AnimatedVisibility(
                        state.flock != null,
                        null, null, null, null,
                        rememberComposableLambda(
                            1175784772,
                            true,
                            SaleFormLambda(
                                2,
                                this.state,
                                this.onChange
                            ),
                            composer
                        ),
                        composer, 196608, 30,
                    )
                }
            }

            // Row for the amount-due switch: a label, a flexible spacer, then the switch. The row
            // node is built by hand through the composer rather than by calling a Row composable.
            4 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val modifier = Modifier.fillMaxWidth(1.0f)
                // Children are placed from the start edge and centred vertically, so the label and
                // the switch line up on the same axis.
                val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 0)
                // The compound key hash, the composition locals and the materialized modifier are
                // read before the node is opened. Each is applied to the node right after it is
                // created or reused.
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val rowModifier = ModifierMaterializer.materialize(composer, modifier)
                val factory = ComposeUiNode.Constructor
                // On first insertion a new layout node is created from the factory; on later
                // compositions the existing node is reused. Either way the setters below target
                // that node until endNode.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                // The key hash is remembered and applied only on insertion or when it differs from
                // the stored value, so an unchanged row does not reapply it.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, ComposeUiNode.SetCompositeKeyHash as Any?.(Int) -> Unit)
                }
                // The modifier is set last, after the policy, the locals and the key hash are in
                // place on the node.
                Updater.set(composer, rowModifier, ComposeUiNode.SetModifier)

                Text(
                    "Any Amount Due from customer?",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070,
                )

                // Modifier.weight is a RowScope extension, so it needs the row scope instance. The
                // weight of 1.0f takes all leftover width and pushes the switch to the end of the
                // row.
                Spacer(
                    with(RowScopeInstance) { Modifier.weight(1.0f) },
                    composer, 0,
                )

                val switchModifier = Modifier.padding(start = 8.dp)
                // The switch mirrors isAnyAmountDue. That same flag shows the due-amount and
                // due-date fields (cases 7 and 9) and disables the paid-amount error in case 0.
                val checked = state.isAnyAmountDue
                composer.startReplaceGroup(-898026030)
                val changed = composer.changed(onChange)
                var callback = composer.rememberedValue()
                if (changed || callback == Composer.Empty) {
                    // Adapter tagged 27, cast below to (Boolean) -> Unit because a switch reports
                    // the new checked value rather than text.
                    callback = InputCallbackAdapter(onChange as (Any?) -> Any?, 27)
                    composer.updateRememberedValue(callback)
                }
                composer.endReplaceGroup()
                Switch(
                    checked,
                    callback as (Boolean) -> Unit,
                    switchModifier,
                    null, false, null, null,
                    composer, 0, 120,
                )
                // Closes the row node opened at startReusableNode. The label, spacer and switch
                // become its children only because they are emitted between the two calls.
                composer.endNode()
            }

            // Wrapper for the switch row (flags 4), shown while a flock is selected.
            5 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AnimatedVisibility(
                        state.flock != null,
                        null, null, null, null,
                        rememberComposableLambda(
                            -696076957,
                            true,
                            SaleFormLambda(
                                4,
                                this.state,
                                this.onChange
                            ),
                            composer
                        ),
                        composer, 196608, 30,
                    )
                }
            }

            // Due-amount content, shown by wrapper 7.
            6 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(top = 8.dp)
                // Null becomes an empty string; any other value is printed by the string template,
                // e.g. 40f gives "40.0".
                val value = state.dueAmount.let {
                    if (it != null) {
                        "$it"
                    } else {
                        ""
                    }
                }
                // Unlike the paid amount, this check does not depend on the switch. For example,
                // null or 0f gives true and 40f gives false. It only matters while the field is
                // visible, which wrapper 7 ties to isAnyAmountDue.
                val hasError = state.dueAmount == null || state.dueAmount <= 0f
                composer.startReplaceGroup(-1010096634)
                val changed = composer.changed(onChange)
                var callback = composer.rememberedValue()
                if (changed || callback == Composer.Empty) {
                    // Adapter tagged 28, remembered under its own group like the other amount
                    // fields.
                    callback = InputCallbackAdapter(onChange as (Any?) -> Any?, 28)
                    composer.updateRememberedValue(callback)
                }
                composer.endReplaceGroup()
                InputField(
                    modifier,
                    "Due Amount",
                    "Amount due from customer. Required.",
                    value,
                    "Enter amount due from customer",
                    callback as (String) -> Unit,
                    hasError,
                    KeyboardType.Decimal,
                    composer, 0, 0,
                )
            }

            // Due amount is shown only while isAnyAmountDue is true, independent of the flock.
            7 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AnimatedVisibility(
                        state.isAnyAmountDue,
                        null, null, null, null,
                        rememberComposableLambda(
                            1727028610,
                            true,
                            SaleFormLambda(
                                6,
                                this.state,
                                this.onChange
                            ),
                            composer
                        ),
                        composer, 196608, 30,
                    )
                }
            }

            // Due-date content, shown by wrapper 9.
            8 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(top = 8.dp)
                // A null due date gives an empty string. Otherwise the text is twoDigits(day), a
                // dot, twoDigits(month), a dot and the full year.
                val value = state.dueDate.let {
                    if (it == null) {
                        ""
                    } else {
                        // The stored instant is turned into local date fields in the device's
                        // default zone. The same instant can therefore show a different day on
                        // devices in different zones.
                        val localDateTime = LocalDateTime.ofInstant(it, ZoneId.systemDefault())
                        val dayOfMonth = localDateTime.dayOfMonth
                        val monthValue = localDateTime.monthValue
                        "${twoDigits(dayOfMonth)}.${twoDigits(monthValue)}.${localDateTime.year}"
                    }
                }
                composer.startReplaceGroup(-1010062599)
                val changed = composer.changed(onChange)
                var callback = composer.rememberedValue()
                if (changed || callback == Composer.Empty) {
                    // Adapter tagged 29 for the date field.
                    callback = InputCallbackAdapter(onChange as (Any?) -> Any?, 29)
                    composer.updateRememberedValue(callback)
                }
                composer.endReplaceGroup()
                // Unlike the text fields, the date picker gets the adapter typed as
                // InputCallbackAdapter itself rather than cast to a function type.
                DatePickerField(
                    modifier,
                    "Due Date",
                    value,
                    callback as InputCallbackAdapter,
                    composer, 0,
                )
            }

            // Due date shares the isAnyAmountDue condition with the due amount, so the two appear
            // together.
            9 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AnimatedVisibility(
                        state.isAnyAmountDue,
                        null, null, null, null,
                        rememberComposableLambda(
                            -144833119,
                            true,
                            SaleFormLambda(
                                8,
                                this.state,
                                this.onChange
                            ),
                            composer
                        ),
                        composer, 196608, 30,
                    )
                }
            }

            // Reminder-time content, shown by wrapper 11.
            10 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(top = 8.dp)
                // Formats as 24-hour hours and minutes. The formatter carries the system default
                // zone, so an instant-based value resolves to local time before the hour and
                // minute fields are read.
                val value = DateTimeFormatter.ofPattern("HH:mm")
                    .withZone(ZoneId.systemDefault())
                    .format(state.dueReminderTime)
                composer.startReplaceGroup(-1009967431)
                val changed = composer.changed(onChange)
                var callback = composer.rememberedValue()
                if (changed || callback == Composer.Empty) {
                    // Here the callback is a ReminderTimeCallback built with 0, and onChange is
                    // cast to (Any?) -> Unit rather than (Any?) -> Any? as the other adapters use.
                    callback = ReminderTimeCallback(onChange as (Any?) -> Unit, 0)
                    composer.updateRememberedValue(callback)
                }
                composer.endReplaceGroup()
                // The time picker receives the adapter typed as ReminderTimeCallback.
                TimePickerField(
                    modifier,
                    "Reminder Time",
                    value,
                    callback as ReminderTimeCallback,
                    composer, 0,
                )
            }

            // Reminder time is shown only while isDueReminderEnabled is true.
            11 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AnimatedVisibility(
                        state.isDueReminderEnabled,
                        null, null, null, null,
                        rememberComposableLambda(
                            406410719,
                            true,
                            SaleFormLambda(
                                10,
                                this.state,
                                this.onChange
                            ),
                            composer
                        ),
                        composer, 196608, 30,
                    )
                }
            }

            // Sale-date item. It runs in LazyItemScope like the wrappers, applies the same skip
            // check, but draws its field directly with no AnimatedVisibility, so the date is
            // always present.
            12 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    // Same formatting as the due date: empty for null, otherwise day, month and
                    // year joined by dots in the system zone.
                    val value = state.date.let {
                        if (it == null) {
                            ""
                        } else {
                            val localDateTime = LocalDateTime.ofInstant(it, ZoneId.systemDefault())
                            val dayOfMonth = localDateTime.dayOfMonth
                            val monthValue = localDateTime.monthValue
                            "${twoDigits(dayOfMonth)}.${twoDigits(monthValue)}.${localDateTime.year}"
                        }
                    }
                    composer.startReplaceGroup(1382406523)
                    val changed = composer.changed(onChange)
                    var callback = composer.rememberedValue()
                    if (changed || callback == Composer.Empty) {
                        // Adapter tagged 24 for the sale date.
                        callback = InputCallbackAdapter(onChange as (Any?) -> Any?, 24)
                        composer.updateRememberedValue(callback)
                    }
                    composer.endReplaceGroup()
                    DatePickerField(
                        modifier,
                        "Date",
                        value,
                        callback as InputCallbackAdapter,
                        composer, 0,
                    )
                }
            }

            // Sale-type chooser: a column holding a label and a row of three radio options. It is
            // shown by wrapper 14 once a customer is set.
            13 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val columnModifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(top = 16.dp)
                // The column stacks its children from the top, aligned to the start edge, with a
                // 16.dp gap above it.
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val materializedColumn = ModifierMaterializer.materialize(composer, columnModifier)
                val factory = ComposeUiNode.Constructor
                // Outer column node; it stays open until the second endNode at the end of this
                // branch.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater.set(composer, columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    composer.updateRememberedValue(columnKeyHash)
                    composer.apply(columnKeyHash, ComposeUiNode.SetCompositeKeyHash as Any?.(Int) -> Unit)
                }
                Updater.set(composer, materializedColumn, ComposeUiNode.SetModifier)

                // Label in the theme's labelMedium style, read from the current composition.
                Text(
                    "What you are selling?",
                    Modifier,
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialThemeKt.getTypography(composer, 0).labelMedium,
                    composer, 0, 0, 65532,
                )

                // The inner row reuses the same node factory as the column. Because the column is
                // still open, this row becomes the column's second child after the label.
                val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 0)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val materializedRow = ModifierMaterializer.materialize(composer, Modifier)
                // Same create-or-reuse, set-policy, set-locals, key-hash and modifier sequence as
                // the column, applied to the nested row.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater.set(composer, rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    composer.updateRememberedValue(rowKeyHash)
                    composer.apply(rowKeyHash, ComposeUiNode.SetCompositeKeyHash as Any?.(Int) -> Unit)
                }
                Updater.set(composer, materializedRow, ComposeUiNode.SetModifier)

                // Egg option
                val isEgg = state.saleType == SaleType.EGG
                // The option is enabled only while there is no olderSaleRecord, so the sale type
                // can be picked for a new record but stays fixed once an older record is loaded.
                val eggEnabled = state.olderSaleRecord == null
                // Each option has its own group key. The three remembered click handlers therefore
                // occupy separate slots and are not mixed up between options.
                composer.startReplaceGroup(612912864)
                val eggChanged = composer.changed(onChange)
                var onEggClick = composer.rememberedValue()
                if (eggChanged || onEggClick == Composer.Empty) {
                    // The Egg click handler wraps onChange with 11; Bird and Other use 12 and 13
                    // in the same way.
                    onEggClick = SelectCallbackAdapter(onChange, 11)
                    composer.updateRememberedValue(onEggClick)
                }
                composer.endReplaceGroup()
                // Selected when the state's sale type is EGG; the Egg button passes no modifier
                // (null), while the other two get a 16.dp start padding.
                RadioButton(
                    isEgg,
                    onEggClick as () -> Unit,
                    null,
                    eggEnabled,
                    null, null,
                    composer, 0, 52,
                )
                // The option's caption sits 8.dp after its button in the same row.
                Text(
                    "Egg",
                    Modifier.padding(start = 8.dp),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialThemeKt.getTypography(composer, 0).labelMedium,
                    composer, 0, 0, 65532,
                )

                // Bird option
                val birdModifier = Modifier.padding(start = 16.dp)
                // The sale type is read once and reused for both the Bird and Other checks.
                val saleType = state.saleType
                val isBird = saleType == SaleType.BIRD
                val birdEnabled = state.olderSaleRecord == null
                composer.startReplaceGroup(612935201)
                val birdChanged = composer.changed(onChange)
                var onBirdClick = composer.rememberedValue()
                if (birdChanged || onBirdClick == Composer.Empty) {
                    // Rebuilt only when onChange changes or on first composition, same as the Egg
                    // handler.
                    onBirdClick = SelectCallbackAdapter(onChange, 12)
                    composer.updateRememberedValue(onBirdClick)
                }
                composer.endReplaceGroup()
                // Selected only when the sale type is BIRD, with the same olderSaleRecord rule for
                // enabling.
                RadioButton(
                    isBird,
                    onBirdClick as () -> Unit,
                    birdModifier,
                    birdEnabled,
                    null, null,
                    composer, 0, 48,
                )
                Text(
                    "Bird",
                    Modifier.padding(start = 8.dp),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialThemeKt.getTypography(composer, 0).labelMedium,
                    composer, 0, 0, 65532,
                )

                // Other option
                val otherModifier = Modifier.padding(start = 16.dp)
                // Selected only for OTHER. At most one of the three buttons is selected, since
                // saleType holds a single value.
                val isOther = saleType == SaleType.OTHER
                val otherEnabled = state.olderSaleRecord == null
                composer.startReplaceGroup(612957634)
                val otherChanged = composer.changed(onChange)
                var onOtherClick = composer.rememberedValue()
                if (otherChanged || onOtherClick == Composer.Empty) {
                    // Handler for Other, tagged 13.
                    onOtherClick = SelectCallbackAdapter(onChange, 13)
                    composer.updateRememberedValue(onOtherClick)
                }
                composer.endReplaceGroup()
                RadioButton(
                    isOther,
                    onOtherClick as () -> Unit,
                    otherModifier,
                    otherEnabled,
                    null, null,
                    composer, 0, 48,
                )
                Text(
                    "Other",
                    Modifier.padding(start = 8.dp),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialThemeKt.getTypography(composer, 0).labelMedium,
                    composer, 0, 0, 65532,
                )
                // The first endNode closes the inner row, the second the outer column. Swapping
                // the order or dropping one would leave a node open and mismatch the tree.
                composer.endNode()
                composer.endNode()
            }

            // The sale-type chooser (flags 13) is shown only once a customer is set.
            0x0E -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AnimatedVisibility(
                        state.customer != null,
                        null, null, null, null,
                        rememberComposableLambda(
                            119574965,
                            true,
                            SaleFormLambda(
                                13,
                                this.state,
                                this.onChange
                            ),
                            composer
                        ),
                        composer, 196608, 30,
                    )
                }
            }

            // Good egg trays content, shown by wrapper 16.
            0x0F -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(top = 8.dp)
                val value = state.goodEggTrayCount.toString()
                // With a flock, the limit is its goodTrays plus the older record's good tray
                // count, or 0 when there is no older record. For example, 10 and 3 give "Max
                // Input: 13", and 10 with no record gives "Max Input: 10". Without a flock the
                // supporting text is null.
                val maxInput = state.flock.let {
                    if (it != null) {
                        "Max Input: ${it.goodTrays + (state.olderSaleRecord?.goodEggTrayCount ?: 0)}"
                    } else {
                        null
                    }
                }
                composer.startReplaceGroup(-1010435507)
                // Uses non-short-circuit or, so both checks always run and each records its value
                // in the composer. The callback is rebuilt when a new state instance arrives as
                // well as when onChange changes, because ParseIntCallback is constructed with the
                // state itself.
                val changed = composer.changed(onChange) or composer.changedInstance(state)
                var callback = composer.rememberedValue()
                if (changed || callback == Composer.Empty) {
                    // ParseIntCallback with 0 is built from the current state and onChange. The
                    // egg and bird count fields use 1 to 4 in the same way.
                    callback = ParseIntCallback(0, state, onChange as (Any?) -> Any?)
                    composer.updateRememberedValue(callback)
                }
                composer.endReplaceGroup()
                // The error flag comes straight from state.hasGoodEggTrayCountError rather than
                // being computed here. KeyboardType.Number offers a digits keyboard.
                InputField(
                    modifier,
                    "Good Eggs Tray Count",
                    maxInput,
                    value,
                    "Enter number of good eggs trays",
                    callback as (String) -> Unit,
                    state.hasGoodEggTrayCountError,
                    KeyboardType.Number,
                    composer, 0, 0,
                )
            }

            // Egg count fields need both an EGG sale type and a selected flock. This condition is
            // repeated in wrappers 18, 20 and 22.
            0x10 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AnimatedVisibility(
                        state.saleType == SaleType.EGG && state.flock != null,
                        null, null, null, null,
                        rememberComposableLambda(
                            670818803,
                            true,
                            SaleFormLambda(
                                15,
                                this.state,
                                this.onChange
                            ),
                            composer
                        ),
                        composer, 196608, 30,
                    )
                }
            }

            // Bad egg trays content, shown by wrapper 18.
            0x11 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(top = 8.dp)
                val value = state.badEggTrayCount.toString()
                val maxInput = state.flock.let {
                    if (it != null) {
                        // For example, flock badTrays 4 plus an older record's 1 gives "Max Input:
                        // 5"; with no older record the addend is 0.
                        val maxVal = (it.badTrays + (state.olderSaleRecord?.badEggTrayCount ?: 0))
                        "Max Input: $maxVal"
                    } else {
                        null
                    }
                }
                composer.startReplaceGroup(-1010388211)
                // Same dual change check as the good trays field, so this ParseIntCallback (1)
                // always holds the current state.
                val changed = composer.changed(onChange) or composer.changedInstance(state)
                var callback = composer.rememberedValue()
                if (changed || callback == Composer.Empty) {
                    callback = ParseIntCallback(1, state, onChange as (Any?) -> Any?)
                    composer.updateRememberedValue(callback)
                }
                composer.endReplaceGroup()
                InputField(
                    modifier,
                    "Bad Eggs Tray Count",
                    maxInput,
                    value,
                    "Enter number of bad eggs trays",
                    callback as (String) -> Unit,
                    state.hasBadEggTrayCountError,
                    KeyboardType.Number,
                    composer, 0, 0,
                )
            }

            // Wrapper for bad egg trays (flags 17).
            0x12 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AnimatedVisibility(
                        state.saleType == SaleType.EGG && state.flock != null,
                        null, null, null, null,
                        rememberComposableLambda(
                            -1201042926,
                            true,
                            SaleFormLambda(
                                17,
                                this.state,
                                this.onChange
                            ),
                            composer
                        ),
                        composer, 196608, 30,
                    )
                }
            }

            // Loose good eggs content, shown by wrapper 20.
            0x13 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(top = 8.dp)
                val value = state.goodEggsNotInTray.toString()
                val maxInput = state.flock.let {
                    if (it != null) {
                        // Limit is the flock's goodEggs plus the older record's goodEggsNotInTray,
                        // or plus 0 without a record; e.g. 20 and 5 give "Max Input: 25".
                        val maxVal =
                            (it.goodEggs + (state.olderSaleRecord?.goodEggsNotInTray ?: 0))
                        "Max Input: $maxVal"
                    } else {
                        null
                    }
                }
                composer.startReplaceGroup(-1010340269)
                // Rebuilt on an onChange or state change; ParseIntCallback carries 2 for this
                // field.
                val changed = composer.changed(onChange) or composer.changedInstance(state)
                var callback = composer.rememberedValue()
                if (changed || callback == Composer.Empty) {
                    callback = ParseIntCallback(2, state, onChange as (Any?) -> Any?)
                    composer.updateRememberedValue(callback)
                }
                composer.endReplaceGroup()
                InputField(
                    modifier,
                    "Good Eggs (Not In Tray) Count",
                    maxInput,
                    value,
                    "Enter number of good eggs (Not In Tray)",
                    callback as (String) -> Unit,
                    state.hasGoodEggsNotInTrayError,
                    KeyboardType.Number,
                    composer, 0, 0,
                )
            }

            // Wrapper for loose good eggs (flags 19).
            0x14 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AnimatedVisibility(
                        state.saleType == SaleType.EGG && state.flock != null,
                        null, null, null, null,
                        rememberComposableLambda(
                            1222062641,
                            true,
                            SaleFormLambda(
                                19,
                                this.state,
                                this.onChange
                            ),
                            composer
                        ),
                        composer, 196608, 30,
                    )
                }
            }

            // Loose bad eggs content, shown by wrapper 22.
            0x15 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(top = 8.dp)
                val value = state.badEggsNotInTray.toString()
                val maxInput = state.flock.let {
                    if (it != null) {
                        // Limit is the flock's badEggs plus the older record's badEggsNotInTray,
                        // or plus 0 without a record; e.g. 6 and 0 give "Max Input: 6".
                        val maxVal =
                            (it.badEggs + (state.olderSaleRecord?.badEggsNotInTray ?: 0))
                        "Max Input: $maxVal"
                    } else {
                        null
                    }
                }
                composer.startReplaceGroup(-1010292302)
                // Same dual change check; ParseIntCallback carries 3 here.
                val changed = composer.changed(onChange) or composer.changedInstance(state)
                var callback = composer.rememberedValue()
                if (changed || callback == Composer.Empty) {
                    callback = ParseIntCallback(3, state, onChange as (Any?) -> Any?)
                    composer.updateRememberedValue(callback)
                }
                composer.endReplaceGroup()
                InputField(
                    modifier,
                    "Bad Eggs (Not In Tray) Count",
                    maxInput,
                    value,
                    "Enter number of bad eggs (Not In Tray)",
                    callback as (String) -> Unit,
                    state.hasBadEggsNotInTrayError,
                    KeyboardType.Number,
                    composer, 0, 0,
                )
            }

            // Wrapper for loose bad eggs, moved into renderEggItem; it wraps flags 21.
            0x16 -> renderEggItem(
                p1 as LazyItemScope,
                p2 as Composer,
                (p3 as Number).toInt()
            )

            // Bird count content, moved into renderBirdCountField; it is shown by the else-branch
            // wrapper.
            0x17 -> renderBirdCountField(
                p1 as AnimatedVisibilityScope,
                p2 as Composer,
                (p3 as Number).toInt()
            )

            else -> {
                // Fallback wrapper for the bird count (flags 23). It is used for flags 24 and for
                // every other unlisted value.
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The bird count needs a BIRD sale type and a selected flock, mirroring the
                    // egg fields' condition.
                    AnimatedVisibility(
                        state.saleType == SaleType.BIRD && state.flock != null,
                        null, null, null, null,
                        rememberComposableLambda(
                            1773306479,
                            true,
                            SaleFormLambda(
                                23,
                                this.state,
                                this.onChange
                            ),
                            composer
                        ),
                        composer, 196608, 30,
                    )
                }
            }
        }
        // Function3 requires a result, so every branch ends by returning Unit.
        return Unit
    }

    /**
     * Draws the bird count field for case 23 from the scope, composer and changed flags passed by
     * invoke. The limit adds the flock's active birds to the older record's bird count. Its
     * ParseIntCallback with 4 is rebuilt when onChange or the state instance changes.
     */
    private fun renderBirdCountField(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
        val modifier = Modifier
            .fillMaxWidth(1.0f)
            .padding(top = 8.dp)
        val value = state.birdCount.toString()
        // For example, 50 active birds and an older record with 2 birds give "Max Input: 52".
        // Without a flock no supporting text is passed.
        val maxInput = state.flock.let {
            if (it != null) {
                "Max Input: ${it.numberOfActiveBirds + (state.olderSaleRecord?.birdCount ?: 0)}"
            } else {
                null
            }
        }
        p2.startReplaceGroup(-1010245658)
        // Both checks always run because of the non-short-circuit or, matching the egg count
        // fields.
        val changed = p2.changed(onChange) or p2.changedInstance(state)
        var callback = p2.rememberedValue()
        if (changed || callback == Composer.Empty) {
            callback = ParseIntCallback(4, state, onChange as (Any?) -> Any?)
            p2.updateRememberedValue(callback)
        }
        p2.endReplaceGroup()
        // The error flag is read from state.hasBirdCountError, and the field uses the digits
        // keyboard.
        InputField(
            modifier,
            "Number of Bird",
            maxInput,
            value,
            "Enter number of birds sold",
            callback as (String) -> Unit,
            state.hasBirdCountError,
            KeyboardType.Number,
            p2, 0, 0,
        )
    }

    /**
     * Wrapper for the loose bad eggs content (flags 21). It has the same skip check and the same
     * EGG-and-flock visibility condition as wrappers 16, 18 and 20.
     */
    private fun renderEggItem(p1: LazyItemScope, p2: Composer, p3: Int) {
        // p3 is the changed flags from invoke. 16 with a skipping composer skips; e.g. 17 does
        // not.
        if ((p3 and 0x11) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            AnimatedVisibility(
                state.saleType == SaleType.EGG && state.flock != null,
                null, null, null, null,
                rememberComposableLambda(
                    -649799088,
                    true,
                    SaleFormLambda(
                        21,
                        this.state,
                        this.onChange
                    ),
                    p2,
                ),
                p2, 196608, 30,
            )
        }
    }
}
