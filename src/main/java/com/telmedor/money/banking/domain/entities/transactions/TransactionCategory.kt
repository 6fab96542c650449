/*
 * Transaction category that GeneralTransaction carries as an optional field, read from JSON
 * through a Moshi adapter and passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel must handle the three strings in the same order (id, displayName, iconUrl), or
 * values land in the wrong fields.
 */
package com.telmedor.money.banking.domain.entities.transactions

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionCategory(
    val id: String,
    val displayName: String,
    val iconUrl: String,
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TransactionCategory> =
        object : Parcelable.Creator<TransactionCategory> {
          // The !! makes reading fail if the parcel holds a null string here.
          override fun createFromParcel(parcel: Parcel) = TransactionCategory(
            id = parcel.readString()!!,
            displayName = parcel.readString()!!,
            iconUrl = parcel.readString()!!
          )

          override fun newArray(size: Int): Array<TransactionCategory?> = arrayOfNulls(size)
        }
  }

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(id)
      writeString(displayName)
      writeString(iconUrl)
    }
  }
}
