/*
 * Runs one of a fixed set of no-argument actions on a target object, chosen by an integer kind.
 * Most kinds cast the target to a particular activity and finish it, two kinds send a back press
 * through the activity's back dispatcher, one shows a time picker dialog, and kind 1 starts Google
 * sign-in from the login screen. Target and kind are fixed at construction, so an instance
 * performs the same action each time it is invoked, and because the class is a () -> Any function
 * it can be passed wherever such a lambda is expected.
 */
package app.healthrecord.ui

import android.app.TimePickerDialog
import androidx.credentials.GetCredentialRequest
import androidx.lifecycle.lifecycleScope
import app.actions.SignInCoroutine
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.prirarix.app.R
import com.prirarix.app.ui.dashboard.customers.add.AddCustomerActivity
import com.prirarix.app.ui.dashboard.customers.details.CustomerDetailActivity
import com.prirarix.app.ui.dashboard.feeds.AddFeedInventoryActivity
import com.prirarix.app.ui.dashboard.feeds.detailscreen.FeedInventoryDetailActivity
import com.prirarix.app.ui.dashboard.sales.add.SelectCustomerActivity
import com.prirarix.app.ui.dashboard.sales.add.SelectFlockActivity
import com.prirarix.app.ui.dashboard.sales.detailscreen.SaleDetailActivity
import com.prirarix.app.ui.dashboard.settings.diseases.DiseaseTypesActivity
import com.prirarix.app.ui.dashboard.settings.expense_category.ExpenseCategoriesActivity
import com.prirarix.app.ui.dashboard.settings.feed_types.BraleZaActivity
import com.prirarix.app.ui.dashboard.settings.preferences.EditPreferencesActivity
import com.prirarix.app.ui.dashboard.settings.team_manager.TeamMemberActivity
import com.prirarix.app.ui.eggs.list.EggRecordsActivity
import com.prirarix.app.ui.expense.add.AddExpenseRecordActivity
import com.prirarix.app.ui.expense.list.ExpenseRecordsActivity
import com.prirarix.app.ui.farm.CreateFarmActivity
import com.prirarix.app.ui.farm.SelectFarmActivity
import com.prirarix.app.ui.feedsconsumption.list.FeedConsumptionRecordsActivity
import com.prirarix.app.ui.flocks.details.FlockDetailsActivity
import com.prirarix.app.ui.flocks.details.report.egg.EggProductionReportActivity
import com.prirarix.app.ui.flocks.details.report.finance.FinanceReportActivity
import com.prirarix.app.ui.flocks.details.report.health.HealthRecordsReportActivity
import com.prirarix.app.ui.health.list.HealthEventsActivity
import com.prirarix.app.ui.login.LoginActivity
import com.prirarix.app.ui.premiumplans.PremiumPlanActivity
import com.prirarix.app.ui.weight.list.WeightRecordsActivity
import kotlinx.coroutines.launch
import java.security.MessageDigest
import java.util.UUID

/**
 * Shared no-argument action; [kind] selects what is done with [target].
 */
class ActivityFinisher(val target: Any?, val kind: Int) : () -> Any {
    /**
     * Each branch casts target to the type its kind expects. A target of another type fails with
     * ClassCastException, and a null target fails the cast with NullPointerException, so the
     * caller must pair kind and target correctly.
     */
    override fun invoke(): Any {
        val target = this.target
        return when (kind) {
            0 -> (target as HealthEventsActivity).finish()
            1 -> {
                // Builds a credential request carrying a SHA-256 hashed nonce and starts sign-in.
                val activity = target as LoginActivity
                val options = ArrayList<GetSignInWithGoogleOption>()
                val raw = UUID.randomUUID().toString()
                val bytes = raw.toByteArray(Charsets.UTF_8)
                // The nonce sent with the request is the 32-byte SHA-256 digest of a random UUID
                // string, not the raw UUID text.
                val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
                var nonce = ""
                for (byte in digest) {
                    // %02x prints each byte as two lowercase hex digits and treats negative bytes
                    // as unsigned, so -1 gives ff and 10 gives 0a; the finished nonce is therefore
                    // 64 characters long.
                    nonce += String.format("%02x", byte)
                }
                val webClientId = activity.getString(R.string.web_client_id)
                options.add(GetSignInWithGoogleOption(webClientId, null, nonce))
                val request = GetCredentialRequest(options.toList())
                // Sign-in runs in the activity's lifecycleScope, so the coroutine is cancelled
                // when the activity is destroyed, and invoke returns without waiting for it.
                activity.lifecycleScope.launch(block = SignInCoroutine(activity, request))
                // This branch yields Unit because invoke must return Any; every other branch
                // likewise returns the Unit produced by finish, show or onBackPressed.
                Unit
            }
            2 -> (target as PremiumPlanActivity).finish()
            3 -> (target as WeightRecordsActivity).finish()
            // Kind 4 only shows the dialog and finishes nothing.
            4 -> (target as TimePickerDialog).show()
            5 -> (target as AddCustomerActivity).finish()
            // Kinds 6 and 23 go through onBackPressedDispatcher instead of finish, so any back
            // callbacks the activity has registered handle the press first. If none is enabled,
            // the dispatcher falls back to the activity's default back behaviour.
            6 -> (target as CustomerDetailActivity).onBackPressedDispatcher.onBackPressed()
            7 -> (target as AddFeedInventoryActivity).finish()
            8 -> (target as FeedInventoryDetailActivity).finish()
            9 -> (target as SelectCustomerActivity).finish()
            10 -> (target as SelectFlockActivity).finish()
            11 -> (target as SaleDetailActivity).finish()
            12 -> (target as DiseaseTypesActivity).finish()
            13 -> (target as ExpenseCategoriesActivity).finish()
            14 -> (target as BraleZaActivity).finish()
            15 -> (target as EditPreferencesActivity).finish()
            16 -> (target as TeamMemberActivity).finish()
            17 -> (target as EggRecordsActivity).finish()
            18 -> (target as AddExpenseRecordActivity).finish()
            19 -> (target as ExpenseRecordsActivity).finish()
            20 -> (target as CreateFarmActivity).finish()
            21 -> (target as SelectFarmActivity).finish()
            22 -> (target as FeedConsumptionRecordsActivity).finish()
            23 -> (target as FlockDetailsActivity).onBackPressedDispatcher.onBackPressed()
            25 -> (target as EggProductionReportActivity).finish()
            26 -> (target as FinanceReportActivity).finish()
            // Kind 27 and any kind not listed (24 and those above 27, library lambdas that R8
            // merged here, stand in ActivityFinisherLibraryInternals.kt) finish the health records
            // report.
            else -> (target as HealthRecordsReportActivity).finish()
        }
    }
}
