/*
 * Loads referral data for the referral screen and exposes it as a UI state flow, plus a one-off
 * event flow for opening URLs. loadReferralData picks a path by mode: employers, and employees
 * forced to standard, get the single referral screen, while other employees first pass an
 * eligibility check and may get tabs combining spending and standard data. Each load cancels the
 * previous job, and a repeat of the latest mode and flag is skipped unless that load ended in
 * Error.
 */
package com.telmedor.referral.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.referral.domain.GetReferralDataUseCase
import com.telmedor.referral.domain.GetSpendingReferralDataUseCase
import com.telmedor.referral.domain.GetSpendingReferralProgramEligibilityUseCase
import com.telmedor.referral.domain.ReferralData
import com.telmedor.referral.domain.SpendingReferralData
import com.telmedor.referral.view.ReferralMode
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

public class ReferralViewModel @Inject constructor(
  private val getReferralDataUseCase: GetReferralDataUseCase,
  private val getSpendingReferralProgramEligibilityUseCase: GetSpendingReferralProgramEligibilityUseCase,
  private val getSpendingReferralDataUseCase: GetSpendingReferralDataUseCase,
) : ViewModel() {

  /**
   * Starts as Loading, so collectors see Loading before any load call.
   */
  private val _uiState = MutableStateFlow<ReferralUiState>(ReferralUiState.Loading)
  public val uiState: StateFlow<ReferralUiState> = _uiState.asStateFlow()

  private val _uiEvent = MutableSharedFlow<ReferralUiEvent>()
  public val uiEvent: SharedFlow<ReferralUiEvent> = _uiEvent.asSharedFlow()

  // Key of the last requested load; cleared on error so the same request can be retried.
  private var loadedKey: Pair<ReferralMode, Boolean>? = null

  private var loadJob: Job? = null

  public fun loadReferralData(mode: ReferralMode, forceStandard: Boolean = false) {
    val key = mode to forceStandard
    // Calling with EMPLOYEE and false twice returns early on the second call, even while the first
    // is still running.
    if (loadedKey == key) return
    loadedKey = key
    // Cancelling the earlier job keeps an older, slower request from overwriting the state set for
    // the new key.
    loadJob?.cancel()
    loadJob = viewModelScope.launch {
      _uiState.value = ReferralUiState.Loading
      when (mode) {
        ReferralMode.EMPLOYEE -> {
          if (forceStandard) {
            loadStandardReferralData()
          } else {
            loadEmployeeReferralData()
          }
        }
        ReferralMode.EMPLOYER -> loadStandardReferralData()
      }
      // The key check leaves a newer request's key untouched, so only a failed load of the current
      // key becomes retryable.
      if (_uiState.value is ReferralUiState.Error && loadedKey == key) {
        loadedKey = null
      }
    }
  }

  public fun onTermsClick(url: String) {
    // Launched because emit suspends; the flow has no replay, so only collectors present at emit
    // time receive the event.
    viewModelScope.launch { _uiEvent.emit(ReferralUiEvent.OpenUrl(url)) }
  }

  private suspend fun loadEmployeeReferralData() {
    // A failed eligibility result counts as not eligible and falls back to the standard screen.
    val isEligible =
      getSpendingReferralProgramEligibilityUseCase().getOrNull() ?:
      false
    Log.ddInfoLog(
      "SpendingReferral",
      "Spending Referral Event: Referrer Hub Eligibility Evaluated",
            mapOf("referrals" to if (isEligible) "spending" else "business"),
    )

    if (!isEligible) {
      loadStandardReferralData()
      return
    }

    // Both requests run concurrently, and coroutineScope waits for both; a failed Result becomes
    // null.
    val (spendingData, standardData) = coroutineScope {
      val spendingDeferred = async { getSpendingReferralDataUseCase().getOrNull() }
      val standardDeferred = async { getReferralDataUseCase().getOrNull() }
      spendingDeferred.await() to standardDeferred.await()
    }
    // Standard data is required: spending without standard gives Error, standard without spending
    // gives the single screen.
    if (spendingData != null && standardData != null) {
      _uiState.value = ReferralUiState.ShowReferrerTabs(spendingData, standardData)
    } else if (standardData != null) {
      _uiState.value = ReferralUiState.ShowReferralScreen(standardData)
    } else {
      _uiState.value = ReferralUiState.Error("No referral data available")
    }
  }

  private suspend fun loadStandardReferralData() {
    // A successful but null result is shown as Error, like a failure; a failure without a message
    // uses the fallback text.
    getReferralDataUseCase().onSuccess { referralData ->
      if (referralData != null) {
        _uiState.value = ReferralUiState.ShowReferralScreen(referralData)
      } else {
        _uiState.value = ReferralUiState.Error("No referral data available")
      }
    }.onFailure { error ->
      _uiState.value = ReferralUiState.Error(error.message ?: "Failed to load referral data")
    }
  }
}
