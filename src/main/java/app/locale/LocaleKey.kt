/*
 * Wraps a Locale so that equality, hashing and printing all go through its language tag. Two keys
 * are equal exactly when their tags are the same string, which keeps equals and hashCode
 * consistent for use in maps and sets.
 */
package app.locale

import java.util.Locale

class LocaleKey(val locale: Locale) {
    override fun equals(other: Any?): Boolean {
        // Null and non-LocaleKey arguments return false before the identity check.
        if (other == null) return false
        if (other !is LocaleKey) return false
        if (this === other) return true
        val myLangTag = locale.toLanguageTag()
        val otherLangTag = other.locale.toLanguageTag()
        return myLangTag == otherLangTag
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
