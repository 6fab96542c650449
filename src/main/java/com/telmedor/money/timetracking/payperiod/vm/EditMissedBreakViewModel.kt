package com.telmedor.money.timetracking.payperiod.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.money.timetracking.domain.usecases.UpsertBreakWaiverUseCase
import com.telmedor.money.timetracking.domain.usecases.UpsertSkippedRestBreaksAcknowledgementUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class EditMissedBreakViewModel
@Inject
constructor(
  private val upsertBreakWaiverUseCase: UpsertBreakWaiverUseCase,
  private val upsertSkippedRestBreaksAcknowledgementUseCase: UpsertSkippedRestBreaksAcknowledgementUseCase,
) : ViewModel() {
  
  // Only failures are emitted; a successful upsert posts nothing, so observers get no completion
  // signal.
  private val _error = SingleLiveEvent<Throwable>()
  val error: LiveData<Throwable> = _error
  
  /**
   * Upsert break waiver acknowledgement for a single break date
   * @param acknowledgedByReviewer Whether the reviewer has acknowledged
   * @param acknowledgedByTracker Whether the tracker has acknowledged
   * @param date Date of the break waiver object
   * @param trackerId Unique identifier for the tracker
   */
  fun upsertBreakWaiver(
    acknowledgedByReviewer: Boolean,
    acknowledgedByTracker: Boolean,
    date: String,
    trackerId: String,
  ) {
    // Runs in viewModelScope, so an upsert still in flight when the ViewModel is cleared is
    // cancelled.
    viewModelScope.launch {
      upsertBreakWaiverUseCase.invoke(acknowledgedByReviewer, acknowledgedByTracker, date, trackerId)
        .onFailure {
          // postValue is used because the result may arrive off the main thread; failures posted
          // before it runs collapse to the last one.
          _error.postValue(it)
        }
    }
  }
  
  /**
   * Upsert skipped rest breaks acknowledgement.
   * @param voluntarilySkipped true if the user voluntarily skipped rest breaks, false otherwise.
   * @param date The date when the skipped rest breaks occurred.
   * @param trackerId Unique identifier for the tracker.
   */
  fun upsertSkippedRestBreaksAcknowledgement(
    voluntarilySkipped: Boolean,
    date: String,
    trackerId: String,
  ) {
    viewModelScope.launch {
      upsertSkippedRestBreaksAcknowledgementUseCase.invoke(voluntarilySkipped, date, trackerId)
        .onFailure {
          _error.postValue(it)
        }
    }
  }
}
