/*
 * Builds the Compose login screen plus a dropdown-item helper. LoginScreen remembers a coroutine
 * scope, a snackbar host and a sign-in action bound to the hosting LoginActivity, and composes
 * ScaffoldContent with them. loginScreenContent supplies the scaffold body: a centered progress
 * text while loading, otherwise the branded page with feature list, log-in button and legal links,
 * whose handlers get the scope and snackbar host as parameters. Pressing "Log in" passes through
 * logIn's connection check before the sign-in action runs. dropdownMenuItems stands apart,
 * emitting one item per option and closing the menu through the shared expanded state.
 */
package app.actions

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.credentials.GetCredentialResponse
import app.healthrecord.ui.ActivityFinisher
import com.prirarix.app.R
import com.prirarix.app.ui.login.LoginActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The login screen: ScaffoldContent's scaffold with the snackbar host and [loginScreenContent].
 * "Log in" asks the Credential Manager for the Google account (ActivityFinisher kind 1, then
 * SignInCoroutine), whose response goes to the hosting LoginActivity's handler, the one it passes
 * as [onCredentialResponse].
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun LoginScreen(isLoading: Boolean, onCredentialResponse: (GetCredentialResponse) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on context, so a new ActivityFinisher is built only when the context changes, not on
    // every recomposition. The cast requires this composable to be hosted by LoginActivity and
    // throws ClassCastException otherwise.
    val signIn = remember(context) { ActivityFinisher(context as LoginActivity, 1) }
    // The lambda wrapping signIn becomes the onLoggedIn action that the login button eventually
    // triggers. The returned composable is invoked right here with the current composer, so its
    // content joins this composition.
    ScaffoldContent(scope, snackbarHostState, context, { signIn() }, isLoading).invoke(currentComposer, 0)
}

/**
 * Checks the connection (ClickActionHandler kind 0: "No internet connection" when there is none),
 * then runs [onLoggedIn].
 */
fun logIn(context: Context, scope: CoroutineScope, onLoggedIn: () -> Unit, snackbarHostState: SnackbarHostState) {
    // The handler is built and invoked at once on each call, so every button press starts a fresh
    // check rather than reusing an earlier result.
    ClickActionHandler(scope, onLoggedIn, context, snackbarHostState, 0).invoke()
}

/** Scaffold content of the login screen; while [isLoading] only a progress text is shown. */
fun loginScreenContent(
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    context: Context,
    onLoggedIn: () -> Unit,
    isLoading: Boolean
): @Composable (PaddingValues) -> Unit = {
    if (isLoading) {
        // The loading branch ignores the scaffold padding and fills the whole area, so the text
        // sits in the exact center.
        Box(Modifier.fillMaxSize()) {
            Text("Logging you in...", Modifier.align(Alignment.Center))
        }
    } else {
        // Only the scaffold's top inset is applied here; the bottom is handled by
        // navigationBarsPadding on the links row at the end.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = it.calculateTopPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painterResource(R.drawable.ic_launcher),
                "Coopkeeper app logo",
                Modifier.size(64.dp)
            )
            Text(
                stringResource(R.string.app_name),
                Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall
            )
            // Together with the matching spacer after the feature list, each weight(1f) takes half
            // of the leftover height. This keeps the list vertically centered between the header
            // and the legal footer; on a short screen both spacers shrink to zero.
            Spacer(Modifier.weight(1f))
            Text(
                "Once logged in, you can:",
                Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleSmall
            )
            // The Row centers the inner Column horizontally while that Column aligns its bullets
            // to Start. The lines therefore share a left edge, yet the block as a whole sits in
            // the middle.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                Column(
                    Modifier
                        .semantics { }
                        .padding(top = 8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text("\u2022 Manage multiple poultry farm effortlessly", Modifier.padding(vertical = 2.dp))
                    Text("\u2022 Manage teams with specific roles", Modifier.padding(vertical = 2.dp))
                    Text("\u2022 Access your farm from any mobile device", Modifier.padding(vertical = 2.dp))
                    Text("\u2022 Enjoy cloud sync by default", Modifier.padding(vertical = 2.dp))
                    Text("\u2022 Streamline your sales operations", Modifier.padding(vertical = 2.dp))
                    Text("\u2022 Never miss tasks with reminders", Modifier.padding(vertical = 2.dp))
                    Text("\u2022 And much more...", Modifier.padding(vertical = 2.dp))
                }
            }
            Spacer(Modifier.weight(1f))
            Text(
                "By logging in you accept our terms of conditions and privacy policy",
                Modifier
                    .semantics { }
                    .padding(horizontal = 8.dp, vertical = 16.dp)
                    .fillMaxWidth(),
                style = MaterialTheme.typography.labelLarge
            )
            // Clicking does not sign in directly: logIn first runs the connectivity check and only
            // then calls onLoggedIn, which LoginScreen wires to the ActivityFinisher.
            Button(
                onClick = { logIn(context, scope, onLoggedIn, snackbarHostState) },
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .semantics { }
                    .fillMaxWidth()
            ) {
                Text("Log in")
            }
            // Keeps the links above the system navigation bar, since the column itself takes no
            // bottom padding.
            Row(Modifier.navigationBarsPadding()) {
                // LinkClickAction kind 0 serves the terms link and kind 1 the privacy link below;
                // a new action object is created per click.
                TextButton(onClick = { LinkClickAction(context, scope as app.scope.CoroutineScope, snackbarHostState, 0).invoke() }) {
                    Text("Terms of conditions")
                }
                TextButton(onClick = { LinkClickAction(context, scope as app.scope.CoroutineScope, snackbarHostState, 1).invoke() }) {
                    Text("Privacy policy")
                }
            }
        }
    }
}

/** Items of an exposed dropdown menu; the [selectedOption] gets a tinted background. */
fun dropdownMenuItems(
    options: List<String>,
    onSelected: (String) -> Unit,
    selectedOption: String,
    enabled: Boolean,
    expanded: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    for (option in options) {
        // Clicking reports the option to onSelected and then sets expanded to false, closing the
        // menu. The highlight compares strings by equality, so duplicate options are tinted
        // together, and enabled applies to every item alike. An empty options list emits no items.
        DropdownMenuItem(
            text = { Text(option) },
            onClick = {
                onSelected(option)
                expanded.value = false
            },
            modifier = Modifier.background(
                if (option == selectedOption) MaterialTheme.colorScheme.primary.copy(alpha = 0.12f) else Color.Transparent,
                RectangleShape
            ),
            enabled = enabled
        )
    }
}
