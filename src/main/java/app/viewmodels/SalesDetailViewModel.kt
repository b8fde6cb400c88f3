package app.viewmodels

/** The sales view model, under the name that FarmLambda (kind 11) casts to. */
typealias SalesDetailViewModel = app.sales.SalesViewModel
