package com.telmedor.money.timetracking.shift.view

import com.telmedor.money.timetracking.domain.models.PayPeriod

/**
 * Interface as contract for reading and updating add-hours instance data
 */
interface AddHoursInfoProvider {
    /**
     * Every member is mutable, so implementers must keep writable state for each.
     */
    var date: String?
    var payPeriod: PayPeriod?
    var shiftId: String?
    var trackerId: String?
    var viewOnly: Boolean
    var isEditingHours: Boolean
    var isScheduleShiftPrefill: Boolean
}
