package app.healthrecords

/** The health records view model, under the name that FarmLambda (kind 13) casts to. */
typealias HealthRecordsViewModel = app.healthrecord.ui.HealthEventsViewModel
