package app.records

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import java.time.Instant

/**
 * The form parts that the add-record screens share (eggs, mortality, weight): a date field, an
 * outlined text field and the scaffold with the back arrow and the save button.
 */
@OptIn(ExperimentalMaterial3Api::class)
object ComposeRecordScreens {

    /**
     * Shows the date text; the icon opens a date picker, whose pick is passed on as an ISO-8601
     * instant (Instant.toString()).
     */
    @Composable
    fun DateField(modifier: Modifier, label: String, value: String, onValueChange: (String) -> Unit) {
        var open by remember { mutableStateOf(false) }
        OutlinedTextField(
            value = value,
            onValueChange = {},
            modifier = modifier,
            label = { Text(label) },
            readOnly = true,
            trailingIcon = {
                IconButton(onClick = { open = true }) { Icon(Icons.Filled.DateRange, contentDescription = label) }
            }
        )
        if (open) {
            val state = rememberDatePickerState()
            DatePickerDialog(
                onDismissRequest = { open = false },
                confirmButton = {
                    TextButton(onClick = {
                        open = false
                        state.selectedDateMillis?.let { onValueChange(Instant.ofEpochMilli(it).toString()) }
                    }) { Text("OK") }
                }
            ) { DatePicker(state) }
        }
    }

    @Composable
    fun OutlinedField(
        modifier: Modifier,
        label: String,
        value: String,
        placeHolder: String,
        onValueChange: (String) -> Unit,
        keyboardType: KeyboardType,
        supportingText: String? = null,
        isError: Boolean = false,
        singleLine: Boolean = true,
    ) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            label = { Text(label) },
            placeholder = { Text(placeHolder) },
            supportingText = supportingText?.let { { Text(it) } },
            isError = isError,
            singleLine = singleLine,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType)
        )
    }

    /** The add-record scaffold: title and back arrow on top, the form, and Save at the bottom. */
    @Composable
    fun RecordFormScaffold(
        title: String,
        onBack: () -> Unit,
        onSave: () -> Unit,
        snackbarHostState: SnackbarHostState,
        saveLabel: @Composable RowScope.() -> Unit,
        content: @Composable () -> Unit
    ) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(title) },
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Go Back Screen")
                        }
                    }
                )
            },
            bottomBar = {
                Button(onClick = onSave, modifier = Modifier.fillMaxWidth().padding(16.dp), content = saveLabel)
            },
            snackbarHost = { SnackbarHost(snackbarHostState) }
        ) { padding ->
            Box(modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) { content() }
        }
    }
}
