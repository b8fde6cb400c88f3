package app.util

/**
 * A day or month number as two digits, for dates written as dd/MM/yyyy or dd.MM.yyyy.
 */
fun formatDatePart(value: Int): String = if (value < 10) "0$value" else value.toString()
