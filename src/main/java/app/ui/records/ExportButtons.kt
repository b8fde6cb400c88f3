/*
 * Lists the flock's report options as tonal ListItems in a padded column. Each row's click opens a
 * report activity for the flock id target through the click helpers of the same package. The texts
 * and icons come from ExportOptionLambdas, so the row order here decides which report sits where.
 * The egg production row sits between the first and second items and appears only while expanded
 * is true.
 */
package app.ui.records

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.records.ExportOptionLambdas as ComposableLambdas

/*
 * The first commit's RecordScreens.ExportButtons (a member of RecordScreens' companion in
 * RecordScreens.kt), moved here from RecordScreensInternals.kt: the flock details' Reports page, the
 * list of the flock's reports (finance, health records, weight; egg production only for a laying
 * flock, `expanded`), each opening its report activity for the flock whose id is `target`. Its list
 * items and clicks are RecordScreensParts.kt's (ExportOptionLambdas, named ComposableLambdas here as
 * the first commit names them). The compiled-form pager calls it through RecordScreens.ExportButtons
 * with an explicit Composer (its companion member, through app/report/egg/ReportsPage.java).
 */

@Composable
fun ExportButtons(target: String, expanded: Boolean) {
    // Read once during composition and captured by every click lambda, because LocalContext can
    // only be read inside a composable.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    ) {
        ListItem(
            headlineContent = ComposableLambdas.firstHeadline,
            modifier = Modifier.clickable { onFirstOptionClick(context, target) },
            leadingContent = ComposableLambdas.firstLeading,
            trailingContent = ComposableLambdas.firstTrailing,
            tonalElevation = 1.dp
        )

        // Toggling expanded animates the egg production row in or out instead of inserting or
        // removing it abruptly.
        AnimatedVisibility(visible = expanded) {
            ExpandedOptionContent(context, target)
        }

        // The 8 dp top padding separates this row from the one above it, and the first row has
        // none.
        ListItem(
            headlineContent = ComposableLambdas.secondHeadline,
            modifier = Modifier
                .padding(top = 8.dp)
                .clickable { onSecondOptionClick(context, target) },
            leadingContent = ComposableLambdas.secondLeading,
            trailingContent = ComposableLambdas.secondTrailing,
            tonalElevation = 1.dp
        )

        ListItem(
            headlineContent = ComposableLambdas.thirdHeadline,
            modifier = Modifier
                .padding(top = 8.dp)
                .clickable { onThirdOptionClick(context, target) },
            leadingContent = ComposableLambdas.thirdLeading,
            trailingContent = ComposableLambdas.thirdTrailing,
            tonalElevation = 1.dp
        )
    }
}
