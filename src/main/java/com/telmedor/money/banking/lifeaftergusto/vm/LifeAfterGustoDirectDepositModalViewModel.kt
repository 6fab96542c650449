package com.telmedor.money.banking.lifeaftergusto.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fullstory.FS
import com.telmedor.money.banking.lifeaftergusto.analytics.LifeAfterGustoAnalytics
import com.telmedor.money.banking.lifeaftergusto.data.clipboard.ClipboardWriter
import com.telmedor.money.banking.lifeaftergusto.domain.useCase.GetDirectDepositInfoUseCase
import com.telmedor.money.banking.lifeaftergusto.model.LifeAfterGustoSurfaceSource
import com.telmedor.money.banking.lifeaftergusto.view.LifeAfterGustoDirectDepositModalUIState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Owns direct-deposit detail modal data-loading and state transitions
 * for Life After Gusto. All UI-visible state is driven by [uiState].
 *
 * Coroutine scoping: Uses [viewModelScope] for normal request/response work,
 * so in-flight load launches are cancelled when the ViewModel is cleared.
 *
 * Navigation args:
 *   [NAV_ARG_SURFACE] — REQUIRED. Must be a valid [LifeAfterGustoSurfaceSource] name.
 *   Throws [IllegalStateException] if missing or invalid.
 *
 *   [NAV_ARG_ACCOUNT_ID] — optional. Required when the modal is opened from
 *   [LifeAfterGustoSurfaceSource.SAVINGS_TODO]; otherwise it may be absent (null).
 */
