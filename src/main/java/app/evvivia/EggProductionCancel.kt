package app.evvivia

/**
 * The shown effect is done with.
 */
object EggProductionCancel : EggTrayAction()
