package com.telmedor.money.banking.kyc.model

import android.os.Parcel
import android.os.Parcelable
import com.telmedor.money.banking.R

/**
 * Configuration for spending account products in the KYC flow.
 *
 * This class extends KycProductConfig to provide specific configuration
 * for spending account KYC, including the address information.
 */
class SpendingConfig(
    /**
     * The user's address information.
     * This may be null if no address was provided.
     */
    val address: String?,
) : KycProductConfig(
    productName = R.string.common_spending_account,
    successState = SpendingSuccess(address),
) {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only address is written. The product name and success state are rebuilt from it on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
    }

    companion object CREATOR : Parcelable.Creator<SpendingConfig> {
        /**
         * A null address round-trips as null and selects the no-address description.
         */
        override fun createFromParcel(parcel: Parcel): SpendingConfig {
            return SpendingConfig(
                address = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SpendingConfig?> {
            return arrayOfNulls(size)
        }
    }
}
