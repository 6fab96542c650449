/*
 * Holds a geolocated place, meaning coordinates plus address parts, that Android can pass through
 * a Parcel. writeToParcel and createFromParcel must keep the same field order, because Parcel
 * reads are positional.
 */
package com.telmedor.money.timetracking.domain.models

import android.os.Parcel
import android.os.Parcelable

data class GeolocationResult(
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val city: String,
    val state: String
) : Parcelable {

    /**
     * Joins only city and state: city "Austin" and state "TX" give "Austin, TX".
     */
    fun formattedCityAndState() = "$city, $state"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeDouble(latitude)
            writeDouble(longitude)
            writeString(address)
            writeString(city)
            writeString(state)
        }
    }

    companion object CREATOR : Parcelable.Creator<GeolocationResult> {
        override fun createFromParcel(parcel: Parcel): GeolocationResult {
            // Each string read is forced non-null with !!, so a null string in the parcel throws
            // here.
            return GeolocationResult(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GeolocationResult?> {
            return arrayOfNulls(size)
        }
    }
}
