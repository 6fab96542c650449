/*
 * Saves a chosen timezone for one tracker and publishes the outcome as screen state. The tracker
 * identifier comes from saved navigation arguments. setTrackerTimezone checks the timezone first,
 * then moves uiState through Loading to OnboardingSuccess or Error, and reports save failures to
 * logging.
 */
package com.telmedor.money.timetracking.onboarding.vm

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.domain.CheckCurrentRoleUseCase
import com.telmedor.foundation.session.domain.isContractor
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.usecases.SetTrackerTimezoneUseCase
import com.telmedor.money.timetracking.onboarding.model.TimeTrackingOnboardingUIState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 *  ViewModel for Time Tracking Onboarding Screen
 */
class TimeTrackingOnboardingViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  @ApplicationContext private val context: Context,
  private val setTrackerTimezoneUseCase: SetTrackerTimezoneUseCase,
  private val checkCurrentRoleUseCase: CheckCurrentRoleUseCase,
) : ViewModel() {

  /**
   * Read once under the key "trackerId"; if that argument is absent it stays null, and each save
   * with a timezone then ends in the generic error state.
   */
  private val trackerId: String? = savedStateHandle["trackerId"]

  private val _uiState = MutableStateFlow<TimeTrackingOnboardingUIState>(TimeTrackingOnboardingUIState.Initial)
  val uiState = _uiState.asStateFlow()

  /**
   * Check If the current role is a contractor.
   */
  fun isContractor(): Boolean = checkCurrentRoleUseCase.isContractor()


  /**
   * Each call launches a new coroutine without cancelling earlier ones, so overlapping calls leave
   * whichever state finishes last.
   */
  fun setTrackerTimezone(timezoneId: String?) {
    viewModelScope.launch {
      // A null timezone is rejected before Loading is set, so the UI goes straight to Error with
      // the fixed message; a missing tracker identifier shows Loading first.
      if (timezoneId == null) {
        _uiState.value = TimeTrackingOnboardingUIState.Error(TimeTrackingError(
          INVALID_TIMEZONE_ERROR_MESSAGE
        ))
        return@launch
      }

      _uiState.value = TimeTrackingOnboardingUIState.Loading

      if (trackerId == null) {
        _uiState.value = TimeTrackingOnboardingUIState.Error(TimeTrackingError(context.getString(com.telmedor.ui.R.string.error_generic_title)))
        return@launch
      }
      // Reached only with both values non-null; on failure the error is logged at ERROR severity
      // and passed unchanged into the Error state.
      setTrackerTimezoneUseCase.invoke(trackerId, timezoneId)
        .fold(
          onSuccess = {
            _uiState.value = TimeTrackingOnboardingUIState.OnboardingSuccess
          },
          onFailure = { error ->
            Log.notifyException(error, Log.Severity.ERROR, "Failed to save tracker settings")
            _uiState.value = TimeTrackingOnboardingUIState.Error(error)
          }
        )
    }
  }

  companion object {
    /**
     * Public, so code outside this class can compare against the message shown for a null
     * timezone.
     */
    const val INVALID_TIMEZONE_ERROR_MESSAGE = "Please choose a valid timezone from the dropdown menu"
    private const val TAG = "TimeTrackingOnboardingViewModel"
  }
}
