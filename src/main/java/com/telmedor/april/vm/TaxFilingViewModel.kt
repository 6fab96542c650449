/*
 * Exposes the tax filing use case to the UI. Its launch data and filing-ended flows become
 * LiveData, and each action method starts a coroutine that calls the matching use case method.
 * Each action returns the Job so callers can wait on it or cancel it. All work runs on the io
 * dispatcher except the session pulse.
 */
package com.telmedor.april.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.telmedor.april.model.AprilLaunchData
import com.telmedor.april.usecase.TaxFilingUseCase
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.pulse.domain.SessionPulseUseCase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TaxFilingViewModel(
  private val dispatcher: DispatcherProvider,
  private val taxFilingUseCase: TaxFilingUseCase,
  private val sessionPulse: SessionPulseUseCase,
) : ViewModel() {

  companion object {
    private val TAG = "TaxFilingViewModel"

    /**
     * Helper method to access the viewModel from the hosting activity.
     */
    fun instance(fragmentActivity: FragmentActivity): TaxFilingViewModel {
      // Scoped to the activity, so every fragment of it gets the same instance; the factory runs
      // only when none exists yet.
      return ViewModelProvider(fragmentActivity, TaxFilingViewModelFactory()).get(
        TaxFilingViewModel::class.java,
      )
    }
  }

  val aprilLaunchData: LiveData<RepoResult<AprilLaunchData?>> = taxFilingUseCase.aprilLaunchData.asLiveData()
  val filingEnded: LiveData<Boolean?> = taxFilingUseCase.filingEnded.asLiveData()

  fun startTaxFiling(): Job = viewModelScope.launch(dispatcher.io()) {
    taxFilingUseCase.startTaxFiling()
  }

  /**
   * Launched outside viewModelScope so the exit call is not cancelled when this view model is
   * cleared.
   */
  fun exitTaxFiling(): Job = GlobalScope.launch(dispatcher.io()) {
    taxFilingUseCase.exitTaxFiling()
  }

  fun clearEndFlow(): Job = viewModelScope.launch(dispatcher.io()) {
    taxFilingUseCase.clearEndFlow()
  }

  /**
   * Failures of the pulse are reported at error severity; a success only logs whether the session
   * is still valid.
   */
  fun pulseSession(): Job = viewModelScope.launch {
    sessionPulse()
      .onFailure { error ->
        Log.notifyException(
          error,
          Log.Severity.ERROR,
          "Something wrong happened checking the session.",
        )
      }
      .onSuccess { isSessionValid ->
        Log.d(TAG, "Session pulsed, is session still valid? $isSessionValid")
      }
  }

  fun clearAprilUser(): Job = viewModelScope.launch(dispatcher.io()) {
    taxFilingUseCase.clearAprilStartData()
  }
}
