package app.mortality

/**
 * The record is being saved.
 */
class Saving : AddMortalityEffect()
