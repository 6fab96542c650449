/*
 * Loads the spending onboarding details for a screen and exposes them as an observable state flow.
 * The state starts as null and becomes Fetching when a fetch starts. It is then replaced by each
 * value the repository flow emits: either the mapped details, or Empty holding any error. The
 * companion's instance gets the view model from a ViewModelProvider scoped to the given activity,
 * so callers in the same activity share one instance.
 */
package com.telmedor.money.banking.onboarding.spending.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.onboarding.spending.data.toOnboardingDetailsUI
import com.telmedor.money.banking.onboarding.spending.model.SpendingOnboardingDetails
import com.telmedor.money.banking.onboarding.spending.model.SpendingOnboardingRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SpendingOnboardingViewModel(
  private val repo: SpendingOnboardingRepository,
  private val dispatchers: DispatcherProvider
) : ViewModel() {

  /**
   * A null value means no fetch has started yet.
   */
  private val _onboardingDetails: MutableStateFlow<SpendingOnboardingDetails?> = MutableStateFlow(null)
  val onboardingDetails: StateFlow<SpendingOnboardingDetails?> = _onboardingDetails.asStateFlow()

  /**
   * Each call launches its own collection on the default dispatcher. The returned Job lets the
   * caller cancel or await it.
   */
  fun fetchOnboardingDetails(): Job {
    return viewModelScope.launch(dispatchers.default()) {
      _onboardingDetails.value = SpendingOnboardingDetails.Fetching
      repo.fetchDebitOnboardingDetails()
        // Emits the error if present, otherwise the mapped payload (or null)
        .map { queryResult ->
          queryResult.error
            ?: queryResult.payload?.toOnboardingDetailsUI()
        }
        .collect { result ->
          when (result) {
            is SpendingOnboardingDetails -> _onboardingDetails.value = result
            else -> {
              // The value is null when the payload is missing and there is no error, or when the
              // error is not a Throwable. In those cases nothing is logged and the state becomes
              // Empty(null).
              val ex = result as? Throwable
              if (ex != null) {
                Log.notifyException(ex, Log.Severity.ERROR, null)
              }
              _onboardingDetails.value = SpendingOnboardingDetails.Empty(ex)
            }
          }
        }
    }
  }

  companion object {
    const val TAG = "SpendingOnboardingViewModel"

    /**
     * The factory is only used when this activity has no stored instance yet.
     */
    fun instance(activity: FragmentActivity): SpendingOnboardingViewModel {
      return ViewModelProvider(
        activity,
        SpendingOnboardingViewModelFactory()
      ).get(SpendingOnboardingViewModel::class.java)
    }
  }
}
