/*
 * Two fixed destinations the dashboard can send the user to.
 */
package app

/**
 * Where the dashboard sends the user: the flocks list or the egg records (UiActionHandler kind 2).
 */
sealed class MainNavAction

data object FlocksNavAction : MainNavAction()

data object EggRecordsNavAction : MainNavAction()
