package com.prirarix.app.ui.flocks.details

/**
 * What the buttons of the flock details screen do. onAddHealth takes the record kind: 0
 * medication, 1 vaccination, 2 mortality.
 */
class FlockDetailsButtonClickListener(
    val onBackClicked: () -> Unit,
    val onAddTransaction: () -> Unit,
    val onAddWeight: () -> Unit,
    val onAddHealth: (Int) -> Unit,
    val onAddEgg: () -> Unit,
    val onAddProduction: () -> Unit,
    val onDeleteFlock: () -> Unit,
    val onTrendClicked: (Int) -> Unit,
    val onCreateReport: (ReportType) -> Unit,
)
