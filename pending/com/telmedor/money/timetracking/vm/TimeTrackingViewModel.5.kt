package com.telmedor.money.timetracking.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.money.timetracking.domain.models.AssignedBreakPolicyUI
import com.telmedor.money.timetracking.domain.models.BreakSummary
import com.telmedor.money.timetracking.domain.models.BreakUI
import com.telmedor.money.timetracking.domain.models.PayPeriodStatusUI
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.joda.time.DateTime
import org.joda.time.LocalDate

class TimeTrackingViewModel(
        private val repo: TimeTrackingRepository,
        private val dispatchers: DispatcherProvider
) : ViewModel() {
    private val _allPayPeriods = MutableLiveData<List<PayPeriodStatusUI>>()
    val allPayPeriods: LiveData<List<PayPeriodStatusUI>> = _allPayPeriods

    private val _currentShift = MutableLiveData<ShiftInfoUI>()
    private val _clockedInShift = MutableLiveData<ShiftInfoUI>()
    private val _assignedBreakPolicy = MutableLiveData<AssignedBreakPolicyUI>()
    private val _breakSummary = MutableLiveData<BreakSummary>()

    private val _error = SingleLiveEvent<Throwable>()

    private val isRequestPendingMutex = Mutex()
    private val currentShiftMutex = Mutex()

    fun addBreakToCurrentShift(policyRuleUuid: String?, durationInMins: Int) {
        viewModelScope.launch {
            // Holding the mutex for the whole read-modify-post makes concurrent edits to the
            // current shift run one after another.
            currentShiftMutex.withLock {
                _currentShift.value?.let { currentShift ->
                    val start = DateTime.parse(currentShift.clockInTimestamp())
                    // The new break starts at the shift's clock-in time and lasts durationInMins.
                    // For example, a 09:00 clock-in with 30 gives a 09:00–09:30 break.
                    val newBreak = BreakUI(
                            uuid = UUID.randomUUID().toString(),
                            "",
                            startTimestamp = start,
                            endTimestamp = start.plusMinutes(durationInMins),
                            -1,
                            false,
                            breakLengthRuleUuid = policyRuleUuid,
                            addedByEmployee = true,
                    )
                    val updatedShift = currentShift.copy(breaks = currentShift.breaks.plus(newBreak))
                    _currentShift.postValue(updatedShift)
                }
            }
        }
    }

    fun modifyShiftBreak(uuid: String, modify: (BreakUI) -> BreakUI?) {
        viewModelScope.launch {
            currentShiftMutex.withLock {
                _currentShift.value?.let { currentShift ->
                    val breaks: List<BreakUI> = currentShift.breaks.mapNotNull {
                        // A null from modify removes that break. All other breaks pass through
                        // unchanged.
                        if (it.uuid == uuid) {
                            modify(it)
                        } else it
                    }
                    _currentShift.postValue(currentShift.copy(breaks = breaks))
                }
            }
        }
    }

    fun modifyCurrentShift(modify: (ShiftInfoUI) -> ShiftInfoUI?) {
        viewModelScope.launch {
            currentShiftMutex.withLock {
                _currentShift.value?.let {
                    // If modify returns null, the current shift is cleared.
                    _currentShift.postValue(modify(it))
                }
            }
        }
    }

    fun modifyBreakSummary(modify: (BreakSummary) -> BreakSummary?) {
        // This does nothing until a break summary has been set.
        _breakSummary.value?.let { breakSummary ->
            _breakSummary.postValue(modify(breakSummary))
        }
    }

    fun mostRecentShiftWithPayPeriods(
            trackerId: String,
            cal: Calendar = Calendar.getInstance(Locale.getDefault())
    ) = viewModelScope.launch(dispatchers.default()) {
        _mostRecentShiftWithPayPeriods(trackerId, cal)
    }

    /**
     * cal and today can be passed in so the mapping is deterministic for a given date.
     */
    private suspend fun _mostRecentShiftWithPayPeriods(
            trackerId: String,
            cal: Calendar = Calendar.getInstance(Locale.getDefault()),
            today: LocalDate = LocalDate.now(),
    ): MostRecentShiftWithPayPeriodsResult? {
        // Serializes requests; released once the first mapped result arrives
        isRequestPendingMutex.lock()

        // Clears any earlier error before the new request starts.
        _error.postValue(null)
        // Only the first mapped emission is used. When it is null, the clocked-in shift keeps its
        // previous value and the break policy and pay periods are left untouched.
        repo.mostRecentShiftWithPayPeriods(trackerId, isContractor())
                .map { it.mostRecentShiftWithPayPeriodsMapped(cal = cal, today = today) }
                .first()
                .also { isRequestPendingMutex.unlock() }
                .also { _clockedInShift.postValue(if (it != null) it.clockedInShift else _clockedInShift.value) }
                .also { it?.let { _assignedBreakPolicy.postValue(it.assignedBreakPolicy) } }
                .also { it?.allPayPeriods?.let { _allPayPeriods.postValue(it) } }
                .also { return it }
    }
}
