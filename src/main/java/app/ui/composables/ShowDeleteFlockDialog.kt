/*
 * Action that makes the screen show the deleting dialog.
 */
package app.ui.composables

object ShowDeleteFlockDialog : DialogAction()
