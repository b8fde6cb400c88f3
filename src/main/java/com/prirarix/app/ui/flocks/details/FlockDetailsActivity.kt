/*
 * Shows one flock's details for an id read from the launching intent, and routes back, delete,
 * trend and report taps. The composable starts the view model's data stream for that id, then
 * redraws from the failure reason and details the model publishes. Trend and report taps start
 * other activities that receive the same id as an extra.
 */
package com.prirarix.app.ui.flocks.details

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.actions.BaseInjectActivity
import app.flock.ui.FlockDetailViewModel as FlockDetailsViewModel
import com.prirarix.app.ui.flocks.details.report.egg.EggProductionReportActivity
import com.prirarix.app.ui.flocks.details.report.finance.FinanceReportActivity
import com.prirarix.app.ui.flocks.details.report.health.HealthRecordsReportActivity
import com.prirarix.app.ui.flocks.details.report.weight.WeightRecordedReportActivity
import com.prirarix.app.ui.flocks.details.report.egg.EggProductionReportActivity as DailyProductionTrendActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FlockDetailsActivity : BaseInjectActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Null when the extra is absent, in which case ScreenContent draws nothing.
        val flockIdString = intent.getStringExtra("FLOCK_ID_HEX")

        setContent {
            ScreenContent(flockId = flockIdString)
        }
    }

    @Composable
    private fun ScreenContent(flockId: String?) {
        // Obtained before the null check, so the activity-scoped model is created even when no id
        // arrived; it outlives configuration changes.
        val viewModel = hiltViewModel<FlockDetailsViewModel>()

        // Returning early emits no UI at all, so a missing id leaves a blank screen with no
        // in-screen back button.
        if (flockId == null) {
            return
        }

        // Keyed on the id, so streaming starts once per id rather than on every recomposition, and
        // restarts only if a different id arrives.
        LaunchedEffect(flockId) {
            viewModel.startDataStreaming(flockId = FlockId(flockId))
        }

        // Collecting as state makes each new emission from the model recompose the screen.
        val flockFailureReason by viewModel.flockFailureReason.collectAsState()
        val flockDetails by viewModel.activeFlockDetails.collectAsState()

        // Trend taps open the egg production report activity under another name and add the trend
        // type; delete wraps the same string id as FlockId.
        FlockDetailsScreen(
            buttonClickListener = FlockDetailsButtonClickListener(
                onBackClicked = { finish() },
                onAddTransaction = {},
                onAddWeight = {},
                onAddHealth = {},
                onAddEgg = {},
                onAddProduction = {},
                onDeleteFlock = { viewModel.deleteFlock(FlockId(flockId)) },
                onTrendClicked = { type ->
                    val intent =
                        Intent(this@FlockDetailsActivity, DailyProductionTrendActivity::class.java)
                    intent.putExtra(ExtraKeys.FLOCK_ID_HEX, flockId)
                    intent.putExtra(ExtraKeys.TREND_TYPE, type)
                    startActivity(intent)
                },
                onCreateReport = { type ->
                    when (type) {
                        // Each report case builds an explicit intent with only the flock id extra,
                        // unlike trends, which also pass a type.
                        ReportType.FINANCE -> {
                            val intent = Intent(this, FinanceReportActivity::class.java)
                            intent.putExtra(ExtraKeys.FLOCK_ID_HEX, flockId)
                            startActivity(intent)
                        }

                        ReportType.WEIGHT -> {
                            val intent = Intent(this, WeightRecordedReportActivity::class.java)
                            intent.putExtra(ExtraKeys.FLOCK_ID_HEX, flockId)
                            startActivity(intent)
                        }

                        ReportType.HEALTH -> {
                            val intent = Intent(this, HealthRecordsReportActivity::class.java)
                            intent.putExtra(ExtraKeys.FLOCK_ID_HEX, flockId)
                            startActivity(intent)
                        }

                        // Same class the trend path opens, reached here without a trend type
                        // extra.
                        ReportType.EGG -> {
                            val intent = Intent(this, EggProductionReportActivity::class.java)
                            intent.putExtra(ExtraKeys.FLOCK_ID_HEX, flockId)
                            startActivity(intent)
                        }

                        ReportType.PRODUCTION -> {}
                    }


                },
            ),
            flockFailureReason = flockFailureReason,
            flockDetails = flockDetails
        )
    }
}
