/*
 * Inline value class wrapping a single Composer, with no behaviour of its own.
 */
package app.sync

import androidx.compose.runtime.Composer

@JvmInline
internal value class SkippableUpdater @PublishedApi internal constructor(
    val composer: Composer
)
