/*
 * Wraps a list of Calendar dates so it can be passed in an Android Parcel. writeToParcel stores
 * the count, then each Calendar as a Serializable, and CREATOR reads them back in the same order.
 */
package br.com.quarira.astro.mvp.entity.calendar

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar

class CalendarDates(var dates: ArrayList<Calendar>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(dates.size)
        for (date in dates)
            dest.writeSerializable(date)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CalendarDates> {

            override fun createFromParcel(parcel: Parcel): CalendarDates {
                var dates = ArrayList<Calendar>()
                val size = parcel.readInt()
                // Reads exactly as many entries as were counted; when size is 0 the range is
                // empty, so the result is an empty list.
                for (i in 0..size - 1) {
                    dates.add(parcel.readSerializable() as Calendar)
                }
                return CalendarDates(dates)
            }

            override fun newArray(size: Int): Array<CalendarDates?> {
                return arrayOfNulls(size)
            }
        }
    }
}
