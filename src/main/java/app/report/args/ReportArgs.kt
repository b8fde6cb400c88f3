/*
 * Credential subclass that carries a Bundle under a type string and throws
 * IllegalArgumentException when that type is empty.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.report.args

import android.os.Bundle
import androidx.credentials.Credential

open class ReportArgs(data: Bundle, type: String) : Credential(type, data) {
    init {
        require(type.isNotEmpty()) { "type should not be empty" }
    }
}
