package com.telmedor.money.banking.directDeposit.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A class that represents an Int between 0 and 100 inclusive that represents a
 * whole percentage.
 *
 * For an underlying primitive int, [invoke] returns `null` in case the int is negative or
 * greater than 100.
 */
class WholePercent private constructor(val rawValue: Int) : Parcelable {
    /**
     * The share left to reach 100, e.g. 30 gives 70 and 100 gives 0.
     */
    val remainder: WholePercent?
        get() = invoke(MAX_PERCENT - rawValue)

    companion object {
        private const val MIN_PERCENT = 0
        private const val MAX_PERCENT = 100

        operator fun invoke(percent: Int): WholePercent? {
            // Both bounds are inclusive, so 0 and 100 are valid.
            return if (percent in MIN_PERCENT..MAX_PERCENT) {
                    WholePercent(percent)
                } else {
                    null
                }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<WholePercent> = object : Parcelable.Creator<WholePercent> {
            override fun createFromParcel(parcel: Parcel): WholePercent {
                // Reads the single Int that writeToParcel writes, using the private constructor
                // rather than invoke.
                return WholePercent(parcel.readInt())
            }

            override fun newArray(size: Int): Array<WholePercent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rawValue)
    }
}
