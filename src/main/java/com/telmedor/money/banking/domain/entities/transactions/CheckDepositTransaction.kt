/*
 * Models a paper check deposit as a consumer banking transaction that can be built from JSON
 * through a generated Moshi adapter and passed between Android components as a Parcelable.
 * writeToParcel flattens every property into the parcel in one fixed order.
 * Creator.createFromParcel reads them back in exactly that order, and CREATOR exposes the Creator
 * as a static field so Android can find it. Nullable Double and list values carry a leading 0/1
 * presence flag, and enums travel as their names.
 */
package com.telmedor.money.banking.domain.entities.transactions

import android.os.Parcel
import android.os.Parcelable
import com.telmedor.money.banking.domain.entities.check.CheckImage
import com.squareup.moshi.JsonClass

/**
 * Paper Check Deposit Transaction
 *
 * @property checkNumber Number of the deposited check.
 * @property checkImages Images of the deposited check, if any.
 * @property payerAccountNumberLast4 Last 4 digits of the payer's account number.
 * @property payerInstitutionDescription Description of the payer's institution.
 * @property payerRoutingNumber Payer's account routing number.
 *
 * @see ConsumerBankingTransaction
 */
@JsonClass(generateAdapter = true)
public data class CheckDepositTransaction(

    public override val transactionId: String,
    public override val amount: Double,
    public override val availableDate: String?,
    public override val createdDate: String,
    public override val description: String,
    public override val disputable: DisputeType,
    public override val isCredit: Boolean,
    public override val runningAccountBalance: Double?,
    public override val settledDate: String?,
    public override val transactionStatus: ConsumerBankingTransactionStatus,
    public override val voidedDate: String?,

    public val checkNumber: Int,
    public val checkImages: List<CheckImage>?,
    public val payerAccountNumberLast4: String,
    public val payerInstitutionDescription: String,
    public val payerRoutingNumber: String

) : ConsumerBankingTransaction, Parcelable {

    //region Parcelable

    public override fun writeToParcel (parcelOut: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel field for field, or
        // every later read is misaligned.
        parcelOut.writeString(transactionId)
        parcelOut.writeDouble(amount)
        parcelOut.writeString(availableDate)
        parcelOut.writeString(createdDate)
        parcelOut.writeString(description)
        // Enums are written by name and rebuilt with valueOf, which throws if the name matches no
        // constant.
        parcelOut.writeString(disputable.name)
        // The reader treats any nonzero int as true.
        parcelOut.writeInt(if (isCredit) 1 else 0)
        // A nullable Double needs a presence flag: null writes only 0, while 12.5 writes 1
        // followed by 12.5.
        if (runningAccountBalance == null) parcelOut.writeInt(0) else {
            parcelOut.writeInt(1)
            parcelOut.writeDouble(runningAccountBalance)
        }
        parcelOut.writeString(settledDate)
        parcelOut.writeString(transactionStatus.name)
        parcelOut.writeString(voidedDate)
        parcelOut.writeInt(checkNumber)
        // Images are written as a flag, then a count, then each image. An empty list writes 1 and
        // 0 and comes back as an empty list, not null.
        if (checkImages == null) parcelOut.writeInt(0)
            else {
                parcelOut.writeInt(1)
                parcelOut.writeInt(checkImages.size)
                checkImages.forEach {
                    // Each image serialises itself, so its format must match the parcelize creator
                    // used on the read side.
                    it.writeToParcel(parcelOut, flags)
                }
            }
        parcelOut.writeString(payerAccountNumberLast4)
        parcelOut.writeString(payerInstitutionDescription)
        parcelOut.writeString(payerRoutingNumber)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    public override fun describeContents ( ): Int { return 0 }

    public class Creator : Parcelable.Creator<CheckDepositTransaction> {
        /**
         * The non-null String properties use !!, so a null string in the parcel throws
         * NullPointerException.
         */
        override fun createFromParcel(parcelIn: Parcel): CheckDepositTransaction = CheckDepositTransaction(
            transactionId              = parcelIn.readString() !!,
            amount                     = parcelIn.readDouble(),
            availableDate              = parcelIn.readString(),
            createdDate                = parcelIn.readString() !!,
            description                = parcelIn.readString() !!,
            disputable                 = DisputeType.valueOf(parcelIn.readString() !!),
            isCredit                   = parcelIn.readInt() != 0,
            runningAccountBalance      = if (parcelIn.readInt() != 0) parcelIn.readDouble() else null,
            settledDate                = parcelIn.readString(),
            transactionStatus          = ConsumerBankingTransactionStatus.valueOf(parcelIn.readString() !!),
            voidedDate                 = parcelIn.readString(),
            checkNumber                = parcelIn.readInt(),
            checkImages                = parcelIn.run {
                // This consumes the presence flag written before the image list.
                if (readInt() != 0) {
                    val size = readInt()
                    ArrayList<CheckImage>(size).apply {
                        // Inside apply, this is the list, so this@run is needed to pass the Parcel
                        // itself.
                        for (i in 0 until size) add(kotlinx.parcelize.parcelableCreator<CheckImage>().createFromParcel(this@run))
                    }
                } else null
            },
            payerAccountNumberLast4    = parcelIn.readString() !!,
            payerInstitutionDescription= parcelIn.readString() !!,
            payerRoutingNumber         = parcelIn.readString() !!
        )

        /**
         * The array is created with every slot set to null.
         */
        override fun newArray(size: Int) : Array<CheckDepositTransaction?> = Array<CheckDepositTransaction?>(size) { null }
    }

    public companion object {

        @JvmField public val CREATOR: Parcelable.Creator<CheckDepositTransaction> = Creator()

    }

    //endregion

}
