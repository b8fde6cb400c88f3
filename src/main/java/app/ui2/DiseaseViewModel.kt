package app.ui2

/** The disease types view model, under the name that FarmLambda (kind 12) casts to, as app.addevent.UiActionHandler imports it. */
typealias DiseaseViewModel = DiseaseTypesViewModel
