package com.telmedor.money.timetracking.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.money.timetracking.domain.enums.ClockingEventSubmissionStatus
import com.telmedor.money.timetracking.domain.models.AssignedBreakPolicyUI
import com.telmedor.money.timetracking.domain.models.BreakSummary
import com.telmedor.money.timetracking.domain.models.PayPeriodStatusUI
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import com.telmedor.money.timetracking.domain.models.ShiftLinkingAvailability
import com.telmedor.money.timetracking.domain.models.TimeTrackingSettings

class TimeTrackingViewModel : ViewModel() {
    /**
     * Each field is typed as read-only LiveData, so the getters below hand out no setter; writing
     * from inside this class needs a cast back to MutableLiveData. Created with no initial value,
     * so observers get no callback until a value is first set.
     */
    private val shiftLinkingAvailability: LiveData<ShiftLinkingAvailability> = MutableLiveData()
    private val allPayPeriods: LiveData<List<PayPeriodStatusUI>> = MutableLiveData()
    private val currentShift: LiveData<ShiftInfoUI?> = MutableLiveData()
    private val clockedInShift: LiveData<ShiftInfoUI?> = MutableLiveData()
    private val hasMobileTimeOff: LiveData<Boolean> = MutableLiveData()
    private val assignedBreakPolicy: LiveData<AssignedBreakPolicyUI?> = MutableLiveData()
    private val breakSummary: LiveData<BreakSummary?> = MutableLiveData()

    enum class ShiftLinkEvent {
        ADD_SHIFT_LINK_FAILED,
        CLOCK_IN_LINK_FAILED,
        ADD_SHIFT_NOT_FOUND,
        CLOCK_IN_NOT_FOUND
    }

    fun getAssignedBreakPolicy(): LiveData<AssignedBreakPolicyUI?> = assignedBreakPolicy

    fun getClockedInShift(): LiveData<ShiftInfoUI?> = clockedInShift

    fun getAllPayPeriods(): LiveData<List<PayPeriodStatusUI>> = allPayPeriods

    fun getHasMobileTimeOff(): LiveData<Boolean> = hasMobileTimeOff

    fun getCurrentShift(): LiveData<ShiftInfoUI?> = currentShift

    fun getBreakSummary(): LiveData<BreakSummary?> = breakSummary


    companion object {
        /**
         * Scoped to the activity, so every fragment of that activity gets the same instance. The
         * factory is used only when no instance exists yet for that activity.
         */
        fun instance(fragmentActivity: FragmentActivity): TimeTrackingViewModel =
            ViewModelProvider(
                fragmentActivity,
                TimeTrackingViewModelFactory(fragmentActivity)
            ).get(TimeTrackingViewModel::class.java)
    }

    private data class InitializeTimeTrackingResult(
        val settings: TimeTrackingSettings?,
        val hasMobileTimeOff: Boolean?,
        val shiftLinkingAvailability: ShiftLinkingAvailability?
    )

    internal data class MostRecentShiftWithPayPeriodsResult(
        val clockedInShift: ShiftInfoUI?,
        val assignedBreakPolicy: AssignedBreakPolicyUI?,
        val allPayPeriods: List<PayPeriodStatusUI>
    )

    internal data class LoadDefaultShiftResult(
        val assignedBreakPolicy: AssignedBreakPolicyUI?,
        val currentShift: ShiftInfoUI?
    )

    private data class RequestShiftResult(
        val currentShift: ShiftInfoUI?,
        val shifts: List<ShiftInfoUI>?,
        val assignedBreakPolicy: AssignedBreakPolicyUI?,
        val breakSummary: BreakSummary?
    )

    /**
     * Unlike the other inputs, shiftLinkingAvailability is non-null here, so a caller must resolve
     * it before building this.
     */
    internal data class ClockingSectionInputs(
        val settings: TimeTrackingSettings?,
        val clockInShift: ShiftInfoUI?,
        val submissionStatus: ClockingEventSubmissionStatus?,
        val assignedBreakPolicy: AssignedBreakPolicyUI?,
        val shiftLinkingAvailability: ShiftLinkingAvailability
    )
}
