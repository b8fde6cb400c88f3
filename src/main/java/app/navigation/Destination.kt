package app.navigation

/** The name that the compiled-form dashboard uses for its tab destinations (Screen). */
object Destination {
    /** The dashboard's start destination, its "home" tab. */
    @JvmField
    val HOME: Screen = Screen.Home
}
