/*
 * Rebuilds a DateTimeWrapper from a Parcel by reading the long seconds, then the int nanoseconds.
 */
package timestamp

import android.os.Parcel
import android.os.Parcelable

class TimestampCreator : Parcelable.Creator<DateTimeWrapper> {
    /**
     * The constructor re-runs the range check, so out-of-range parcel data throws.
     */
    override fun createFromParcel(source: Parcel): DateTimeWrapper =
        DateTimeWrapper(source.readLong(), source.readInt())

    override fun newArray(size: Int): Array<DateTimeWrapper?> = arrayOfNulls(size)
}
