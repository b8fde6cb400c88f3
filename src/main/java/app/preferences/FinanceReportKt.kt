package app.preferences

import android.os.Bundle
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.finance.FinanceReportUiState
import app.finance.FinanceReportViewModel
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import org.json.JSONObject
import table.DataGrid
import app.ui.DiseaseScaffold

@Composable
fun BorderedText(
    text: String,
    alignment: Alignment = Alignment.Center,
) {
    val backgroundColor = T.T_2.a.current.b

    Box(
        modifier = Modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(0),
            )
            .border(
                width = 1.dp,
                color = Color.c,
                shape = RectangleShape,
            ),
    ) {
        Text(
            text = text,
            modifier = Modifier
                .padding(10.dp)
                .align(alignment),
        )
    }
}

@Composable
fun TopBarWithBack(
    onBackClick: () -> Unit,
    openFileSaveDialog: (String, FinanceReportUiState) -> Unit,
) {
    val viewModel: FinanceReportViewModel = hiltViewModel()
    // Until the first emission, the screen shows a default FinanceReportUiState.
    val state by viewModel.uiState.collectAsState(initial = FinanceReportUiState())
    val onStartDateChange = { date: String -> viewModel.setStartDate(date) }
    val onEndDateChange = { date: String -> viewModel.setEndDate(date) }
    // This lambda is rebuilt on each recomposition, so it hands over the latest state.
    val saveXlsxReport = { openFileSaveDialog("xlsx", state) }

    DateRangeContent(
        state = state,
        updateStartDate = onStartDateChange,
        updateEndDate = onEndDateChange,
        onBackClick = onBackClick,
        openFileSaveDialog = saveXlsxReport,
    )
}

@Composable
fun DateRangeContent(
    state: FinanceReportUiState,
    updateStartDate: (String) -> Unit,
    updateEndDate: (String) -> Unit,
    onBackClick: () -> Unit,
    openFileSaveDialog: () -> Unit,
) {
    val selectedTab = remember { mutableIntStateOf(0) }
    // Two pages, matching the two tab buttons and the two date fields.
    val pagerState = rememberPagerState(pageCount = { 2 })

    // Scroll the pager to the selected tab
    LaunchedEffect(selectedTab.intValue) {
        pagerState.animateScrollToPage(selectedTab.intValue)
    }
    // Select the tab of the page the pager has stopped on
    LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress) {
        // Writing only after the scroll stops keeps the intermediate pages of an animated scroll
        // from being written back into selectedTab. Such a write would restart the first effect.
        if (!pagerState.isScrollInProgress) {
            selectedTab.intValue = pagerState.currentPage
        }
    }

    DiseaseScaffold(false, false) {
        Column {
            Row {
                TextButton(onClick = onBackClick) { Text(text = "<") }
                TextButton(onClick = openFileSaveDialog) { Text(text = "xlsx") }
            }
            Row {
                TextButton(onClick = { selectedTab.intValue = 0 }) { Text(text = "1") }
                TextButton(onClick = { selectedTab.intValue = 1 }) { Text(text = "2") }
            }
            HorizontalPager(state = pagerState) { page ->
                if (page == 0) {
                    OutlinedTextField(value = state.startDate, onValueChange = updateStartDate)
                } else {
                    OutlinedTextField(value = state.endDate, onValueChange = updateEndDate)
                }
            }
        }
    }
}

@Composable
fun DataTable(
    headers: List<String>,
    data: List<List<String>>,
) {
    // With no data rows, not even the headers are drawn.
    if (data.isEmpty()) return

    // One extra row for the headers; it stays fixed once there is more than one data row
    DataGrid(
        Modifier
            .fillMaxSize()
            .padding(10.dp),
        data.size + 1,
        headers.size,
        0,
        if (data.size <= 1) 0 else 1,
        320,
        0f,
        null,
        null,
    ) { row: Int, column: Int ->
        if (row == 0) {
            NonEmptyText(text = headers[column])
        } else {
            // Row 0 is the header row, so data rows are offset by one. Every data row needs at
            // least headers.size cells.
            BorderedText(text = data[row - 1][column])
        }
    }
}

