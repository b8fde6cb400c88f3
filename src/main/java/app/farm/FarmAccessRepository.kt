package app.farm

/** The farm and user documents, under the name that FarmLambda (kind 16) casts to. */
typealias FarmAccessRepository = FarmDataRepository
