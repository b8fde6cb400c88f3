/*
 * Holds a dotted version number as major, minor and patch, with -1 for any missing position, and
 * keeps any further parts in rest. Equality needs the same concrete subclass as well as matching
 * parts.
 */
package app.ui.screens

abstract class VersionNumbers {
    constructor(vararg numbers: Int) {
        this.numbers = numbers
        major = this.numbers.getOrElse(0) { -1 }
        minor = this.numbers.getOrElse(1) { -1 }
        patch = this.numbers.getOrElse(2) { -1 }
        rest = if (this.numbers.size > 3) {
            // This check runs only when more than three parts are given, so 1025 parts throw
            // IllegalArgumentException.
            require(this.numbers.size <= 1024) { "BinaryVersion with length more than 1024 are not supported. Provided length ${this.numbers.size}." }
            this.numbers.drop(3)
        } else emptyList()
    }

    val numbers: IntArray
    val major: Int
    val minor: Int
    val patch: Int
    val rest: List<Int>

    /**
     * Compares the parts in order and ignores rest. For example, 1.4.0 checked against (1, 3, 9)
     * has equal majors and minor 4 > 3, so the result is true without looking at patch.
     */
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major > major) return true
        if (this.major < major) return false
        if (this.minor > minor) return true
        if (this.minor < minor) return false
        return this.patch >= patch
    }

    override fun equals(other: Any?) =
        this === other || other != null && javaClass == other.javaClass &&
                this.major == (other as VersionNumbers).major && this.minor == other.minor &&
                this.patch == other.patch && this.rest == other.rest

    override fun hashCode(): Int {
        val withMinor = 31 * major + minor + major
        val withPatch = 31 * withMinor + patch + withMinor
        return 31 * withPatch + withPatch + rest.hashCode()
    }

    /**
     * For parts 2, -1, 5 this prints "2". No parts, or a leading -1, prints "unknown".
     */
    override fun toString() =
        numbers.takeWhile { it != -1 }.let { if (it.isEmpty()) "unknown" else it.joinToString(".") }
}
