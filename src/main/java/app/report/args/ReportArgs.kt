package app.report.args

import android.os.Bundle
import base.BaseArgs

open class ReportArgs(data: Bundle, type: String) : BaseArgs(data, type) {
    init {
        // An empty type is rejected at construction, so every instance carries a non-empty type.
        require(type.isNotEmpty()) { "type should not be empty" }
    }
}
