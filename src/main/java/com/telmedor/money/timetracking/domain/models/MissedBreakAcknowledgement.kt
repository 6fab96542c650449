/*
 * Carries one break-policy acknowledgement between Android components as a Parcelable and turns it
 * into the GraphQL input type. writeToParcel and createFromParcel must handle the fields in the
 * same order: rule uuid string, waiver-eligible flag, name string, voluntarily-invalid flag. Each
 * nullable Boolean is written as an int presence flag, 0 for null, or 1 followed by 1 or 0 for the
 * value.
 */
package com.telmedor.money.timetracking.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.apollographql.apollo.api.Optional
import com.telmedor.money.data.service.type.MissedBreakAcknowledgementInput

data class MissedBreakAcknowledgement(
    val breakPolicyRuleUuid: String,
    val breakWaiverEligible: Boolean? = null,
    val name: String,
    val voluntarilyInvalid: Boolean? = null,
) : Parcelable {
    /**
     * Null flags become Optional absent values, so the input leaves those fields out instead of
     * sending an explicit null.
     */
    fun toMissedBreakAcknowledgement() : MissedBreakAcknowledgementInput {
        return MissedBreakAcknowledgementInput(
            breakPolicyRuleUuid = breakPolicyRuleUuid,
            breakWaiverEligible =  Optional.presentIfNotNull(breakWaiverEligible),
            name = name,
            voluntarilyInvalid = Optional.presentIfNotNull(voluntarilyInvalid)
        )
        }

    companion object CREATOR : Parcelable.Creator<MissedBreakAcknowledgement> {
        // Nullable booleans are stored as a presence flag followed by the value.
        override fun createFromParcel(parcel: Parcel) = MissedBreakAcknowledgement(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<MissedBreakAcknowledgement?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(breakPolicyRuleUuid)
        if (breakWaiverEligible == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, false writes 1 then 0, while null writes a single 0.
            dest.writeInt(if (breakWaiverEligible) 1 else 0)
        }
        dest.writeString(name)
        if (voluntarilyInvalid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (voluntarilyInvalid) 1 else 0)
        }
    }
}
