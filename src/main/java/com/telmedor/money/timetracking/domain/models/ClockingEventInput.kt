/*
 * Holds the optional parameters of a clock-in or clock-out request and turns them into the
 * matching GraphQL mutation, with the platform always set to Android. A null field becomes an
 * absent Optional, so that argument is left out of the request. The class is also Parcelable, and
 * writeToParcel and Creator.createFromParcel handle the same fields in the same order. Each
 * nullable non-string value is preceded by an int presence flag, so adding or reordering a field
 * means changing both sides together.
 */
package com.telmedor.money.timetracking.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.apollographql.apollo.api.Optional
import com.telmedor.money.data.service.ClockInMutation
import com.telmedor.money.data.service.ClockOutMutation
import com.telmedor.money.data.service.type.ClockingEventCreationReason
import com.telmedor.money.data.service.type.CreationPlatform

data class ClockingEventInput(
    var trackerId: String? = null,
    var jobId: String? = null,
    var projectId: String? = null,
    var taskId: String? = null,
    var geofencingParams: GeofencingParams? = null,
    var missedBreakAcknowledgements: List<MissedBreakAcknowledgement>? = null,
    var newBreaks: List<ShiftNewBreak>? = null,
    var scheduleShiftUuid: String? = null,
    var overrideScheduleShiftProject: Boolean? = null,
    var creationReason: ClockingEventCreationReason? = null,
) : Parcelable {

    /**
     * Only clock-in sends the job, project, task, schedule shift and override flag, and the break
     * lists are ignored here. A null trackerId is passed as an empty string instead of being
     * omitted.
     */
    fun toClockInMutation(): ClockInMutation {
        return ClockInMutation(
            trackerId ?: "",
            Optional.presentIfNotNull(jobId),
            Optional.presentIfNotNull(projectId),
            Optional.presentIfNotNull(taskId),
            CreationPlatform.ANDROID,
            Optional.presentIfNotNull(geofencingParams?.toGeofencingInput()),
            Optional.presentIfNotNull(geofencingParams?.approvedWorkLocationId),
            Optional.presentIfNotNull(scheduleShiftUuid),
            Optional.presentIfNotNull(overrideScheduleShiftProject),
            Optional.presentIfNotNull(creationReason)
        )
    }

    /**
     * Clock-out sends the break acknowledgements and new breaks, each element mapped to its
     * mutation input type. An empty list is still sent as present, while a null list omits the
     * argument.
     */
    fun toClockOutMutation(): ClockOutMutation {
        return ClockOutMutation(
            trackerId ?: "",
            CreationPlatform.ANDROID,
            Optional.presentIfNotNull(geofencingParams?.toGeofencingInput()),
            Optional.presentIfNotNull(geofencingParams?.approvedWorkLocationId),
            Optional.presentIfNotNull(missedBreakAcknowledgements?.map { it.toMissedBreakAcknowledgement() }),
            Optional.presentIfNotNull(newBreaks?.map { it.toShiftBreakInput() }),
            Optional.presentIfNotNull(creationReason)
        )
    }

    /**
     * True only when geofencing params exist and carry a non-null approvedWorkLocationId.
     */
    fun isAtApprovedWorkLocation(): Boolean {
        return geofencingParams?.approvedWorkLocationId != null
    }

    class Creator : Parcelable.Creator<ClockingEventInput> {
        /**
         * Each read must mirror writeToParcel. For example, two new breaks are stored as flag 1,
         * then count 2, then two ShiftNewBreak payloads. A flag of 0 means null, and no count
         * follows it.
         */
        override fun createFromParcel(parcel: Parcel): ClockingEventInput =
            ClockingEventInput(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else GeofencingParams.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else List<MissedBreakAcknowledgement>(
                    parcel.readInt()
                ) {
                    // Runs once per element, consuming that element's data in sequence from the
                    // shared parcel.
                    MissedBreakAcknowledgement.CREATOR.createFromParcel(
                        parcel
                    )
                },
                if (parcel.readInt() == 0) null else List<ShiftNewBreak>(parcel.readInt()) {
                    ShiftNewBreak.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) ClockingEventCreationReason.valueOf(parcel.readString() as String) else null,
            )

        /**
         * Used when Android builds arrays of this Parcelable.
         */
        override fun newArray(size: Int): Array<ClockingEventInput?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClockingEventInput> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.trackerId)
        dest.writeString(this.jobId)
        dest.writeString(this.projectId)
        dest.writeString(this.taskId)
        // Copying the mutable property into a local allows the smart cast in the else branch.
        val tmpGeofencingParams = this.geofencingParams
        if (tmpGeofencingParams == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tmpGeofencingParams.writeToParcel(dest, flags)
        }
        val tmpMissedBreakAcknowledgements = this.missedBreakAcknowledgements
        if (tmpMissedBreakAcknowledgements == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size is written before the elements so the reader can build a List of exactly
            // that length.
            dest.writeInt(tmpMissedBreakAcknowledgements.size)
            tmpMissedBreakAcknowledgements.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        val tmpNewBreaks = this.newBreaks
        if (tmpNewBreaks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tmpNewBreaks.size)
            tmpNewBreaks.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(this.scheduleShiftUuid)
        val tmpOverrideScheduleShiftProject = this.overrideScheduleShiftProject
        if (tmpOverrideScheduleShiftProject == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean follows its presence flag as 1 or 0, so null, false and true each have a
            // distinct encoding.
            dest.writeInt(if (tmpOverrideScheduleShiftProject) 1 else 0)
        }
        val tmpCreationReason = this.creationReason
        if (tmpCreationReason == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by name and restored with valueOf, which throws if the name no
            // longer matches a constant.
            dest.writeString(tmpCreationReason.name)
        }
    }

    /**
     * Returns 0 because the written data contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