class LifeAfterGustoDirectDepositModalViewModel @Inject constructor(
    private val getDirectDepositInfo: GetDirectDepositInfoUseCase,
    private val clipboard: ClipboardWriter,
    private val analytics: LifeAfterGustoAnalytics,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * These keys must match the argument names used by the navigation route, or the arguments read
     * as absent.
     */
    companion object {
        private const val TAG = "LifeAfterGustoModalVM"
        const val NAV_ARG_SURFACE = "surface"
        const val NAV_ARG_ACCOUNT_ID = "accountId"
    }

    /** Goal ID for savings goal routes; null when the arg is absent. */
    private val accountId: String? = savedStateHandle[NAV_ARG_ACCOUNT_ID]

    /** Surface is required — invalid or missing names throw immediately rather than silently defaulting. */
    private val surface: LifeAfterGustoSurfaceSource = run {
        val raw = savedStateHandle.get<String>(NAV_ARG_SURFACE)
        val resolved = LifeAfterGustoSurfaceSource.safeValueOf(raw)
        if (resolved == null) {
            // Logged before the throw so the bad raw value is recorded. A null raw value shows up
            // as 'null' in the message.
            FS.log_e(TAG, "Missing or invalid surface nav arg: '$raw' — modal will crash")
        }
        // Throws from the constructor, so creating the ViewModel fails instead of showing a modal
        // with a guessed surface.
        checkNotNull(resolved) {
            "surface nav arg required and must be a valid LifeAfterGustoSurfaceSource name"
        }
    }

    /** Single source of truth for all UI-visible state. */
    private val _uiState = MutableStateFlow<LifeAfterGustoDirectDepositModalUIState>(
        LifeAfterGustoDirectDepositModalUIState.initial(surface),
    )
    val uiState: StateFlow<LifeAfterGustoDirectDepositModalUIState> = _uiState.asStateFlow()

    /**
     * Guards against emitting [LifeAfterGustoAnalytics.directDepositSheetViewed] more than once
     * per [LifeAfterGustoDirectDepositModalViewModel] instance.
     */
    private var hasLoggedAppearance = false

    /**
     * Cancels any in-flight load before each new load starts.
     * Initial reference is null; [load] assigns the first job before it is read back.
     */
    private var loadJob: Job? = null

    /**
     * Monotonically-incrementing counter bumped on every [load] call.
     *
     * Rapid calls (init → retry-tap) can stack up more than two load invocations.
     * Canceling [loadJob] before each new launch handles the common case, but
     * there is still a window where an older coroutine has already crossed a suspension point
     * and can no longer be interrupted. Capturing [loadGeneration] at launch time lets each
     * coroutine guard its final state writes: a coroutine can only update [_uiState] if the
     * generation it captured matches the current one — meaning no newer load has superseded it.
     */
    private var loadGeneration = 0

    /**
     * Must stay below the loadJob and loadGeneration declarations. Initializers run in order, so
     * if this block sat above them, load() would bump loadGeneration to 1 and the later `= 0`
     * would reset it. The first result would then fail the generation check and stay in Loading.
     */
    init {
        load()
    }

    /**
     * Emits [LifeAfterGustoAnalytics.directDepositSheetViewed] exactly once per ViewModel
     * instance, regardless of how many times it is called.
     */
    fun onAppeared() {
        if (hasLoggedAppearance) return
        hasLoggedAppearance = true
        analytics.directDepositSheetViewed(surface)
    }

    /** Triggered by the retry button in the error state. */
    fun onRetryClick() {
        load()
    }

    /** Copies the routing number to clipboard and logs the event. */
    fun onCopyRouting() {
        // Copying is a no-op with no analytics while the modal is Loading or Error.
        val loaded = _uiState.value as? LifeAfterGustoDirectDepositModalUIState.Loaded ?: return
        clipboard.copy(loaded.info.routingNumber)
        analytics.routingNumberCopied(surface)
    }

    /** Copies the account number to clipboard and logs the event. */
    fun onCopyAccount() {
        val loaded = _uiState.value as? LifeAfterGustoDirectDepositModalUIState.Loaded ?: return
        clipboard.copy(loaded.info.accountNumber)
        analytics.accountNumberCopied(surface)
    }

    /** Copies [bankName] to clipboard and logs the event. */
    fun onCopyBankName(bankName: String) {
        // Unlike routing and account numbers, this copies a value the caller passes in, so it
        // works in any load state.
        clipboard.copy(bankName)
        analytics.bankNameCopied(surface)
    }

    /** Copies [bankAddress] to clipboard and logs the event. */
    fun onCopyBankAddress(bankAddress: String) {
        clipboard.copy(bankAddress)
        analytics.bankAddressCopied(surface)
    }

    /**
     * Core load operation. Cancels any prior load, sets loading state,
     * and maps the result into a terminal state.
     * Uses [viewModelScope] so all in-flight work is cleaned up when the ViewModel is cleared,
     * and captures [loadGeneration] so stale-in-flight coroutines cannot overwrite newer state.
     */
    private fun load() {
        // Cancelling only helps while the old coroutine is suspended. The generation check below
        // covers a result that has already come back.
        loadJob?.cancel()
        // Example: init takes generation 1 and a retry takes 2. If generation 1's result still
        // arrives, 1 != 2, so it is dropped.
        val generation = ++loadGeneration
        loadJob = viewModelScope.launch {
            // Replaces any earlier Loaded or Error state, so a retry shows Loading again.
            _uiState.update { LifeAfterGustoDirectDepositModalUIState.Loading(surface) }

            /**
             * Ensures [GetDirectDepositInfoUseCase] is never invoked with a null [accountId]
             * when the surface is [LifeAfterGustoSurfaceSource.SAVINGS_TODO].
             * Savings goal request must always know which goal the user opened from.
             */
            if (surface == LifeAfterGustoSurfaceSource.SAVINGS_TODO && accountId == null) {
                FS.log_e(
                    TAG,
                    "Savings surface requires an explicit goal accountId but received null",
                )
                // accountId never changes after construction, so a retry from this state ends in
                // Error again.
                _uiState.update { LifeAfterGustoDirectDepositModalUIState.Error(surface) }
                return@launch
            }

            // On surfaces other than SAVINGS_TODO, a null accountId is passed through to the use
            // case as is.
            getDirectDepositInfo(accountId)
                .onSuccess { info ->
                    // Only commit this result if no newer load has started since we launched.
                    if (generation == loadGeneration) {
                        _uiState.update {
                            LifeAfterGustoDirectDepositModalUIState.Loaded(surface, info)
                        }
                    }
                }
                .onFailure { e ->
                    if (generation == loadGeneration) {
                        // Only failures of the current generation are logged. A superseded failure
                        // leaves no trace.
                        FS.log_e(TAG, "LAG modal load failed", e)
                        _uiState.update {
                            LifeAfterGustoDirectDepositModalUIState.Error(surface)
                        }
                    }
                }
        }
    }
}
