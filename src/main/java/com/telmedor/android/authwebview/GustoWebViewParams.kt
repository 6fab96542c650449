/*
 * Bundles a URL with three boolean flags and flattens them to and from a Parcel; writeToParcel and
 * createFromParcel must handle the fields in the same order.
 */
package com.telmedor.android.authwebview

import android.os.Parcel
import android.os.Parcelable

data class GustoWebViewParams(
    val url: String,
    val requiresAuth: Boolean = true,
    val restrictUrlToEntryPoint: Boolean = false,
    val useRawURL: Boolean = false
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(url)
            // Booleans are stored as ints, 1 for true and 0 for false, and reading treats any
            // nonzero value as true.
            writeInt(if (requiresAuth) 1 else 0)
            writeInt(if (restrictUrlToEntryPoint) 1 else 0)
            writeInt(if (useRawURL) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<GustoWebViewParams> {
        override fun createFromParcel(parcel: Parcel): GustoWebViewParams {
            return GustoWebViewParams(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GustoWebViewParams?> {
            return arrayOfNulls(size)
        }
    }
}
