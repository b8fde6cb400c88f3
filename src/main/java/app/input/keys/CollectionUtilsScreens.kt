@file:JvmName("CollectionUtils")
@file:JvmMultifileClass

package app.input.keys

import androidx.compose.runtime.Composable
import app.addevent.AddEventRecordViewModel
import app.feed2.AddEditFeedInventoryScreen
import app.feed2.FeedReminderViewModel
import com.prirarix.app.ui.health.add.AddHealthEventScreen

/*
 * Screens under the names that ScreenContentInvoker restarts them by, each passed on unchanged.
 */

/** The add health event screen (kind 1); its back and its save both call goBackScreen(false). */
@Composable
fun ReportScreen(goBackScreen: (Boolean) -> Unit, viewModel: AddEventRecordViewModel) =
    AddHealthEventScreen({ goBackScreen(false) }, viewModel)

/** The add feed inventory screen (kind 7). */
@Composable
fun FeedReminderScreen(onBack: () -> Unit, viewModel: FeedReminderViewModel) = AddEditFeedInventoryScreen(onBack, viewModel)
