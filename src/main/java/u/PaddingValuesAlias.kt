package u

/** The name GridContentComposable's first-commit text gives Compose's PaddingValues (R8's u.u0_2). */
typealias u0_2 = androidx.compose.foundation.layout.PaddingValues
