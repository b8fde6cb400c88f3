package A

/** Compose foundation's LazyListState under its obfuscated name (a final class, so no skeleton can stand for it where one is passed on). */
typealias I_2 = androidx.compose.foundation.lazy.LazyListState
