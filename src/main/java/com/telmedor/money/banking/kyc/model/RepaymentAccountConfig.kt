/*
 * Fixed product configuration for on-demand pay, naming the product with its string resource and
 * pairing it with a new RepaymentAccountSuccess screen.
 */
package com.telmedor.money.banking.kyc.model

import android.os.Parcel
import android.os.Parcelable
import com.telmedor.money.banking.R

/**
 * Configuration for the repayment (on-demand pay) account product in the KYC flow.
 */
class RepaymentAccountConfig() :
    KycProductConfig(
        R.string.common_on_demand_pay,
        successState = RepaymentAccountSuccess(),
    ) {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only a one-int marker; createFromParcel consumes it and rebuilds through the
     * no-argument constructor, so no other field needs storing.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<RepaymentAccountConfig> {
        override fun createFromParcel(parcel: Parcel): RepaymentAccountConfig {
            parcel.readInt()
            return RepaymentAccountConfig()
        }

        override fun newArray(size: Int): Array<RepaymentAccountConfig?> {
            return arrayOfNulls(size)
        }
    }
}