@Composable
fun NonEmptyText(text: String) {
    val shouldShow = text.isNotBlank()
    // A blank header draws an empty Surface in place of a bordered cell.
    if (!shouldShow) {
        Surface {}
        return
    }

    val backgroundColor = T.T_2.a.current.b
    Box(
        modifier = Modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(0),
            )
            .border(
                width = 1.dp,
                color = Color.c,
                shape = RectangleShape,
            ),
    ) {
        Text(
            text = text,
            modifier = Modifier
                .padding(10.dp)
                .align(Alignment.Center),
            fontWeight = FontWeight.j,
        )
    }
}


@Composable
fun LabeledContent(modifier: Modifier, title: String, value: String, fontSize: Int){
    DiseaseScaffold(false, false) {
        Box (modifier = modifier) {
            Text(title, fontSize = fontSize.sp)
            Text(value, fontSize = fontSize.sp)
        }
    }
}

/**
 * a takes the high 32 bits and b the low 32. For example, (1f, 2f) gives 0x3F80000040000000.
 */
fun packFloatPair(a: Float, b: Float): Long {
    val aBits = a.toRawBits().toLong()
    val bBits = b.toRawBits().toLong()
    // The mask is needed because toLong sign-extends. A negative float such as -1f would otherwise
    // fill the high word with ones and overwrite a.
    return (aBits shl 32) or (bBits and 0xFFFFFFFFL)
}

@Composable
fun TitledValueField(
    modifier: Modifier,
    title: String,
    value: String,
    enabled: Boolean = true
) {
    DiseaseScaffold(false, false) {
        Box (modifier = modifier){
            Text(title)
            Text(value)

        }
    }
}

/**
 * The range is half-open, and from equal to to is an empty range that passes. Bounds are checked
 * before order, so (3, 2, 5) throws IllegalArgumentException while (0, 6, 5) throws
 * IndexOutOfBoundsException.
 */
internal fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/**
 * The public key, password and digital branches turn any failure into B1.a_2, and so does an
 * unknown type. The outer catch then falls back to w1.n_2(data, type).
 */
public fun parseCredentialResponse(data: Bundle, type: String): H0.b_2 {
    return try {
        when (type) {
            "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL" ->
                try {
                    val authenticationResponseJson =
                        data.getString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON")
                    // A missing response JSON throws here, and that also ends in the fallback.
                    w1.o_2(authenticationResponseJson!!, data, 2)
                } catch (e: Exception) {
                    throw B1.a_2()
                }
            "android.credentials.TYPE_PASSWORD_CREDENTIAL" ->
                try {
                    val id = data.getString("androidx.credentials.BUNDLE_KEY_ID")
                    val password = data.getString("androidx.credentials.BUNDLE_KEY_PASSWORD")
                    // The id must be present even though only the password is passed on. A missing
                    // id ends in the fallback.
                    checkNotNull(id)
                    w1.o_2(password!!, data, 1)
                } catch (e: Exception) {
                    throw B1.a_2()
                }
            "androidx.credentials.TYPE_RESTORE_CREDENTIAL" -> {
                // Errors here are not turned into the custom fallback
                val authenticationResponseJson =
                    data.getString("androidx.credentials.BUNDLE_KEY_GET_RESTORE_CREDENTIAL_RESPONSE")
                        ?: throw x1.g_2("The device does not contain a restore credential.")
                val credential = w1.o_2(data, "androidx.credentials.TYPE_RESTORE_CREDENTIAL")
                // An empty string is rejected without parsing. Any JSONObject parse failure counts
                // as invalid.
                val isValidJson = authenticationResponseJson.isNotEmpty() &&
                    try {
                        JSONObject(authenticationResponseJson)
                        true
                    } catch (e: Exception) {
                        false
                    }
                require(isValidJson) {
                    "authenticationResponseJson must not be empty, and must be a valid JSON"
                }
                credential
            }
            "androidx.credentials.TYPE_DIGITAL_CREDENTIAL" ->
                try {
                    val credentialJson = data.getString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON")!!
                    val credential = w1.o_2(data, "androidx.credentials.TYPE_DIGITAL_CREDENTIAL")
                    val isValidJson = credentialJson.isNotEmpty() &&
                        try {
                            JSONObject(credentialJson)
                            true
                        } catch (e: Exception) {
                            false
                        }
                    // This require sits inside the try, so an invalid JSON leads to the fallback
                    // rather than an IllegalArgumentException.
                    require(isValidJson) { "credentialJson must not be empty, and must be a valid JSON" }
                    credential
                } catch (e: Exception) {
                    throw B1.a_2()
                }
            else -> throw B1.a_2()
        }
    } catch (e: B1.a_2) {
        w1.n_2(data, type)
    }
}
/**
 * Orders the component graph with Kahn's algorithm: a node becomes ready once nothing still
 * depends on it. It throws when a value interface has two providers or when the graph has a cycle.
 */
