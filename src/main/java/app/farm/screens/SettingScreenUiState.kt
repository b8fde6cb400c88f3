package app.farm.screens

import com.prirarix.app.models.User

/**
 * The settings page's state: the signed-in user, whether that user owns the active farm, and the
 * app's version name. Java callers read the fields directly.
 */
data class SettingScreenUiState(
    @JvmField val user: User? = null,
    @JvmField val isOwnerRole: Boolean = false,
    @JvmField val appVersion: String = "",
)
