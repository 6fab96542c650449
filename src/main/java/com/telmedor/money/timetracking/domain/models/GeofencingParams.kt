/*
 * Holds a captured location as coordinates, an optional note, an approved work location id and an
 * optional address. It converts that location into the GraphQL `GeofencingInput` and implements
 * `Parcelable` so it can be written to and read from an Android `Parcel`.
 */
package com.telmedor.money.timetracking.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.apollographql.apollo.api.Optional
import com.telmedor.money.data.service.type.GeofencingInput
import com.telmedor.ui.forms.address.AddressInfo

data class GeofencingParams(
    var latitude: Double,
    var longitude: Double,
    var note: String? = null,
    var approvedWorkLocationId: String? = null,
    var address: AddressInfo? = null
) : Parcelable {

    fun toGeofencingInput(): GeofencingInput {
        // Arguments: city, latitude, longitude, note, state, street1, zip
        return GeofencingInput(
            Optional.presentIfNotNull(address?.city),
            latitude,
            longitude,
            if (note == null && address == null) {
                // When both note and address are null, a fixed system note is sent in place of an
                // absent value. When only the address is null, the user's note is passed through
                // unchanged.
                Optional.presentIfNotNull("System: Cannot locate address")
            } else {
                Optional.presentIfNotNull(note)
            },
            Optional.presentIfNotNull(address?.state),
            Optional.presentIfNotNull(address?.street1),
            Optional.presentIfNotNull(address?.zip),
        )
    }

    /**
     * The write order (latitude, longitude, note, approvedWorkLocationId, address) must match the
     * read order in `createFromParcel`. Reordering either side would assign values to the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(note)
        parcel.writeString(approvedWorkLocationId)
        parcel.writeParcelable(address, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GeofencingParams> {
        /**
         * The `GeofencingParams` class loader is passed so the nested `AddressInfo` parcelable can
         * be resolved. A null address that was written comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): GeofencingParams {
            return GeofencingParams(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(GeofencingParams::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<GeofencingParams?> {
            return arrayOfNulls(size)
        }
    }
}
