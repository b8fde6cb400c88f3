package app.zenverix

/**
 * What the add feed consumption form sends to ComposeInviteModel.
 */
sealed class Action
