/*
 * Supplies one of two screen bodies from a single class. The kind set by the chosen constructor
 * decides how the untyped fields are cast back and which screen is drawn. Kind 0 wraps the sale
 * form's rows in a LazyColumn. Kind 1 draws the team manager, gates its invite sheet on the plan's
 * access and rewrites events before they reach onEvent. The private constructor is reachable only
 * through the two typed constructors, so each field always holds the type its kind's branch casts
 * it to.
 */
package app.sale.action

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.screens.DeleteInvite
import app.screens.DismissEvent
import app.screens.TeamManagerStatus
import app.screens.TeamManagerUiState
import com.prirarix.app.models.FarmInvitation

/**
 * The body (the Scaffold's content) of the screens that SaleFormContent builds; [kind] 0 is the
 * add-sale form (LazyColumnContent's rows in a LazyColumn), 1 the team manager (TeamManagerScreen),
 * whose send and the invites' delete go to onEvent as AddTeamMember and DeleteInvite.
 */
class SetEggTraySize private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val onEvent: (Any?) -> Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /** The body as the Scaffold calls it through Function3 (padding, composer, changed). */
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? =
        app.components.runComposable(composer) { this@SetEggTraySize(padding as PaddingValues) }

    /**
     * Kind 0: the sale form's list state, state and event callback, and its launchers in the order
     * LazyColumnContent takes them (customer picker, flock picker, notification permission).
     */
    constructor(
        listState: LazyListState,
        state: AddSaleUiState,
        onEvent: (Any?) -> Any?,
        customerLauncher: ManagedActivityResultLauncher<*, *>,
        context: Context,
        flockLauncher: ManagedActivityResultLauncher<*, *>,
        permissionLauncher: ManagedActivityResultLauncher<*, *>,
    ) : this(0, listState, state, onEvent, customerLauncher, context, flockLauncher, permissionLauncher)

    /**
     * Kind 1: the team manager's state and effect, its event callback, the send-invite dialog flag,
     * the members, the selected tab and the invites.
     */
    constructor(
        state: TeamManagerUiState,
        effect: DismissEvent?,
        onEvent: (Any?) -> Any?,
        showInviteDialog: MutableState<Boolean>,
        members: List<*>,
        selectedTab: MutableIntState,
        invites: List<*>,
    ) : this(1, state, effect, onEvent, showInviteDialog, members, selectedTab, invites)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Only kinds 0 and 1 can be built, so the else branch always sees kind 1's field layout.
        when (kind) {
            0 -> {
                val state = second as AddSaleUiState
                // Only the top and bottom padding are applied, so the Scaffold's start and end
                // insets do not shift the list. contentPadding then adds 16 dp on every side
                // inside it.
                LazyColumn(
                    modifier = Modifier.padding(top = padding.calculateTopPadding(), bottom = padding.calculateBottomPadding()),
                    state = first as LazyListState,
                    contentPadding = PaddingValues(16.dp),
                ) {
                    // LazyColumnContent builds the rows as a function of the LazyListScope, and
                    // that function is applied here to this column's scope.
                    LazyColumnContent(
                        state,
                        onEvent as (SaleAction) -> Unit,
                        fourth as ManagedActivityResultLauncher<*, *>,
                        fifth as Context,
                        sixth as ManagedActivityResultLauncher<*, *>,
                        seventh as ManagedActivityResultLauncher<*, *>,
                    )(this)
                }
            }

            else -> {
                // The first commit's TeamManagerScreen: the Team and Invites tabs and, on the invite
                // button's flag (fourth), the send-invite dialog with the plan's team manager access,
                // else the upgrade dialog. An invite's delete goes on as DeleteInvite; a sent or
                // cancelled invite lowers the flag.
                val state = first as TeamManagerUiState
                val showInviteDialog = fourth as MutableState<Boolean>
                // Null limits count as no access, so hasAccess is true only when the plan grants
                // team manager access.
                val hasAccess = state.limits?.hasTeamManagerAccess == true
                // This state is never set to true. With access it fills the upgrade slot, so the
                // upgrade dialog cannot open.
                val noUpgrade = remember { mutableStateOf(false) }
                // Example: with access and the flag raised, showBottomSheet is true and the
                // upgrade slot gets the false state. Without access and with the flag raised,
                // showBottomSheet is false and the raised flag itself fills the upgrade slot.
                TeamManagerScreen(
                    state.copy(showBottomSheet = hasAccess && showInviteDialog.value), TeamManagerStatus.Idle,
                    fifth as List<FarmInvitation>, seventh as List<FarmInvitation>, if (hasAccess) noUpgrade else showInviteDialog,
                    { event ->
                        if (event is FarmInvitation) onEvent(DeleteInvite(event)) else { showInviteDialog.value = false; onEvent(event) }
                    },
                    Modifier.padding(top = padding.calculateTopPadding()),
                )
            }
        }
    }
}
