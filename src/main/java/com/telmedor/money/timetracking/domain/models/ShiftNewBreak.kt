/*
 * Holds a break being added to a shift, which can be passed between Android components as a
 * Parcelable and sent as a GraphQL ShiftBreakInput. writeToParcel and Creator.createFromParcel
 * must keep the same field order: uuid string, serialized DateTime, duration int, then paid flag
 * as an int.
 */
package com.telmedor.money.timetracking.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.apollographql.apollo.api.Optional
import com.telmedor.money.data.service.type.ShiftBreakInput
import org.joda.time.DateTime

data class ShiftNewBreak(
    var breakPolicyRuleUuid: String,
    var startTime: DateTime,
    var durationInMinutes: Int,
    var isPaid: Boolean
) : Parcelable {

    /**
     * The uuid is a non-null String, so Optional.presentIfNotNull always yields a present value.
     */
    fun toShiftBreakInput(): ShiftBreakInput {
        return ShiftBreakInput(
            Optional.presentIfNotNull(breakPolicyRuleUuid),
            durationInMinutes,
            isPaid,
            startTime
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(breakPolicyRuleUuid)
        dest.writeSerializable(startTime)
        dest.writeInt(durationInMinutes)
        // Stored as 1 or 0; reading treats any non-zero int as true.
        dest.writeInt(if (isPaid) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShiftNewBreak> = Creator()
    }

    class Creator : Parcelable.Creator<ShiftNewBreak> {
        /**
         * A null uuid string in the parcel throws at the !! assertion.
         */
        override fun createFromParcel(parcel: Parcel): ShiftNewBreak {
            return ShiftNewBreak(
                parcel.readString()!!,
                parcel.readSerializable() as DateTime,
                parcel.readInt(),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<ShiftNewBreak?> {
            return arrayOfNulls(size)
        }
    }
}
