/*
 * Carries the settings for the onboarding flow and flattens them into a Parcel so they can pass
 * between Android components. writeToParcel and createFromParcel must handle the same five fields
 * in the same order, with each boolean stored as an int.
 */
package com.telmedor.android.lifecycle

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class used to configure the NEO/Onboarding flow.
 */
data class NEOConfiguration(
    val entryPoint: EntryPoint,
    val token: String? = null,
    val hasMultipleRoles: Boolean = false,
    val displayVerificationLinkError: Boolean = false,
    val referralCode: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NEOConfiguration> =
            object : Parcelable.Creator<NEOConfiguration> {
                override fun createFromParcel(parcel: Parcel): NEOConfiguration {
                    // Fields are read back in exactly the order writeToParcel wrote them. A null
                    // entry point name fails at the !!, and an unknown name makes valueOf throw.
                    return NEOConfiguration(
                        EntryPoint.valueOf(parcel.readString()!!),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString(),
                    )
                }

                override fun newArray(i: Int): Array<NEOConfiguration?> {
                    return arrayOfNulls(i)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(entryPoint.name)
        dest.writeString(token)
        // Booleans are written as 1 or 0, and reading treats any nonzero int as true.
        dest.writeInt(if (hasMultipleRoles) 1 else 0)
        dest.writeInt(if (displayVerificationLinkError) 1 else 0)
        dest.writeString(referralCode)
    }
}
