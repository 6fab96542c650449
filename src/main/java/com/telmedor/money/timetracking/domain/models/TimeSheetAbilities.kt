package com.telmedor.money.timetracking.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.telmedor.money.data.service.type.TimeTrackingSurface
import com.telmedor.money.data.service.type.TimesheetAbilityAction
import com.telmedor.money.data.service.type.TimesheetAbilityReason
import org.joda.time.LocalDate

data class TimeSheetAbilities(
    val editAbility: TimeSheetAbility,
    val clockAbility: TimeSheetAbility,
    val editShiftAbility: TimeSheetAbility,
    val createShiftAbility: TimeSheetAbility,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeSheetAbilities> = Creator()

        /**
         * Builds a TimeSheetAbilities from a list of abilities, picking each one by its action.
         * Actions not present in the list get a default [TimeSheetAbility], which is absent
         * and locked.
         */
        fun fromList(abilities: List<TimeSheetAbility> = emptyList()): TimeSheetAbilities {
            var editAbility = TimeSheetAbility()
            var clockAbility = TimeSheetAbility()
            var editShiftAbility = TimeSheetAbility()
            var createShiftAbility = TimeSheetAbility()
            for (ability in abilities) {
                // A later entry with the same action replaces an earlier one; unrecognised actions
                // are dropped, leaving that slot at the locked default.
                when (ability.action) {
                    TimesheetAbilityAction.edit -> editAbility = ability
                    TimesheetAbilityAction.clock -> clockAbility = ability
                    TimesheetAbilityAction.edit_shift -> editShiftAbility = ability
                    TimesheetAbilityAction.create_shift -> createShiftAbility = ability
                    else -> Unit
                }
            }
            return TimeSheetAbilities(editAbility, clockAbility, editShiftAbility, createShiftAbility)
        }
    }

    fun canEdit(date: LocalDate): Boolean = !editAbility.isLockedForDate(date)

    /**
     * Requires both the general edit ability and the shift-specific one to be open on that date.
     */
    fun canEditHours(date: LocalDate): Boolean = canEdit(date) && !editShiftAbility.isLockedForDate(date)

    fun canAddHours(date: LocalDate): Boolean = canEdit(date) && !createShiftAbility.isLockedForDate(date)

    fun canClock(): Boolean {
        // Both conditions apply: an unlocked ability still cannot clock unless the wallet surface
        // is listed.
        return !clockAbility.locked && clockAbility.enabledSurfaces.contains(TimeTrackingSurface.wallet)
    }

    fun getClockEnabledSurfaces(): List<TimeTrackingSurface> = clockAbility.enabledSurfaces

    /**
     * Looks only at the reason, not at the locked flag.
     */
    fun editLockedReason(): EditBlock? = when (editAbility.actionReason) {
        TimesheetAbilityReason.COMPANY_SUSPENDED,
        TimesheetAbilityReason.INACTIVE_ENTITY,
        -> EditBlock.SUSPENDED

        TimesheetAbilityReason.PAYROLL_PROCESSED,
        TimesheetAbilityReason.ALREADY_SUBMITTED,
        TimesheetAbilityReason.REVIEWER_APPROVED,
        -> EditBlock.APPROVED

        // Every other TimesheetAbilityReason, and no reason at all, yields null here.
        else -> null
    }

    /**
     * Reason the edit ability is locked for a contractor. Returns null when the edit ability
     * is not locked, or when its reason has no matching block.
     */
    fun contractorLockedReason(): EditBlock? {
        if (!editAbility.locked) return null
        return when (editAbility.actionReason) {
            TimesheetAbilityReason.COMPANY_SUSPENDED -> EditBlock.SUSPENDED
            TimesheetAbilityReason.INACTIVE_ENTITY,
            TimesheetAbilityReason.PREVIOUS_EMPLOYMENT,
            -> EditBlock.INACTIVE
            else -> null
        }
    }

    data class PeriodLockState(
        val canAddHours: Boolean,
        val lockedReason: EditBlock?,
    )

    /**
     * Derives the period-level display and interaction state from this ability snapshot.
     * [canAddHours] is true if any day in the period allows adding hours when the edit ability
     * is partial, otherwise when both the edit and create-shift abilities are unlocked.
     * [lockedReason] is, for contractors with a locked edit ability, the contractor lock reason
     * or else a partially/fully paid block; for non-contractors the edit lock reason; otherwise null.
     */
    fun periodLockState(payPeriod: PayPeriod, isContractor: Boolean): PeriodLockState {
        /**
         * Only the overall locked flags count here; day lists of partial abilities are not
         * consulted on this path.
         */
        val fullyLocked = editAbility.locked || createShiftAbility.locked

        val canAddHours = if (editAbility.partial) {
            val startDate = LocalDate.fromDateFields(payPeriod.payPeriodStart)
            val endDate = LocalDate.fromDateFields(payPeriod.payPeriodEnd)
            // Walks every day from start to end inclusive, e.g. a 1st-to-14th period checks 14
            // days; an end before the start checks no days, so the result is false.
            generateSequence(startDate) { it.plusDays(1) }
                .takeWhile { !it.isAfter(endDate) }
                .any { canAddHours(it) }
        } else {
            !fullyLocked
        }

        val lockedReason = when {
            // Contractors whose edit ability is unlocked fall through to null.
            isContractor && editAbility.locked -> contractorLockedReason()
                ?: if (canAddHours) EditBlock.CONTRACTOR_PARTIALLY_PAID else EditBlock.CONTRACTOR_FULLY_PAID
            !isContractor -> editLockedReason()
            else -> null
        }

        return PeriodLockState(canAddHours = canAddHours, lockedReason = lockedReason)
    }

    fun isActionLockedForDate(action: TimesheetAbilityAction, date: LocalDate): Boolean = when (action) {
        TimesheetAbilityAction.edit -> editAbility.isLockedForDate(date)
        TimesheetAbilityAction.clock -> clockAbility.isLockedForDate(date)
        TimesheetAbilityAction.edit_shift -> editShiftAbility.isLockedForDate(date)
        TimesheetAbilityAction.create_shift -> createShiftAbility.isLockedForDate(date)
        else -> true
    }

    /**
     * Returns a copy of this [TimeSheetAbilities] where absent edit-shift and create-shift
     * [TimeSheetAbility] entries are replaced with one set to [TimeSheetAbility.locked] = false.
     * The edit and clock abilities are kept as they are.
     */
    fun withAbsentAbilitiesUnlocked(): TimeSheetAbilities {
        // This value keeps the UNKNOWN__ action, so it still reports isAbsent() and calling this
        // again gives the same result.
        val unlocked = TimeSheetAbility(locked = false)
        return copy(
            editShiftAbility = if (editShiftAbility.isAbsent()) unlocked else editShiftAbility,
            createShiftAbility = if (createShiftAbility.isAbsent()) unlocked else createShiftAbility,
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order must match the read order in Creator.createFromParcel, since the parcel
        // carries no field names.
        editAbility.writeToParcel(dest, flags)
        clockAbility.writeToParcel(dest, flags)
        editShiftAbility.writeToParcel(dest, flags)
        createShiftAbility.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<TimeSheetAbilities> {
        override fun createFromParcel(parcel: Parcel): TimeSheetAbilities = TimeSheetAbilities(
            editAbility = TimeSheetAbility.CREATOR.createFromParcel(parcel),
            clockAbility = TimeSheetAbility.CREATOR.createFromParcel(parcel),
            editShiftAbility = TimeSheetAbility.CREATOR.createFromParcel(parcel),
            createShiftAbility = TimeSheetAbility.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<TimeSheetAbilities?> = arrayOfNulls(size)
    }
}
