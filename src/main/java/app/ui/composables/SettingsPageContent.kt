/*
 * Renders one of several settings-screen pieces, chosen by an integer variant: a flock card, a
 * primary action button, groups of clickable settings rows, or a team-invite explanation with an
 * invite button. SettingsPageContent is itself a composable function with one untyped argument, so
 * an instance can be passed wherever a single-parameter composable lambda is expected. Only
 * variant 0 reads that argument. Click handlers are built from the stored context plus a numeric
 * action code. They are wrapped in remember so they keep their identity across recompositions
 * while their keys stay equal.
 */
package app.ui.composables

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.birds.BirdTypeLookup as BirdTypes
import app.settings.ButtonContents
import com.prirarix.app.R
import com.prirarix.app.models.FlockAddition
import app.settings.SettingsItemRow
import app.settings.TeamContents
import app.ui.composables.NavigationAction as ContextAction
import androidx.compose.runtime.Composable

/**
 * Both constructor values are read-only properties, so an instance renders the same branch every
 * time it is invoked; a different section needs its own instance.
 */
class SettingsPageContent(val context: Context, val variant: Int) : @Composable (Any?) -> Unit
{
    // variant selects which composable body this instance renders
    @Composable
    override fun invoke(receiver: Any?)
    {
        when (variant)
        {
            0 ->
            {
                // The cast throws ClassCastException when the receiver is not a FlockAddition,
                // null included, so variant 0 requires a non-null FlockAddition argument.
                val flock = receiver as FlockAddition
                // A null name is shown as empty text, and getOrNull turns a bird type index
                // outside byType into null instead of throwing. Keying remember on flock creates a
                // new handler whenever a flock that is not equal to the previous one is passed.
                FlockCard(
                    modifier = Modifier,
                    name = flock.name ?: "",
                    activeBirds = flock.numberOfActiveBirds,
                    bird = BirdTypes.byType.getOrNull(flock.birdType),
                    deadBirds = flock.numberOfDeadBirds,
                    onClick = remember(context, flock) { FlockAction(context, flock, 0) }
                )
            }

            1 ->
            {
                // The padding matches the side and top spacing of the invite column in the else
                // branch, and ButtonContents.itemButtonContent supplies what is drawn inside the
                // button.
                Button(
                    modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp).fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                    onClick = remember(context) { ContextAction(context, 1) },
                    content = ButtonContents.itemButtonContent
                )
            }

            2 ->
            {
                // Each row combines a click modifier, an icon resource and a title. The integer
                // given to ContextAction is the only thing that tells these handlers apart, so
                // changing it changes which action the row triggers.
                SettingsItemRow(
                    Modifier.clickable(onClick = remember(context) { ContextAction(context, 5) }),
                    R.drawable.baseline_workspace_premium_24,
                    "Premium Plans"
                )
                SettingsItemRow(
                    Modifier.clickable(onClick = remember(context) { ContextAction(context, 6) }),
                    R.drawable.baseline_star_rate_24,
                    "Rate Us!"
                )
                SettingsItemRow(
                    Modifier.clickable(onClick = remember(context) { ContextAction(context, 7) }),
                    R.drawable.baseline_mail_outline_24,
                    "Contact Us"
                )
                // The fourth argument is passed on only some rows; the rows that omit it rely on
                // the default value that SettingsItemRow declares for that parameter.
                SettingsItemRow(
                    Modifier.clickable(onClick = remember(context) { ContextAction(context, 8) }),
                    R.drawable.baseline_fiber_new_24,
                    "Request Feature",
                    true
                )
            }

            3 ->
            {
                SettingsItemRow(
                    Modifier.clickable(onClick = remember(context) { ContextAction(context, 12) }),
                    R.drawable.baseline_build_circle_24,
                    "App Preferences",
                    true
                )
            }

            4 ->
            {
                SettingsItemRow(
                    Modifier.clickable(onClick = remember(context) { ContextAction(context, 13) }),
                    R.drawable.management,
                    "Team Manager",
                    false
                )
            }

            5 ->
            {
                SettingsItemRow(
                    Modifier.clickable(onClick = remember(context) { ContextAction(context, 14) }),
                    R.drawable.baseline_file_copy_24,
                    "Privacy Policy"
                )
                SettingsItemRow(
                    Modifier.clickable(onClick = remember(context) { ContextAction(context, 15) }),
                    R.drawable.baseline_privacy_tip_24,
                    "Terms and Conditions",
                    false
                )
            }

            else ->
            {
                // Every variant outside 0 to 5 lands here, negative values included. For example,
                // a variant of 6 or -1 shows the invite steps.
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 16.dp)
                ) {
                    Text("How it works?", style = MaterialTheme.typography.titleMedium)
                    Text(
                        "Step 1. Send Invite",
                        modifier = Modifier.padding(top = 8.dp),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Text(
                        "Step 2. Tell workers to install this app on their device.",
                        modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Text(
                        "Step 3. Tell workers to login with the email address you sent the invite to",
                        modifier = Modifier.padding(top = 8.dp),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Text(
                        "Step 4. Once they login, they will be able to accept the invite and access the farm",
                        modifier = Modifier.padding(top = 8.dp),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // The invite button has no modifier of its own, so it sits at the start of the
                    // column directly under the last step text, with its content taken from
                    // TeamContents.
                    OutlinedButton(
                        onClick = remember(context) { ContextAction(context, 17) },
                        content = TeamContents.inviteButtonContent
                    )
                }
            }
        }
        return
    }
}
