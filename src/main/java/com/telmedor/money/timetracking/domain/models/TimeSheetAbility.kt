package com.telmedor.money.timetracking.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.telmedor.money.data.service.type.TimeTrackingSurface
import com.telmedor.money.data.service.type.TimesheetAbilityAction
import com.telmedor.money.data.service.type.TimesheetAbilityReason
import org.joda.time.LocalDate

data class TimeSheetAbility(
    val action: TimesheetAbilityAction = TimesheetAbilityAction.UNKNOWN__,
    val locked: Boolean = true,
    val actionReason: TimesheetAbilityReason? = TimesheetAbilityReason.UNKNOWN__,
    val enabledSurfaces: List<TimeTrackingSurface> = emptyList(),
    val days: List<LocalDate> = emptyList(),
    val partial: Boolean = false,
) : Parcelable {

    /** True when this ability has no known action, as with a default instance. */
    fun isAbsent(): Boolean {
        return action == TimesheetAbilityAction.UNKNOWN__
    }

    /**
     * Returns whether the corresponding action is locked on [date].
     *
     * When [partial] is true, [days] contains exactly the dates where [locked] applies;
     * all other dates have the opposite locked state.
     * When [partial] is false, the ability applies uniformly to the whole period and [locked]
     * is returned for every date.
     */
    fun isLockedForDate(date: LocalDate): Boolean = if (!partial) {
        locked
    } else {
        val onListedDay = date in days
        if (onListedDay) locked else !locked
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Enums travel by name and are rebuilt with valueOf, which throws if the reading side does
        // not know the name.
        writeString(action.name)
        writeInt(if (locked) 1 else 0)
        // A 0/1 flag precedes the reason so a null survives the round trip; the reader checks the
        // same flag.
        if (actionReason == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(actionReason.name)
        }
        // Each list is prefixed with its size so the reader knows how many entries to consume.
        writeInt(enabledSurfaces.size)
        enabledSurfaces.forEach { writeString(it.name) }
        writeInt(days.size)
        days.forEach { writeSerializable(it) }
        writeInt(if (partial) 1 else 0)
    }

    class Creator : Parcelable.Creator<TimeSheetAbility> {
        override fun createFromParcel(parcel: Parcel): TimeSheetAbility = with(parcel) {
            val action = TimesheetAbilityAction.valueOf(readString()!!)
            val locked = readInt() != 0
            val actionReason = if (readInt() == 0) null else TimesheetAbilityReason.valueOf(readString()!!)
            val surfacesSize = readInt()
            val enabledSurfaces = (0 until surfacesSize).map { TimeTrackingSurface.valueOf(readString()!!) }
            val daysSize = readInt()
            val days = (0 until daysSize).map { readSerializable() as LocalDate }
            val partial = readInt() != 0
            TimeSheetAbility(action, locked, actionReason, enabledSurfaces, days, partial)
        }

        override fun newArray(size: Int): Array<TimeSheetAbility?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeSheetAbility> = Creator()
    }
}
