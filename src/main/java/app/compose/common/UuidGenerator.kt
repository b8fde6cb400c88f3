/*
 * Hands out suppliers: uuid yields a fresh random UUID string on each call, and both null
 * suppliers always return null.
 */
package app.compose.common

import java.util.UUID

data object UuidGenerator {

    fun uuid(): () -> String {
        return { UUID.randomUUID().toString() }
    }

    fun nullFirst(): () -> String? {
        return {null}
    }

    fun nullSecond(): () -> String? {
        return {null}
    }

}
