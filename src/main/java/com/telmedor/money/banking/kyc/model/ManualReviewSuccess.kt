/*
 * Fixed success screen for an upload awaiting manual review: a congratulations title and an
 * upload-success description, with no icon and no extra text, while descType stays at its NONE
 * default.
 */
package com.telmedor.money.banking.kyc.model

import android.os.Parcel
import android.os.Parcelable
import com.telmedor.money.banking.R

/**
 * Success state for cases where the application requires manual review.
 */
class ManualReviewSuccess :
    KycSuccessState(
        R.string.upload_success_title_congrats,
        R.string.upload_success_description,
        icon = null,
        additionalInfo = null,
    ) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ManualReviewSuccess> {
        override fun createFromParcel(parcel: Parcel): ManualReviewSuccess {
            // Reads back the single int written by writeToParcel so the parcel position stays
            // matched, then builds a fresh instance, since every field comes from constants.
            parcel.readInt()
            return ManualReviewSuccess()
        }

        override fun newArray(size: Int): Array<ManualReviewSuccess?> {
            return arrayOfNulls(size)
        }
    }
}
