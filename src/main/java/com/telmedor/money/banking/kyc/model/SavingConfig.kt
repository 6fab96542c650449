package com.telmedor.money.banking.kyc.model

import android.os.Parcel
import android.os.Parcelable
import com.telmedor.money.banking.R

/**
 * Configuration for savings account products in the KYC flow.
 *
 * This class extends KycProductConfig to provide specific configuration
 * for savings account KYC, including:
 * - The savings goal amount (if specified)
 * - Appropriate success state based on whether an amount was specified
 */
class SavingConfig(
    /**
     * The savings goal amount specified by the user.
     * This may be null if no specific amount was set.
     */
    val amount: String?,
) : KycProductConfig(
    productName = R.string.common_savings_goal,
    successState = SavingSuccess(amount),
) {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only amount is written. The product name and success state are rebuilt from it when read, so
     * SavingSuccess is never parcelled separately here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
    }

    companion object CREATOR : Parcelable.Creator<SavingConfig> {
        /**
         * A null amount survives the round trip and again selects the no-amount description.
         */
        override fun createFromParcel(parcel: Parcel): SavingConfig {
            return SavingConfig(
                amount = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SavingConfig?> {
            return arrayOfNulls(size)
        }
    }
}