internal fun resolveComponentGraph(components: ArrayList<n4.a_2>) {
    val size = components.size

    // Nodes of the components providing each interface, keyed by interface and set flag.
    val provides: MutableMap<n4.f_2, MutableSet<n4.e_2>> = HashMap(size)

    for (component in components) {
        val node = n4.e_2(component)
        for (anInterface in component.b) {
            // The key's set flag is the opposite of isValue, so value and set providers of one
            // interface sit under different keys.
            val isValue = component.e == 0
            val key = n4.f_2(anInterface, !isValue)
            if (!provides.containsKey(key)) {
                provides[key] = HashSet()
            }
            val ensure = provides[key]
            // A value interface may be provided by one component only.
            if (ensure!!.isNotEmpty() && isValue) {
                throw IllegalArgumentException("Multiple components provide $anInterface.")
            }
            ensure.add(node)
        }
    }
    // Link every node with the nodes that provide its direct dependencies.
    for (nodes in provides.values) {
        for (node in nodes) {
            for (dependency in node.a.c) {
                if (dependency.c == 0) {
                    val isSet = dependency.b == 2
                    // A dependency that no component provides adds no edge and is skipped.
                    val dependencies = provides[n4.f_2(dependency.a, isSet)] ?: continue
                    for (dependencyNode in dependencies) {
                        node.b.add(dependencyNode)
                        dependencyNode.c.add(node)
                    }
                }
            }
        }
    }
    // collect all of the component nodes in a set
    val componentNodes: MutableSet<n4.e_2> = HashSet()
    // A component that provides several interfaces shares one node across their sets, so this set
    // holds it once.
    for (nodes in provides.values) {
        componentNodes.addAll(nodes)
    }
    // start from the nodes that no other node depends on
    val seen: MutableSet<n4.e_2> = HashSet()
    for (node in componentNodes) {
        if (node.c.isEmpty()) {
            seen.add(node)
        }
    }
    // total counts the nodes taken off. Taking a node removes it from each dependency's
    // dependents, and a dependency whose dependents run out becomes ready.
    var total = 0
    while (seen.isNotEmpty()) {
        // get an arbitrary item from the set
        val node = seen.iterator().next()
        seen.remove(node)
        total++
        for (parent in node.b) {
            parent.c.remove(node)
            if (parent.c.isEmpty()) {
                seen.add(parent)
            }
        }
    }
    // components that could not be visited are part of a cycle
    if (total != components.size) {
        val cycle: MutableList<Any> = ArrayList()
        for (node in componentNodes) {
            // These are the nodes left with both dependents and dependencies.
            if (node.c.isNotEmpty() && node.b.isNotEmpty()) {
                cycle.add(node.a)
            }
        }
        throw n4.h_2("Dependency cycle detected: ${cycle.toTypedArray().contentToString()}")
    }
}
fun halveSize(sizeValue: Long): Long {
    // The message marks this one packed value as an unspecified size, so it is rejected before
    // unpacking.
    check(sizeValue != 9205357640488583168L) { "Size is unspecified" }
    // The high word is the width and the low word the height, as packFloatPair lays them out. For
    // example, a packed (10f, 4f) gives 5f and 2f.
    val width = Float.fromBits((sizeValue shr 32).toInt()) / 2f
    val height = Float.fromBits((sizeValue and 0xFFFFFFFFL).toInt()) / 2f
    return g1.n_2.h(width, height)
}
internal fun onClickModifier(scrollState: ScrollState): Modifier {
    return Modifier.horizontalScroll(scrollState)
}
/**
 * Accepts only single-bit flags from 1 to 256 and returns the bit position, so 16 gives 4.
 * Combined flags such as 3 throw.
 */
