/*
 * Bridges a repository of refund-estimation, paycheck-optimization, W-4 and upsell calls to
 * read-only StateFlows that callers can collect. Each suspend method makes one repository call,
 * maps its resource result into a FeatureState, a RepoResult or a Boolean flag, emits it into a
 * private MutableStateFlow, and sends any error to Log.notifyException. On the non-V2 path,
 * endPaycheckOptimization loads the W-4 data whose uuid signW4 and declineW4 read, so those calls
 * depend on it having run first. The clear methods reset flows to loading or null between runs,
 * and the companion caches one instance per key.
 */
package com.telmedor.april.usecase

import com.telmedor.android.tools.FeatureState
import com.telmedor.april.model.AprilLaunchData
import com.telmedor.april.model.EstimatorOptimizerRepository
import com.telmedor.april.model.PaycheckOptimizationResult
import com.telmedor.april.model.RefundEstimatorOptimizerUiState
import com.telmedor.april.model.RefundEstimatorOptimizerUpsellState
import com.telmedor.april.model.SignW4Result
import com.telmedor.april.model.W4Data
import com.telmedor.april.model.W4Result
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.model.asError
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.recommendations.model.Recommendation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * All flows are instance state, so callers that get the same cached instance see each other's
 * emissions.
 */
class RefundEstimatorOptimizerUseCaseImpl private constructor(
  private val estimatorOptimizerRepository: EstimatorOptimizerRepository,
) : RefundEstimatorOptimizerUseCase {
  companion object {
    /**
     * Only one instance and its key are remembered; they are always replaced together.
     */
    private var useCaseImpl: RefundEstimatorOptimizerUseCaseImpl? = null
    private const val TAG = "RefundEstimatorOptimizerUseCaseImpl"
    private var singletonKey: String? = null

    /*
     * Returns the shared instance for the given key, creating a new one when the key changes.
     * A null key always yields a new, unshared instance.
     */
    @Synchronized
    fun instance(
      repo: EstimatorOptimizerRepository,
      key: String?,
    ): RefundEstimatorOptimizerUseCaseImpl {
      // The cached instance and key are left as they were.
      if (key == null) return RefundEstimatorOptimizerUseCaseImpl(repo)
      return useCaseImpl?.let {
        // Example: instance(repo, "a") twice returns the same object, "b" then replaces it, and
        // "a" again builds a fresh one because only the last key is kept. On a hit the passed repo
        // is not used.
        if (key == singletonKey) it else {
          RefundEstimatorOptimizerUseCaseImpl(repo).apply {
            useCaseImpl = this
            singletonKey = key
          }
        }
      } ?: RefundEstimatorOptimizerUseCaseImpl(repo).apply {
        useCaseImpl = this
        singletonKey = key
      }
    }
  }

  /**
   * Stays loading until getLatestEstimate or one of the end methods emits a loaded value.
   */
  private val _refundEstimatorOptimizerUiState =
    MutableStateFlow<FeatureState<RefundEstimatorOptimizerUiState?>>(FeatureState.loading())
  override val refundEstimatorOptimizerUiState:
    StateFlow<FeatureState<RefundEstimatorOptimizerUiState?>>
    get() = _refundEstimatorOptimizerUiState

  private val _refundEstimatorOptimizerUpsellState =
    MutableStateFlow<FeatureState<RefundEstimatorOptimizerUpsellState?>>(FeatureState.loading())
  override val refundEstimatorOptimizerUpsellState:
    StateFlow<FeatureState<RefundEstimatorOptimizerUpsellState?>>
    get() = _refundEstimatorOptimizerUpsellState

  private val _aprilLaunchData = MutableStateFlow<RepoResult<AprilLaunchData?>>(RepoResult.Loading)
  override val aprilLaunchData: StateFlow<RepoResult<AprilLaunchData?>>
    get() = _aprilLaunchData

  // Loading state for W-4 initial amounts, used when beginning or completing signing/declining
  private val _w4Data = MutableStateFlow<FeatureState<W4Data?>>(FeatureState.loading())
  override val w4Data: StateFlow<FeatureState<W4Data?>>
    get() = _w4Data

  // Result of the W-4 sign or decline flow
  private val _w4Result = MutableStateFlow<SignW4Result?>(null)
  override val w4Result: StateFlow<SignW4Result?>
    get() = _w4Result

  /**
   * Null means no outcome yet; true or false is set by endRefundEstimation and cleared again by
   * clearEndFlow.
   */
  private val _estimatorEnded = MutableStateFlow<Boolean?>(null)
  override val estimatorEnded: StateFlow<Boolean?>
    get() = _estimatorEnded

  private val _optimizerEnded = MutableStateFlow<Boolean?>(null)
  override val optimizerEnded: StateFlow<Boolean?>
    get() = _optimizerEnded

  /**
   * Any non-success result falls back to a state with both upsells null, so the flow still leaves
   * loading on failure.
   */
  override suspend fun getUpsellStatus() {
    val estimatorStatus = estimatorOptimizerRepository.getUpsellRecommendations()
    _refundEstimatorOptimizerUpsellState.emit(
      FeatureState.loaded(
        (estimatorStatus as? SuccessResource)?.payload
          ?: RefundEstimatorOptimizerUpsellState(null, null),
      ),
    )
  }

  override suspend fun clearUpsellStatus() {
    _refundEstimatorOptimizerUpsellState.emit(FeatureState.loaded(null))
  }

  /**
   * A non-success result becomes loaded(null), not an error state.
   */
  override suspend fun getLatestEstimate() {
    val estimate = estimatorOptimizerRepository.getEstimationStatus()
    _refundEstimatorOptimizerUiState.emit(FeatureState.loaded((estimate as? SuccessResource)?.payload))
  }

  override suspend fun startRefundEstimation() {
    // Emitting Loading first keeps collectors from acting on launch data left over from an earlier
    // start.
    _aprilLaunchData.emit(RepoResult.Loading)
    val result = estimatorOptimizerRepository.startRefundEstimationMutation()
    _aprilLaunchData.emit(result)
    result.asError?.let { error ->
      Log.notifyException(
        error,
        Log.Severity.ERROR,
        "An error occurred while starting the RefundEstimation flow",
      )
    }
  }

  override suspend fun endRefundEstimation() {
    val finishAprilFlowResult = estimatorOptimizerRepository.endRefundEstimationMutation()
    // The payload is emitted whatever the result type; only a SuccessResource sets estimatorEnded
    // to true.
    _refundEstimatorOptimizerUiState.emit(FeatureState.loaded(finishAprilFlowResult.payload))
    _estimatorEnded.emit(finishAprilFlowResult is SuccessResource)
    if (finishAprilFlowResult is ErrorResource) {
      finishAprilFlowResult.error?.let { error ->
        Log.notifyException(
          error,
          Log.Severity.ERROR,
          "An error occurred while ending the RefundEstimation flow",
        )
      }
    }
  }

  override suspend fun startPaycheckOptimization() {
    _aprilLaunchData.emit(RepoResult.Loading)
    // The flag-off branch ends in return, so its type is Nothing and result always holds the V2
    // mutation's result.
    val result = if (!WalletFeatureFlags.FLAG_APRIL_V2_SDK_UPDATE.isActive) {
      val result = estimatorOptimizerRepository.startPaycheckOptimizationMutation()
      // The flow gets Complete with whatever payload the result holds; the error case shows up
      // only in the log.
      _aprilLaunchData.emit(RepoResult.Complete(result.payload))
      if (result is ErrorResource) {
        result.error?.let { error ->
          Log.notifyException(
            error,
            Log.Severity.ERROR,
            "An error occurred while starting the PaycheckOptimization flow",
          )
        }
      }
      return
    } else {
      estimatorOptimizerRepository.startPaycheckOptimizationV2Mutation()
    }

    _aprilLaunchData.emit(RepoResult.Complete(result.payload))
    if (result is ErrorResource) {
      result.error?.let { error ->
        Log.notifyException(
          error,
          Log.Severity.ERROR,
          "An error occurred while starting the PaycheckOptimizationV2 flow",
        )
      }
    }
  }

  override suspend fun endPaycheckOptimization() {
    // The V2 path updates only the UI state and optimizerEnded; w4Data keeps its current value.
    if (WalletFeatureFlags.FLAG_APRIL_V2_SDK_UPDATE.isActive) {
      val result = estimatorOptimizerRepository.endPaycheckOptimizationV2Mutation()
      val newUiState = result.payload?.refundEstimatorOptimizerUiState
      _refundEstimatorOptimizerUiState.emit(FeatureState.loaded(newUiState))
      // The flag follows whether a UI state came back, not the result type, so a success with a
      // null state gives false.
      _optimizerEnded.emit(newUiState != null)

      if (result is ErrorResource) {
        result.error?.let { error ->
          Log.notifyException(
            error,
            Log.Severity.ERROR,
            "An error occurred while ending the PaycheckOptimizationV2 flow",
          )
        }
      }
      return
    }

    val result = estimatorOptimizerRepository.endPaycheckOptimizationMutation()
    val newUiState = result.payload?.refundEstimatorOptimizerUiState
    val w4amounts = result.payload?.w4Data
    _refundEstimatorOptimizerUiState.emit(FeatureState.loaded(newUiState))
    // These amounts carry the paycheckOptimizationUuid that signW4 and declineW4 read through the
    // helper below.
    _w4Data.emit(FeatureState.loaded(w4amounts))
    _optimizerEnded.emit(newUiState != null)

    if (result is ErrorResource) {
      result.error?.let { error ->
        Log.notifyException(
          error,
          Log.Severity.ERROR,
          "An error occurred while ending the PaycheckOptimization flow",
        )
      }
    }
  }

  override suspend fun signW4(signature: String) {
    // On null, the helper has already logged the problem and emitted the failure, so nothing more
    // is needed.
    val paycheckOptimizationUuid =
      paycheckOptimizationUuidOrNullAndError(W4Result.SignFailure) ?: return

    val result = estimatorOptimizerRepository.signW4(paycheckOptimizationUuid, signature)
    val resultState =
      if (result is SuccessResource) W4Result.SignSuccess
      else W4Result.SignFailure
    // Only a success carries a payload; on failure the result is built with a null value.
    val denom = (result as? SuccessResource)?.payload
    val signW4Result = SignW4Result(resultState, denom)

    _w4Result.emit(signW4Result)

    if (result is ErrorResource) {
      result.error?.let { error ->
        Log.notifyException(
          error,
          Log.Severity.ERROR,
          "An error occurred while signing the W4",
        )
      }
    }
  }

  override suspend fun declineW4() {
    val paycheckOptimizationUuid =
      paycheckOptimizationUuidOrNullAndError(W4Result.DeclineFailure) ?: return

    val result = estimatorOptimizerRepository.declineW4(paycheckOptimizationUuid)
    val resultState =
      if (result is SuccessResource && result.payload == true) W4Result.DeclineSuccess
      else W4Result.DeclineFailure
    val signW4Result = SignW4Result(resultState)

    _w4Result.emit(signW4Result)

    if (result is ErrorResource) {
      result.error?.let { error ->
        Log.notifyException(
          error,
          Log.Severity.ERROR,
          "An error occurred while declining the W4",
        )
      }
    }
  }

  /**
   * Grabs the paycheckOptimizationUuid from the w4Data and emits the provided state if it's not present.
   *
   * Used in the sign and decline W4 functions, hence why the state is a parameter.
   */
  private suspend fun paycheckOptimizationUuidOrNullAndError(stateOnFailure: W4Result): String? {
    // Reads the current value only; loadedData is null while w4Data is loading, for example right
    // after clearW4Data.
    val paycheckOptimizationUuid = w4Data.value.loadedData?.paycheckOptimizationUuid
    // Null and blank uuids are both treated as missing.
    if (paycheckOptimizationUuid.isNullOrBlank()) {
      val e = IllegalStateException("Missing paycheckOptimizationUuid, cannot sign W4")
      Log.notifyException(e, Log.Severity.ERROR, e.message)
      _w4Result.emit(SignW4Result(stateOnFailure))
      return null
    }
    return paycheckOptimizationUuid
  }

  /**
   * Resetting to null lets a later true or false register as a change, since a StateFlow does not
   * re-notify for a value equal to its current one.
   */
  override suspend fun clearEndFlow() {
    _estimatorEnded.emit(null)
    _optimizerEnded.emit(null)
  }

  override suspend fun clearAprilStartData() {
    // This resets to Loading rather than null, so collectors see the same state as before a start.
    _aprilLaunchData.emit(RepoResult.Loading)
  }

  /**
   * After this, sign and decline fail with the missing-uuid path until endPaycheckOptimization
   * loads W-4 data again.
   */
  override suspend fun clearW4Data() {
    _w4Data.emit(FeatureState.loading())
    _w4Result.emit(null)
  }

  override suspend fun dismissUpsellRecommendation(recommendation: Recommendation) {
    // Removal is applied locally before the repository call. Each upsell whose id matches is set
    // to null and the other is kept. Example: with a refund upsell "r1" and a pay upsell "p1",
    // dismissing "p1" keeps "r1" and clears the pay upsell. If nothing is loaded, loaded(null) is
    // emitted.
    if (!refundEstimatorOptimizerUpsellState.value.isLoading) {
      _refundEstimatorOptimizerUpsellState.emit(
        FeatureState.loaded(
          refundEstimatorOptimizerUpsellState.value.loadedData?.copy(
            refundEstimationUpsell =
              refundEstimatorOptimizerUpsellState.value.loadedData
                ?.refundEstimationUpsell
                ?.takeIf { it.id != recommendation.id },
            payOptimizationUpsell =
              refundEstimatorOptimizerUpsellState.value.loadedData
                ?.payOptimizationUpsell
                ?.takeIf { it.id != recommendation.id },
          ),
        ),
      )
    }
    // The dismissal is sent even while the state is still loading; a failure is only logged and
    // the local removal stays.
    val result = estimatorOptimizerRepository.dismissUpsellRecommendation(recommendation)
    if (result is ErrorResource) {
      result.error?.let { error ->
        Log.notifyException(
          error,
          Log.Severity.ERROR,
          "An unexpected error occurred while performing the user role recommendation action",
        )
      }
    }
  }
}
