package com.telmedor.money.banking.kyc.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Base configuration class for KYC product flows.
 *
 * This class defines the common structure for all KYC product configurations,
 * which include:
 * - A display name for the product
 * - A success state to show after successful KYC completion
 *
 * Product-specific configurations should extend this class and provide
 * appropriate success states for that product.
 */
open class KycProductConfig(
    /**
     * The display name of the product being applied for.
     * This is a string resource ID that will be localized for display to the user.
     */
    val productName: Int,

    /**
     * The success screen configuration to be displayed after successful KYC.
     * This defines titles, descriptions, icons, and other visual elements.
     */
    val successState: KycSuccessState,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel must read them back in that
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(productName)
        dest.writeParcelable(successState, flags)
    }

    companion object CREATOR : Parcelable.Creator<KycProductConfig> {
        override fun createFromParcel(parcel: Parcel): KycProductConfig {
            // The success state is read with this class's loader so its subclass creator can be
            // found. The non-null assertion matches the non-null property.
            return KycProductConfig(
                parcel.readInt(),
                parcel.readParcelable<KycSuccessState>(KycProductConfig::class.java.classLoader)!!,
            )
        }

        override fun newArray(size: Int): Array<KycProductConfig?> {
            return arrayOfNulls(size)
        }
    }
}
