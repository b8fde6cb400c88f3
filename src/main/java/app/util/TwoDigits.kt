package app.util

/** A day or month number as two digits: the name FarmScreens uses for formatDatePart. */
fun twoDigits(value: Int): String = formatDatePart(value)
