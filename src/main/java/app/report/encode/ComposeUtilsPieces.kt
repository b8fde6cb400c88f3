package app.report.encode

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import chart.PieSlice
import com.qonversion.android.sdk.dto.products.QProduct
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.LinkedHashMap
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.flow.StateFlow
import measure.ContentMeasurePolicy
import app.mortality.AddMortalityEffect as AddMortalityRecordEffect
import app.mortality.AddMortalityAction as AddMortalityRecordUiEvent
import app.mortality.AddMortalityRecordUiState
import app.mortality.AddMortalityViewModel as AddMortalityRecordViewModel
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import app.premium.SnackBarEvent as PaywallEffect
import app.premium.PaywallEvent as PaywallUiEvent
import app.premium.PremiumPlanState as PaywallUiState
import app.premium.PremiumPlanViewModel as PaywallViewModel

/**
 * Pieces of ComposeUtils (app/report/encode/ComposeUtils.kt): AddMortalityRecordScreen waits on
 * app.mortality.AddMortalityViewModel (left out); PolicyLayout and LegendItem name classes that the
 * first commit lacks (measure.ContentMeasurePolicy, chart.PieSlice). They belong in that object.
 */
object ComposeUtils {

    @Composable
    fun AddMortalityRecordScreen(goBackScreen: (String) -> Unit) {
        val viewModel: AddMortalityRecordViewModel = hiltViewModel()
        val uiState by viewModel.uiState.collectAsState(initial = AddMortalityRecordUiState())
        val effect by collectWithLifecycle(viewModel.effect)

        AddMortalityRecordContent(goBackScreen, uiState, effect, viewModel::onEvent)
    }

}
