/*
 * Holds one event type name; two instances are equal when their names match.
 */
package com.prirarix.app.models

import androidx.annotation.Keep

@Keep
data class EventType(val name: String)
