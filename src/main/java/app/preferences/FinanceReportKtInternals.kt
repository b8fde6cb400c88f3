/*
 * Holds four helpers that share no state. DataTable lays out a header row plus the data rows in
 * table.DataGrid. parseCredentialResponse turns a Bundle and type string into an H0.b_2, falling
 * back to w1.n_2 whenever a branch throws B1.a_2. resolveComponentGraph checks a list of n4.a_2
 * components for duplicate value providers and for cycles. halveSize halves both sides of a packed
 * size.
 */
package app.preferences

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import org.json.JSONObject
import table.DataGrid

/*
 * Pieces of FinanceReportKt.kt (same package) that the build leaves out: DataTable draws through
 * table.DataGrid, a table library that no served artifact holds; parseCredentialResponse,
 * resolveComponentGraph and halveSize are copies of library internals (androidx.credentials'
 * internal credential constructors w1/B1/x1/H0, Firebase's component sorter n4, Compose's packed
 * Size g1.n_2).
 */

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
            // Row 0 shows only headers; with 3 data rows and 4 headers the grid has 4 rows, and
            // cell (2, 1) shows data[1][1].
            NonEmptyText(text = headers[column])
        } else {
            // Row 0 is the header row, so data rows are offset by one. Every data row needs at
            // least headers.size cells.
            BorderedText(text = data[row - 1][column])
        }
    }
}

/**
 * The public key, password and digital branches turn any failure into B1.a_2, and so does an
 * unknown type. The outer catch then falls back to w1.n_2(data, type).
 */
public fun parseCredentialResponse(data: Bundle, type: String): H0.b_2 {
    // Only B1.a_2 is caught, so other exceptions escape to the caller, such as the restore
    // branch's require failure.
    return try {
        when (type) {
            "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL" ->
                try {
                    val authenticationResponseJson =
                        data.getString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON")
                    // A missing response JSON throws here, and that also ends in the fallback.
                    w1.o_2(authenticationResponseJson!!, data, 2)
                } catch (e: Exception) {
                    // Any exception in this branch, including one from w1.o_2 itself, is replaced,
                    // so it reaches the fallback.
                    throw B1.a_2()
                }
            "android.credentials.TYPE_PASSWORD_CREDENTIAL" ->
                try {
                    val id = data.getString("androidx.credentials.BUNDLE_KEY_ID")
                    val password = data.getString("androidx.credentials.BUNDLE_KEY_PASSWORD")
                    // The id must be present even though only the password is passed on. A missing
                    // id ends in the fallback.
                    checkNotNull(id)
                    // Only the password goes on, with 1 as the last argument, where the public key
                    // branch passes its response JSON with 2.
                    w1.o_2(password!!, data, 1)
                } catch (e: Exception) {
                    throw B1.a_2()
                }
            "androidx.credentials.TYPE_RESTORE_CREDENTIAL" -> {
                // Errors here are not turned into the custom fallback
                val authenticationResponseJson =
                    data.getString("androidx.credentials.BUNDLE_KEY_GET_RESTORE_CREDENTIAL_RESPONSE")
                        ?: throw x1.g_2("The device does not contain a restore credential.")
                // Built before the JSON check, so if w1.o_2 throws here, that happens before
                // validation.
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
                // For example "{}" passes, while "" and "abc" fail with IllegalArgumentException,
                // which the outer catch does not take.
                require(isValidJson) {
                    "authenticationResponseJson must not be empty, and must be a valid JSON"
                }
                credential
            }
            "androidx.credentials.TYPE_DIGITAL_CREDENTIAL" ->
                try {
                    // A missing request JSON throws at !! and, being inside the try, also ends in
                    // the fallback.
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
        // The fallback gets the same data and type, so even an unknown type yields a value from
        // w1.n_2.
        w1.n_2(data, type)
    }
}
/**
 * Orders the component graph with Kahn's algorithm: a node becomes ready once nothing still
 * depends on it. It throws when a value interface has two providers or when the graph has a cycle.
 */
internal fun resolveComponentGraph(components: ArrayList<n4.a_2>) {
    // Only presizes the map; the checks below compare against components.size.
    val size = components.size

    // Nodes of the components providing each interface, keyed by interface and set flag.
    val provides: MutableMap<n4.f_2, MutableSet<n4.e_2>> = HashMap(size)

    for (component in components) {
        // One node per component, shared by every interface it provides.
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
            // Dependencies whose c is not 0 add no edge, so they never hold back ordering or count
            // toward a cycle.
            for (dependency in node.a.c) {
                if (dependency.c == 0) {
                    // With b == 2 the lookup uses the set key, otherwise the value key.
                    val isSet = dependency.b == 2
                    // A dependency that no component provides adds no edge and is skipped.
                    val dependencies = provides[n4.f_2(dependency.a, isSet)] ?: continue
                    for (dependencyNode in dependencies) {
                        // node.b gathers what node depends on, and each dependency's c gathers its
                        // dependents.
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
    // For A depending on B, A starts ready; taking A empties B.c, so B follows and total reaches
    // 2.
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
        // For A and B depending on each other, neither starts ready, total stays 0, and both are
        // listed.
        val cycle: MutableList<Any> = ArrayList()
        for (node in componentNodes) {
            // These are the nodes left with both dependents and dependencies.
            if (node.c.isNotEmpty() && node.b.isNotEmpty()) {
                cycle.add(node.a)
            }
        }
        // The message lists the n4.a_2 of each cycle node through its string form.
        throw n4.h_2("Dependency cycle detected: ${cycle.toTypedArray().contentToString()}")
    }
}
/**
 * Each side is divided on its own, so 0f stays 0f and an infinite side stays infinite.
 */
fun halveSize(sizeValue: Long): Long {
    // The message marks this one packed value as an unspecified size, so it is rejected before
    // unpacking.
    check(sizeValue != 9205357640488583168L) { "Size is unspecified" }
    // The high word is the width and the low word the height, as packFloatPair lays them out. For
    // example, a packed (10f, 4f) gives 5f and 2f.
    val width = Float.fromBits((sizeValue shr 32).toInt()) / 2f
    val height = Float.fromBits((sizeValue and 0xFFFFFFFFL).toInt()) / 2f
    // The halved width and height go to g1.n_2.h in that order.
    return g1.n_2.h(width, height)
}
