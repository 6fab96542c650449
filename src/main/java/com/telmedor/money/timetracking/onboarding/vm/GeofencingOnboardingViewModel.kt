/*
 * Saves the user's geofencing choice for one tracker and publishes the outcome as screen state.
 * The tracker identifier comes from saved navigation arguments. setGeofencingEnabled moves uiState
 * from Initial through Loading to OnboardingSuccess or Error, and reports save failures to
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
import com.telmedor.money.timetracking.domain.usecases.SetGeofencingEnabledForTrackerUseCase
import com.telmedor.money.timetracking.onboarding.model.GeofencingOnboardingUIState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 *  ViewModel for Geofencing Onboarding Screen
 */
class GeofencingOnboardingViewModel @Inject internal constructor(
  savedStateHandle: SavedStateHandle,
  @ApplicationContext private val context: Context,
  private val setGeofencingEnabledForTrackerUseCase: SetGeofencingEnabledForTrackerUseCase,
  private val checkCurrentRoleUseCase: CheckCurrentRoleUseCase,
) : ViewModel() {

  /**
   * Read once under the key "trackerUuid"; if that argument is absent it stays null, and each save
   * then ends in an error state.
   */
  private val trackerUuid: String? = savedStateHandle["trackerUuid"]

  /**
   * Only this class writes it; observers get the read-only uiState.
   */
  private val _uiState = MutableStateFlow<GeofencingOnboardingUIState>(GeofencingOnboardingUIState.Initial)
  val uiState = _uiState.asStateFlow()

  /**
   * Check If the current role is a contractor.
   */
  fun isContractor(): Boolean = checkCurrentRoleUseCase.isContractor()

  /**
   * Each call launches a new coroutine without cancelling earlier ones, so overlapping calls leave
   * whichever state finishes last.
   */
  fun setGeofencingEnabled(geofencingEnabled: Boolean) {
    viewModelScope.launch {
      // Set before the tracker check, so a missing identifier shows Loading briefly, then Error
      // with the generic title string.
      _uiState.value = GeofencingOnboardingUIState.Loading

      if (trackerUuid == null) {
        _uiState.value = GeofencingOnboardingUIState.Error(TimeTrackingError(context.getString(com.telmedor.ui.R.string.error_generic_title)))
        return@launch
      }

      // On failure the error is logged at ERROR severity and passed unchanged into the Error
      // state.
      setGeofencingEnabledForTrackerUseCase.invoke(trackerUuid, geofencingEnabled)
        .fold(
          onSuccess = {
            _uiState.value = GeofencingOnboardingUIState.OnboardingSuccess
          },
          onFailure = { error ->
            Log.notifyException(error, Log.Severity.ERROR, "Failed to save geofencing settings")
            _uiState.value = GeofencingOnboardingUIState.Error(error)
          }
        )
    }
  }

  companion object {
    private const val TAG = "GeofencingOnboardingViewModel"
  }
}
