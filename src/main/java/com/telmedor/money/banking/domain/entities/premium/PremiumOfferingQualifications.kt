/*
 * Carries a qualifying deposit amount and window between navigation destinations, either as a
 * Parcelable inside a Bundle or as JSON text. writeToParcel and CREATOR must agree on field order,
 * and navigationType wires both paths into Navigation.
 */
package com.telmedor.money.banking.domain.entities.premium

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavType
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class PremiumOfferingQualifications(
    val qualifyingDepositAmount: Double,
    val qualifyingDepositWindow: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The double goes first and then the int; createFromParcel reads them back in this same
        // order, so reordering either side corrupts both values.
        dest.writeDouble(qualifyingDepositAmount)
        dest.writeInt(qualifyingDepositWindow)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PremiumOfferingQualifications> {
            override fun createFromParcel(parcel: Parcel) = PremiumOfferingQualifications(
                parcel.readDouble(),
                parcel.readInt(),
            )
            override fun newArray(size: Int): Array<PremiumOfferingQualifications?> = arrayOfNulls(size)
        }

        /**
         * Passing false means this argument cannot be null.
         */
        val navigationType: NavType<PremiumOfferingQualifications> = object : NavType<PremiumOfferingQualifications>(false) {
            @Suppress("DEPRECATION")
            override fun get(bundle: Bundle, key: String): PremiumOfferingQualifications? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bundle.getParcelable(key, PremiumOfferingQualifications::class.java)
            else
                bundle.getParcelable(key)

            // The default Json instance is used, so the text needs both fields and any unknown key
            // makes decoding throw.
            override fun parseValue(value: String): PremiumOfferingQualifications =
                Json.decodeFromString(PremiumOfferingQualifications.serializer(), value)

            override fun serializeAsValue(value: PremiumOfferingQualifications): String =
                Json.encodeToString(PremiumOfferingQualifications.serializer(), value)

            override fun put(bundle: Bundle, key: String, value: PremiumOfferingQualifications) =
                bundle.putParcelable(key, value)
        }
    }
}
