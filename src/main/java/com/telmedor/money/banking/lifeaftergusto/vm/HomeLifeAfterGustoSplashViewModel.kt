package com.telmedor.money.banking.lifeaftergusto.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.money.banking.lifeaftergusto.data.splash.LifeAfterGustoSplashStore
import com.telmedor.money.banking.lifeaftergusto.domain.useCase.LifeAfterGustoEligibilityUseCase
import com.telmedor.money.banking.lifeaftergusto.domain.useCase.resolveFailClosed
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Triggers the one-time Life After Gusto splash on home once push-notification authorization
 * has resolved, using the eligibility predicate plus a dedicated "have we shown this yet" flag.
 */
class HomeLifeAfterGustoSplashViewModel @Inject constructor(
    private val store: LifeAfterGustoSplashStore,
    private val eligibilityUseCase: LifeAfterGustoEligibilityUseCase,
) : ViewModel() {

    /**
     * With no replay, an emission made while nothing is collecting is dropped. The one-slot buffer
     * lets tryEmit succeed when a collector exists but is still busy with an earlier value.
     */
    private val _navigateToSplash = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val navigateToSplash: SharedFlow<Unit> = _navigateToSplash.asSharedFlow()

    // One-shot guards: once the splash has been offered, never offer it again for this
    // ViewModel — and because `attemptShowSplash` suspends on async calls below, a rapid
    // second call would otherwise race the first invocation.
    private var hasNavigated = false
    /**
     * Holds the running check. While it is active, repeat calls return at the guard below, so at
     * most one check runs at a time.
     */
    private var checkInFlight: Job? = null

    /**
     * Called whenever the home screen's notification authorization status may have changed.
     * Fires the splash only when it hasn't been shown yet and the eligibility predicate also
     * passes (fail-closed).
     */
    fun attemptShowSplash(notificationsResolved: Boolean) {
        // Nothing runs until notifications have resolved. Calls made before that are ignored
        // rather than queued, so the caller must call again once they resolve.
        if (!notificationsResolved || hasNavigated || checkInFlight?.isActive == true) return
        // Set the in-flight guard synchronously — before the coroutine's first suspension
        // point — so a rapid repeat call (even on the same frame) sees it.
        checkInFlight = viewModelScope.launch {
            // fail-closed: if we can't confirm the splash hasn't been shown, don't show it —
            // blocking one impression beats a true duplicate.
            if (store.hasBeenShown().getOrDefault(true)) return@launch
            // Eligibility is checked only after the stored flag. A splash already marked shown
            // never reaches the eligibility call.
            if (!eligibilityUseCase.resolveFailClosed()) return@launch
            // Set before emitting, so later calls stop at the guard even if the emission is
            // dropped. This flag lives only in this ViewModel and does not write the store.
            hasNavigated = true
            _navigateToSplash.tryEmit(Unit)
        }
    }
}
