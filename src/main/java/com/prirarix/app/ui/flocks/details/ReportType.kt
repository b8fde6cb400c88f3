/*
 * Lists the report kinds that onCreateReport is called with.
 */
package com.prirarix.app.ui.flocks.details

/**
 * The reports that the flock details screen offers.
 */
enum class ReportType {
    FINANCE,
    WEIGHT,
    HEALTH,
    EGG,
    PRODUCTION,
}
