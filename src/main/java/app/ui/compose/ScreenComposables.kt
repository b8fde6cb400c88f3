/*
 * Connects a Hilt-provided farm-creation view model to a Compose screen: the route collects its UI
 * state and status and passes them down, and the content reacts to each status change with a
 * snackbar effect before drawing the screen body. Events from the screen flow back through the
 * view model's onEvent. Small helpers follow: a two-value buffer builder, Firebase auth and
 * drawable lookups, read-only memory mapping of a content URI, writing surrounding-text extras
 * into an EditorInfo, and clearing an array slot.
 */
@file:JvmName("ScreenComposables")
@file:JvmMultifileClass

package app.ui.compose

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.UserManager
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.farm.CreateFarmEffect
import app.farm.CreateFarmEvent as CreateFarmUiEvent
import app.farm.CreateFarmUiState
import app.farm.CreateFarmViewModel
import app.farm.SnackBarEffect
import com.google.firebase.auth.FirebaseAuth
import app.ui.composables.ScreenContentLambda
import app.stats.ValueBuffer
import java.io.FileInputStream
import java.io.IOException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Collections
import kotlin.math.max
import kotlin.math.min

@Composable
fun CreateFarmRoute(
    goBackScreen: () -> Unit,
    viewModel: CreateFarmViewModel = hiltViewModel(),
) {
    // Until the flow emits, the screen renders with a state built from two nulls.
    val uiState by viewModel.uiState.collectAsState(initial = CreateFarmUiState(null, null))
    // Collection pauses while the lifecycle is below STARTED, so status changes are not observed
    // in the background.
    val status by viewModel.status.collectAsStateWithLifecycle()


    CreateFarmContent(
        goBackScreen = goBackScreen,
        uiState = uiState,
        status,
        onEvent = viewModel::onEvent
    )
}

@Composable
fun CreateFarmContent(
    goBackScreen: () -> Unit,
    uiState: CreateFarmUiState,
    status: CreateFarmEffect?,
    onEvent: (CreateFarmUiEvent) -> Unit,
) {

    val snackState = remember { SnackbarHostState() }
    val snackScope = rememberCoroutineScope()
    // Keyed on status, so the effect restarts and the previous run is cancelled each time a new
    // status arrives; a repeat of an equal status does not restart it.
    LaunchedEffect(status) {
        SnackBarEffect(status, snackState, onEvent)
    }

    // The screen body is built from the callbacks and state, then invoked directly with the
    // current composer.
    MaterialTheme(content = {

        ScreenContentLambda(
            goBackScreen,
            onEvent,
            snackState,
            status,
            uiState,
            10,
        ).invoke(currentComposer, 0)

    }
    )


}
@Composable
fun LabeledValueRow(
    modifier: Modifier,
    label: String,
    value: String,
) {
    // The row fills the width after any sizing the caller's modifier applies; the value sits 8dp
    // to the right of the label.
    Row(modifier = modifier.fillMaxWidth()) {
        Text(text = label, style = MaterialTheme.typography.titleMedium)
        Text(
            text = value,
            modifier = Modifier.padding(start = 8.dp),
            fontSize = 16.sp
        )
    }
}
typealias ValueCallback = (Any) -> Unit
typealias ActionCallback = () -> Unit
inline fun makeVector2(x: Double, y: Double): ValueBuffer {
    val v = ValueBuffer()
    // Replaces the buffer's values with a fresh two-element array, so makeVector2(1.0, 2.0) holds
    // [1.0, 2.0].
    v.values = doubleArrayOf(x, y)
    return v
}
inline fun isEqualInt( a: Int,  b: Int): Boolean {
    return a == b
}
inline fun  firebaseAuth() : FirebaseAuth{
    return FirebaseAuth.getInstance()
}
inline fun  loadDrawable( context: Context,  @DrawableRes id: Int): Drawable? {
    return AppCompatResources.getDrawable(context, id)
}
inline fun singletonListOf(value: Any?): List<Any?> {
    // The list is immutable, has exactly one element, and may hold null.
    return Collections.singletonList(value)
}
/**
 * Returns null if the resolver gives no descriptor or an IOException occurs. The mapping stays
 * valid after the channel and descriptor are closed by use.
 */
fun mapFileToBuffer(context: Context, uri: Uri): MappedByteBuffer? = try {
    context.contentResolver.openFileDescriptor(uri, "r", null)?.use { pfd ->
        FileInputStream(pfd.fileDescriptor).use { input ->
            val channel = input.channel
            // Maps the whole file, from offset 0 to its current size.
            channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size())
        }
    }
} catch (e: IOException) { null }

fun putSurroundingText(
    editorInfo: EditorInfo, text: CharSequence?,
    selectionHead: Int, selectionEnd: Int
) {
    // Extras are created on demand so the puts below have a bundle to write into.
    if (editorInfo.extras == null) {
        editorInfo.extras = Bundle()
    }
    // The text is copied, so later edits to the caller's text do not change what the editor sees;
    // null is stored as null.
    val newText = if (text == null) null else SpannableStringBuilder(text)
    editorInfo.extras.putCharSequence(
        "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
        newText
    )
    editorInfo.extras.putInt(
        "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
        selectionHead
    )
    editorInfo.extras.putInt(
        "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
        selectionEnd
    )
}

inline fun clearAt(index: Int, array: Array<Any?>) {
    // Indexes at or past the end are ignored: with size 3, index 3 leaves the array unchanged.
    if (index < array.size) {
        array[index] = null
    }
}
