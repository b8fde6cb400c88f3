/*
 * Immutable point in time held as whole epoch seconds plus a nanosecond fraction. Every
 * constructor funnels into the primary one, whose init block runs
 * ExecutorProvider.validateTimestamp, so no out-of-range value can be built. Instances can be made
 * from a Date, an Instant or the raw pair, convert back to both, and order by seconds, then
 * nanoseconds. Parcelling writes a long and then an int, which TimestampCreator reads back in the
 * same order.
 */
package timestamp

import android.os.Parcel
import android.os.Parcelable
import java.time.Instant
import java.util.Date

class DateTimeWrapper(
        val seconds: Long, // seconds since the Unix epoch, from 0001-01-01T00:00:00Z up to but not including 10000-01-01T00:00:00Z
        val nanoseconds: Int, // fraction of the second in nanoseconds, less than one second
) : Parcelable, Comparable<DateTimeWrapper> {
    init {
        ExecutorProvider.validateTimestamp(nanoseconds, seconds)
    }

    /**
     * Dates go through splitDate so that times before the epoch still get a non-negative fraction.
     */
    constructor(date: Date) : this(splitDate(date))

    constructor(time: Instant) : this(time.epochSecond, time.nano)

    private constructor(parts: Pair<Long, Int>) : this(parts.first, parts.second)

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DateTimeWrapper> = TimestampCreator()

        // For example, -1500 ms gives -1 s and -500000000 ns, which borrows to -2 s and 500000000
        // ns.
        private fun splitDate(date: Date): Pair<Long, Int> {
            val millis = date.time
            val seconds = millis / 1000 // a second is 1000 millis
            val fraction = (date.time % 1000 * 1000000).toInt() // remaining millis as nanos
            return if (fraction >= 0) Pair(seconds, fraction) else Pair(seconds - 1, fraction + 1000000000) // a negative remainder borrows one second
        }
    }
    override fun compareTo(other: DateTimeWrapper): Int = compare(other)
    fun compare(other: DateTimeWrapper): Int =
            compareValuesBy(this, other, DateTimeWrapper::seconds, DateTimeWrapper::nanoseconds)
    override fun toString(): String = "Timestamp(seconds=$seconds, nanoseconds=$nanoseconds)"
    /**
     * Sub-millisecond nanoseconds are truncated, so a round trip through Date loses them.
     */
    fun toDate(): Date = Date((this.seconds * 1000) + (this.nanoseconds / 1000000))

    fun toInstant(): Instant = Instant.ofEpochSecond(this.seconds, this.nanoseconds.toLong())

    /**
     * Equal exactly when seconds and nanoseconds both match, consistent with compareTo.
     */
    override fun equals(other: Any?): Boolean =
            other === this || (other is DateTimeWrapper && compare(other) == 0)

    /**
     * Mixes the low and high 32 bits of seconds with the nanoseconds, so equal values hash alike.
     */
    override fun hashCode(): Int =
            (seconds.toInt() * 37 * 37 + (seconds shr 32).toInt()) * 37 + nanoseconds

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(seconds)
        dest.writeInt(nanoseconds)
    }
}