public fun typeToIndex(type: Int): Int =
    when (type) {
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        else -> throw IllegalArgumentException(
            "type needs to be >= FIRST and <= LAST, type=$type"
        )
    }

/**
 * ScrollState.Saver keeps the scroll position across recreation, and the position starts at 0.
 */
@Composable
fun rememberDefaultScrollState(): ScrollState =
    rememberSaveable(saver = ScrollState.Saver) { ScrollState(0) }


/**
 * Wraps the name in backticks when it is in k8.m_2.a or has any character other than a letter,
 * digit or underscore. For example, my-name becomes `my-name`.
 */
internal fun renderName(name: i8.f_2): String =
    if (name.b() in k8.m_2.a || name.b().any { !it.isLetterOrDigit() && it != '_' }) {
        "`" + name.b() + "`"
    } else {
        name.b()
    }

internal fun renderQualifiedName(pathSegments: List<i8.f_2>): String =
    buildString {
        for (segment in pathSegments) {
            // No dot goes before the first segment. For example, [a, b-c] gives a.`b-c`.
            if (isNotEmpty()) append(".")
            append(renderName(segment))
        }
    }

/**
 * Returns null unless both strings start with their prefixes and the remainders are equal or
 * differ only in nullability.
 */
internal fun renderFlexibleType(
    lowerRendered: String,
    lowerPrefix: String,
    upperRendered: String,
    upperPrefix: String,
    foldedPrefix: String,
): String? {
    if (!lowerRendered.startsWith(lowerPrefix) || !upperRendered.startsWith(upperPrefix)) return null
    val infimumWithoutAnnotations = lowerRendered.substring(lowerPrefix.length)
    val supremumWithoutAnnotations = upperRendered.substring(upperPrefix.length)
    val flexibleType = "$foldedPrefix$infimumWithoutAnnotations"
    // Equal remainders fold to a single type with no marker.
    if (infimumWithoutAnnotations == supremumWithoutAnnotations) return flexibleType
    // For example, lower String and upper String? give the folded prefix plus String!.
    if (isNullableVariant(infimumWithoutAnnotations, supremumWithoutAnnotations)) {
        return "$flexibleType!"
    }

    return null
}

/**
 * Zero returns the modifier untouched. Any other value is applied as rotationZ.
 */
public fun Modifier.clipWithRadius(radius: Float): Modifier =
    if (radius != 0f) {
        this.graphicsLayer(rotationZ = radius)
    } else {
        this
    }

/**
 * Three forms match: upper with every '?' removed equals lower, upper is lower plus '?', or upper
 * is lower in parentheses plus '?'.
 */
internal fun isNullableVariant(lower: String, upper: String): Boolean =
    lower == upper.replace("?", "") ||
        (upper.contains("?") && lower + "?" == upper) ||
        "($lower)?" == upper

internal fun Modifier.onLongClickModifier(scrollState: ScrollState): Modifier {
    return verticalScroll(scrollState)
}

// The values are ordinal + 1; the first one is the fallback.
public fun findMatchingOrdinal(cameraFacing: Int): Int {
    val values = intArrayOf(1, 2, 3)
    for (value in values) {
        if (value - 1 == cameraFacing) {
            return value
        }
    }
    // Any facing outside 0..2, including negatives, gets 1.
    return 1
}
