/*
 * A no-argument function object whose kind decides what invoke does with its target. Kind 24 reads
 * ScreenSettings.expanded and returns a number; every other kind passes the target to I2.b_2.a and
 * returns Unit.
 */
package app.healthrecord.ui

import app.layout.ScreenSettings

/**
 * The kinds of ActivityFinisher that are library lambdas R8 merged into it: 24 (4 when expanded, 3
 * otherwise) and every kind above 27 (a WorkManager piece, z2.m_2 and I2.b_2), named here by the
 * obfuscated names that no real member can be matched to by use.
 */
class ActivityFinisherLibraryInternals(val target: Any?, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val target = this.target
        return when (kind) {
            // Kind 24 is the only one that returns a value computed from state: 4 when expanded, 3
            // otherwise.
            24 -> if ((target as ScreenSettings).expanded) 4 else 3
            else -> {
                // Every kind above 27, and any negative kind, lands here and expects target to be
                // a z2.m_2.
                val item = target as z2.m_2
                // A target of any other type throws ClassCastException at the cast above.
                I2.b_2.a(item)
                Unit
            }
        }
    }
}
