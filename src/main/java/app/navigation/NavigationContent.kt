package app.navigation

import android.content.Context
import android.content.Intent
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.farm.screens.SettingScreenUiState
import app.subscription.SubscriptionUtils
import app.ui.composables.FabLabelLambda
import com.prirarix.app.ui.dashboard.feeds.AddFeedInventoryActivity
import com.prirarix.app.ui.flocks.add.AddFlockActivity

/**
 * The add button of records.ScreenContent's home scaffold, the farm's flocks and feeds tabs (kind
 * 0, the only one its callers give): "Add Flock" on tab 0, else "Add Feed Inventory", as the flocks
 * scaffold's button (ClickAction kind 0) does; an owner whose plan has expired gets [planExpired]
 * set instead.
 */
class NavigationContent(
    val settings: SettingScreenUiState?,
    val context: Context,
    val planExpired: MutableState<*>,
    val selectedTab: MutableIntState,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /** The call that the Compose runtime makes (composer, changed). */
    override fun invoke(composer: Any?, changed: Any?): Any? = app.components.runComposable(composer) { this@NavigationContent() }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        ExtendedFloatingActionButton(onClick = {
            val subscription = settings?.user?.subscription
            if (settings != null && settings.isOwnerRole && subscription != null && SubscriptionUtils.isExpired(subscription)) {
                (planExpired as MutableState<Boolean>).value = true
            } else {
                val screen = if (selectedTab.intValue == 0) AddFlockActivity::class.java else AddFeedInventoryActivity::class.java
                context.startActivity(Intent(context, screen))
            }
        }) { FabLabelLambda(selectedTab, 0)(this) }
    }
}
