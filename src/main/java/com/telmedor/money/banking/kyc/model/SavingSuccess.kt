package com.telmedor.money.banking.kyc.model

import android.os.Parcel
import android.os.Parcelable
import com.telmedor.money.banking.R

/**
 * Success state configuration for savings account KYC completion.
 *
 * This class defines the UI elements to be displayed after a user successfully
 * completes KYC for a Savings Account.
 *
 * @property amount The savings goal amount specified by the user
 */
class SavingSuccess(
    /**
     * The savings goal amount specified by the user.
     * This may be null if no specific amount was set.
     */
    val amount: String?,
) : KycSuccessState(
    titleRes = R.string.kyc_success_savings_title,
    descRes = if (amount != null) {
        /**
         * The description depends on whether an amount exists. Amount "500" gets this text with
         * additionalInfo "500", while null gets the no-amount text. descType stays AMOUNT either
         * way.
         */
        R.string.kyc_success_savings_desc
    } else {
        R.string.kyc_success_savings_desc_no_amount
    },
    descType = DescriptionType.AMOUNT,
    icon = R.drawable.ic_umbrella,
    additionalInfo = amount,
) {

    override fun describeContents(): Int {
        return 0
    }

    // Only amount is parcelled, because every base field is derived from it again in the
    // constructor.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
    }

    companion object CREATOR : Parcelable.Creator<SavingSuccess> {
        override fun createFromParcel(parcel: Parcel): SavingSuccess {
            return SavingSuccess(
                amount = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SavingSuccess?> {
            return arrayOfNulls(size)
        }
    }
}
