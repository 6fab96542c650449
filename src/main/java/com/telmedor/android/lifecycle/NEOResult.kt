/*
 * Reports how the onboarding flow ended, as an entry point plus two flags, in Parcel form.
 * createFromParcel must read the entry point name and then the two ints in the order writeToParcel
 * wrote them, or mustLogout and showRoleSwitcher would swap values.
 */
package com.telmedor.android.lifecycle

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class that describes the outcome of the Onboarding flow.
 */
data class NEOResult(
    val entryPoint: EntryPoint,
    val mustLogout: Boolean,
    val showRoleSwitcher: Boolean,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NEOResult> =
            object : Parcelable.Creator<NEOResult> {
                override fun createFromParcel(parcel: Parcel): NEOResult {
                    // A null name fails at the !!, and a name that matches no EntryPoint constant
                    // makes valueOf throw.
                    return NEOResult(
                        EntryPoint.valueOf(parcel.readString()!!),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                    )
                }

                override fun newArray(i: Int): Array<NEOResult?> {
                    return arrayOfNulls(i)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(entryPoint.name)
        dest.writeInt(if (mustLogout) 1 else 0)
        dest.writeInt(if (showRoleSwitcher) 1 else 0)
    }
}
