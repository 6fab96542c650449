/*
 * Success screen for on-demand pay: a title and a money icon, with no description resource and no
 * additional text, so descType keeps its NONE default.
 */
package com.telmedor.money.banking.kyc.model

import android.os.Parcel
import android.os.Parcelable
import com.telmedor.money.banking.R

class RepaymentAccountSuccess :
    KycSuccessState(
        R.string.kyc_success_odp_title,
        null,
        icon = R.drawable.ic_money_shine,
        additionalInfo = null,
    ) {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Pairs with createFromParcel, which reads this marker back before returning a new instance.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<RepaymentAccountSuccess> {
        override fun createFromParcel(parcel: Parcel): RepaymentAccountSuccess {
            parcel.readInt()
            return RepaymentAccountSuccess()
        }

        override fun newArray(size: Int): Array<RepaymentAccountSuccess?> {
            return arrayOfNulls(size)
        }
    }
}
