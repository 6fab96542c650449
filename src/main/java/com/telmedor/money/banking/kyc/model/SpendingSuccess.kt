package com.telmedor.money.banking.kyc.model

import android.os.Parcel
import android.os.Parcelable
import com.telmedor.money.banking.R

/**
 * Success state configuration for spending account KYC completion.
 *
 * This class defines the UI elements to be displayed after a user successfully
 * completes KYC for a spending account. It includes:
 * - Title and description for a debit card
 * - Appropriate icon (card icon)
 * - Address information (if provided)
 */
class SpendingSuccess(
    /**
     * The user's address information.
     * This may be null if no address was provided.
     */
    val address: String?,
) : KycSuccessState(
    titleRes = R.string.kyc_success_debit_title,
    descRes = if (address != null) {
        /**
         * The description depends on whether an address exists. A non-null address gets this text
         * and becomes additionalInfo, while null gets the no-address text. descType stays ADDRESS
         * either way.
         */
        R.string.kyc_success_debit_desc
    } else {
        R.string.kyc_success_debit_desc_no_address
    },
    descType = DescriptionType.ADDRESS,
    icon = R.drawable.ic_card,
    additionalInfo = address,
) {

    override fun describeContents(): Int {
        return 0
    }

    // Only address is parcelled, because every base field is derived from it again in the
    // constructor.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
    }

    companion object CREATOR : Parcelable.Creator<SpendingSuccess> {
        override fun createFromParcel(parcel: Parcel): SpendingSuccess {
            return SpendingSuccess(
                address = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SpendingSuccess?> {
            return arrayOfNulls(size)
        }
    }
}
