/*
 * Turns refund-estimation, paycheck-optimization and W4 state from the use case into LiveData for
 * the screen, and forwards user actions back to that use case. Each exposed property is a use case
 * flow converted with asLiveData, so collection runs only while the LiveData has active observers.
 * Each action launches one coroutine on the io dispatcher that calls the matching use case method.
 * The view model holds no state of its own beyond these LiveData wrappers.
 */
package com.telmedor.april.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.telmedor.android.tools.FeatureState
import com.telmedor.april.model.AprilLaunchData
import com.telmedor.april.model.RefundEstimatorOptimizerUiState
import com.telmedor.april.model.SignW4Result
import com.telmedor.april.model.W4Data
import com.telmedor.april.usecase.RefundEstimatorOptimizerUseCase
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.pulse.domain.SessionPulseUseCase
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

class RefundEstimatorOptimizerViewModel(
  private val dispatcher: DispatcherProvider,
  private val refundEstimatorOptimizerUseCase: RefundEstimatorOptimizerUseCase,
  private val sessionPulse: SessionPulseUseCase
) : ViewModel() {
  /**
   * Kept as a typed StateFlow so the public LiveData below mirrors its latest value, a RepoResult
   * whose data may be null.
   */
  private val _aprilLaunchData: StateFlow<RepoResult<AprilLaunchData?>> =
    refundEstimatorOptimizerUseCase.aprilLaunchData
  val aprilLaunchData: LiveData<RepoResult<AprilLaunchData?>> = _aprilLaunchData.asLiveData()

  val uiState: LiveData<FeatureState<RefundEstimatorOptimizerUiState?>> =
    refundEstimatorOptimizerUseCase.refundEstimatorOptimizerUiState.asLiveData()

  val w4Data: LiveData<FeatureState<W4Data?>> = refundEstimatorOptimizerUseCase.w4Data.asLiveData()
  val w4Result: LiveData<SignW4Result?> = refundEstimatorOptimizerUseCase.w4Result.asLiveData()

  val estimatorEnded: LiveData<Boolean?> = refundEstimatorOptimizerUseCase.estimatorEnded.asLiveData()
  val optimizerEnded: LiveData<Boolean?> = refundEstimatorOptimizerUseCase.optimizerEnded.asLiveData()

  /**
   * Bound to viewModelScope, so the load is cancelled if the view model is cleared before it
   * finishes.
   */
  fun startRefundEstimationDataLoad() = viewModelScope.launch(dispatcher.io()) {
    refundEstimatorOptimizerUseCase.startRefundEstimation()
  }

  // Runs outside the view model scope so it completes even after the screen is closed
  @OptIn(DelicateCoroutinesApi::class)
  fun endRefundEstimation() = GlobalScope.launch(dispatcher.io()) {
    // The three calls run in sequence in one coroutine, so the upsell status is cleared before
    // ending and fetched again only after endRefundEstimation returns.
    refundEstimatorOptimizerUseCase.clearUpsellStatus()
    refundEstimatorOptimizerUseCase.endRefundEstimation()
    refundEstimatorOptimizerUseCase.getUpsellStatus()
  }

  fun startPaycheckOptimizationDataLoad() = viewModelScope.launch(dispatcher.io()) {
    refundEstimatorOptimizerUseCase.startPaycheckOptimization()
  }

  // Runs outside the view model scope so it completes even after the screen is closed
  @OptIn(DelicateCoroutinesApi::class)
  fun endPaycheckOptimization() = GlobalScope.launch(dispatcher.io()) {
    // Same clear, end and refetch order as the refund estimation ending, applied to paycheck
    // optimization.
    refundEstimatorOptimizerUseCase.clearUpsellStatus()
    refundEstimatorOptimizerUseCase.endPaycheckOptimization()
    refundEstimatorOptimizerUseCase.getUpsellStatus()
  }

  /**
   * Launched without the io dispatcher, so the pulse runs on viewModelScope's default dispatcher.
   * A failed result is reported at ERROR severity, and a successful one is only logged.
   */
  fun pulseSession() = viewModelScope.launch {
    sessionPulse().also {
      val error = it.exceptionOrNull()
      if (error != null) {
        Log.notifyException(
          error,
          Log.Severity.ERROR,
          "Something wrong happened checking the session."
        )
      }

      if (it.isSuccess) {
        // The successful result value is cast to Boolean before logging.
        val isSessionStillValid = it.getOrNull() as Boolean
        Log.d(
          tag = TAG,
          message = "Session pulsed, is session still valid? $isSessionStillValid"
        )
      }
    }
  }

  fun signW4(signature: String) = viewModelScope.launch(dispatcher.io()) {
    refundEstimatorOptimizerUseCase.signW4(signature)
  }

  fun declineW4() = viewModelScope.launch(dispatcher.io()) {
    refundEstimatorOptimizerUseCase.declineW4()
  }

  fun clearEndFlow() = viewModelScope.launch(dispatcher.io()) {
    refundEstimatorOptimizerUseCase.clearEndFlow()
  }

  fun clearAprilUser() = viewModelScope.launch(dispatcher.io()) {
    refundEstimatorOptimizerUseCase.clearAprilStartData()
  }

  /**
   * Called when the W4 flow finishes, and clears the W4 data held by the use case.
   */
  fun w4FlowCompleted() = viewModelScope.launch(dispatcher.io()) {
    refundEstimatorOptimizerUseCase.clearW4Data()
  }

  companion object {
    private const val TAG = "RefundEstimatorOptimizerViewModel"

    /**
     * Scoping to the activity means every fragment in the same activity receives the same
     * instance, which AprilViewModelFactory creates the first time it is requested.
     */
    fun instance(fragmentActivity: FragmentActivity): RefundEstimatorOptimizerViewModel {
      return ViewModelProvider(fragmentActivity, AprilViewModelFactory())
        .get(RefundEstimatorOptimizerViewModel::class.java)
    }
  }
}
