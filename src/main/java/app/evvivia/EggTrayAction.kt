package app.evvivia

/**
 * What the add-eggs screen asks of its view model.
 */
abstract class EggTrayAction
