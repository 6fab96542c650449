package com.telmedor.money.banking.kyc.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Defines the success screen configuration for a KYC completion.
 *
 * This class encapsulates all the visual and textual elements to be displayed
 * on the success screen after a user completes the KYC process.
 */
open class KycSuccessState(
    /**
     * The title of the success state.
     * This is a string resource ID that will be localized for display to the user.
     */
    val titleRes: Int,

    /**
     * The description of the success state.
     * This may be a string resource ID or null if no description is needed.
     * The actual content may be parameterized based on the descType and additionalInfo.
     */
    val descRes: Int?,

    /**
     * The type of information contained in the description.
     * This helps determine how to format or process the description content.
     */
    val descType: DescriptionType = DescriptionType.NONE,

    /**
     * The resource ID of the icon to display on the success screen.
     * This may be null if no icon is needed.
     */
    val icon: Int?,

    /**
     * Additional information to be included in the description.
     * This may be null if no additional information is needed.
     */
    val additionalInfo: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is title, descRes flag and value, descType, icon flag and value, then
     * additionalInfo. createFromParcel must read in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(titleRes)
        // Nullable ints are written as a presence flag followed by the value
        if (descRes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(descRes)
        }
        // The enum goes in by name and comes back through valueOf, so renaming a constant makes
        // reading older parcels throw.
        dest.writeString(descType.name)
        if (icon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(icon)
        }
        // writeString carries null itself, so additionalInfo needs no presence flag.
        dest.writeString(additionalInfo)
    }

    companion object CREATOR : Parcelable.Creator<KycSuccessState> {
        override fun createFromParcel(parcel: Parcel): KycSuccessState {
            // A flag of 0 means null. For example, descRes null and icon 7 are written as 0, then
            // 1, 7.
            return KycSuccessState(
                titleRes = parcel.readInt(),
                descRes = if (parcel.readInt() == 0) null else parcel.readInt(),
                descType = DescriptionType.valueOf(parcel.readString()!!),
                icon = if (parcel.readInt() != 0) parcel.readInt() else null,
                additionalInfo = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<KycSuccessState?> {
            return arrayOfNulls(size)
        }
    }
}
