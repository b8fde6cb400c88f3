/*
 * Checks the per-day points behind the flock details' Analyse charts. The test seeds egg additions
 * and a sale at various ages and opens the flock's details from the list. It switches to the
 * Analyse tab and reads ReportViewModel's state directly. It expects two egg points and one sale
 * point: the thirty-day-old addition falls outside the range, and two additions on the same day
 * merge into one point.
 */
package com.prirarix.app.ui.flocks.details

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.analyze.AnalyzeScreenUiState
import app.analyze.ReportViewModel
import app.datastore.DataStoreManager
import app.testing.daysAgo
import app.testing.idleUntil
import app.testing.signIn
import app.testing.startedByTapping
import app.testing.store
import com.google.firebase.Timestamp
import com.prirarix.app.ui.flocks.list.FlocksActivity
import com.prirarix.app.models.EggAddition
import com.prirarix.app.models.Farm
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.SaleRecord
import com.prirarix.stubs.StandIns
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The analyse page: the farm's owner opens the flock from the flocks list and picks the
 * Analyse tab; its charts get one point a day of the flock's records in the
 * range (the last fifteen days).
 */
@RunWith(RobolectricTestRunner::class)
class AnalysePageTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun showsText(text: String) =
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theAnalyseTabChartsTheFlocksRecordsPerDayInTheRange() {
        StandIns.reset()
        val uid = signIn("u1", "owner@gmail.com", "Owner")
        store("farms", "farm1", Farm(name = "Home", ownerId = uid))
        // Acquired forty days ago, so the flock predates every record, including the one outside
        // the range.
        store("farms/farm1/flocks", "flockA", FlockAddition(name = "Layers", numberOfActiveBirds = 95, dateOfAcquisition = Timestamp(daysAgo(40))))
        store("farms/farm1/eggAdditions", "e1", EggAddition(flockId = "flockA", date = Timestamp(daysAgo(2)), goodEggs = 7))
        store("farms/farm1/eggAdditions", "e2", EggAddition(flockId = "flockA", date = Timestamp(daysAgo(1)), goodEggs = 10, badEggs = 1))
        // This makes two additions on the same day, whose point is expected to be 10 + 1 + 4 = 15
        // (good and bad eggs summed); the other day gives 7.
        store("farms/farm1/eggAdditions", "e3", EggAddition(flockId = "flockA", date = Timestamp(daysAgo(1)), goodEggs = 4))
        // Thirty days old and outside the range, so its 100 eggs must add no point.
        store("farms/farm1/eggAdditions", "e4", EggAddition(flockId = "flockA", date = Timestamp(daysAgo(30)), goodEggs = 100))
        // The sale's point is expected to be paid plus due, 20 + 5 = 25.
        store("farms/farm1/saleRecords", "s1", SaleRecord(flockId = "flockA", date = Timestamp(daysAgo(1)), paidAmount = 20f, dueAmount = 5f))
        runBlocking { DataStoreManager(ApplicationProvider.getApplicationContext()).saveFarmId("farm1") }

        val opened = ActivityScenario.launch(FlocksActivity::class.java).use { composeRule.startedByTapping(it, "Layers")!! }
        assertEquals("flockA", opened.getStringExtra("FLOCK_ID_HEX"))

        ActivityScenario.launch<FlockDetailsActivity>(opened).use { scenario ->
            showsText("Analyse")
            composeRule.onNodeWithText("Analyse").performClick()
            showsText("Egg Production")
            // the page's list, not the pager around it (the details' pager also scrolls, sideways)
            composeRule.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
                .performScrollToNode(hasText("Sales Per Day"))
            lateinit var viewModel: ReportViewModel
            // ViewModelProvider on the activity returns the instance the activity already holds
            // for this class, so the state read here is the screen's own.
            scenario.onActivity { viewModel = ViewModelProvider(it)[ReportViewModel::class.java] }
            var state = AnalyzeScreenUiState()
            // Collecting in viewModelScope ties the collector's lifetime to the view model, and
            // each emission replaces the local copy.
            viewModel.viewModelScope.launch { viewModel.state.collect { state = it } }
            // Waits for the point counts the range allows before the values are compared.
            idleUntil { state.eggDataPoints.size == 2 && state.saleDataPoints.size == 1 }
            // The values are sorted because the test does not fix the order of the points.
            assertEquals(listOf(7f, 15f), state.eggDataPoints.map { it.point.y }.sorted())
            assertEquals(listOf(25f), state.saleDataPoints.map { it.point.y })
        }
    }
}
