/*
 * Holds a general transaction that Moshi can convert to and from JSON and that Android can pass
 * through a Parcel. `writeToParcel` writes the fields in declaration order, and the Parcel
 * constructor reads them back in that same order, so the two must change together. Enums are
 * stored as their names and Booleans as ints. The nullable balance and category are each preceded
 * by a presence flag.
 */
package com.telmedor.money.banking.domain.entities.transactions

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeneralTransaction(
  override val transactionId: String,
  override val amount: Double,
  override val availableDate: String?,
  override val createdDate: String,
  override val description: String,
  override val disputable: DisputeType,
  override val isCredit: Boolean,
  override val runningAccountBalance: Double?,
  override val settledDate: String?,
  override val transactionStatus: ConsumerBankingTransactionStatus,
  override val voidedDate: String?,
  val category: TransactionCategory?
) : ConsumerBankingTransaction, Parcelable {

  /**
   * Reads must follow the order used in `writeToParcel` exactly. The `!!` calls assume those
   * strings were written non-null.
   */
  internal constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readDouble(),
    parcel.readString(),
    parcel.readString()!!,
    parcel.readString()!!,
    DisputeType.valueOf(parcel.readString()!!),
    parcel.readInt() != 0,
    if (parcel.readInt() != 0) parcel.readDouble() else null,
    parcel.readString(),
    ConsumerBankingTransactionStatus.valueOf(parcel.readString()!!),
    parcel.readString(),
    if (parcel.readInt() != 0) TransactionCategory.CREATOR.createFromParcel(parcel) else null
  )

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    val boolToInt: (Boolean) -> Int = { if (it) 1 else 0 }

    parcel.writeString(transactionId)
    parcel.writeDouble(amount)
    parcel.writeString(availableDate)
    parcel.writeString(createdDate)
    parcel.writeString(description)
    parcel.writeString(disputable.name)
    parcel.writeInt(boolToInt(isCredit))
    // Nullable values are preceded by a presence flag
    if (runningAccountBalance != null) {
      parcel.writeInt(1)
      parcel.writeDouble(runningAccountBalance)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(settledDate)
    parcel.writeString(transactionStatus.name)
    parcel.writeString(voidedDate)
    if (category != null) {
      parcel.writeInt(1)
      // The category writes its own fields right after the flag, and `TransactionCategory.CREATOR`
      // reads them back.
      category.writeToParcel(parcel, flags)
    } else {
      parcel.writeInt(0)
    }
  }

  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<GeneralTransaction> {
    override fun createFromParcel(parcel: Parcel): GeneralTransaction = GeneralTransaction(parcel)
    override fun newArray(size: Int): Array<GeneralTransaction?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GeneralTransaction> = Creator()
  }
}
