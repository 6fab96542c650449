package com.telmedor.foundation.login.view.banner.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.appupdate.analytics.MobileVersionCheckAnalytics
import com.telmedor.foundation.appupdate.domain.UpdateOutcome
import com.telmedor.foundation.appupdate.domain.UpdateOutcomeFrequencyGateUseCase
import com.telmedor.foundation.appupdate.domain.UpdateOutcomeRelay
import com.telmedor.foundation.login.view.banner.model.LoginBannerEvent
import com.telmedor.foundation.login.view.banner.model.LoginBannerUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LoginBannerViewModel @Inject constructor(
    relay: UpdateOutcomeRelay,
    private val gate: UpdateOutcomeFrequencyGateUseCase,
    private val analytics: MobileVersionCheckAnalytics,
) : ViewModel() {

    private val _bannerState = MutableStateFlow<LoginBannerUiState>(LoginBannerUiState.None)
    val bannerState: StateFlow<LoginBannerUiState> = _bannerState.asStateFlow()

    /**
     * One slot of buffer lets emit return without waiting on a slow collector. With no subscriber
     * and no replay, the event is dropped.
     */
    private val _events = MutableSharedFlow<LoginBannerEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<LoginBannerEvent> = _events.asSharedFlow()

    init {
        viewModelScope.launch {
            relay.outcomes.collect { outcome ->
                val soft = outcome as? UpdateOutcome.SoftOutcome
                if (soft == null) {
                    // Only soft outcomes get a banner; clear any stale one.
                    _bannerState.value = LoginBannerUiState.None
                    return@collect
                }
                if (gate.shouldShow(soft)) {
                    // Read before the state is overwritten, so a repeated equal outcome keeps the
                    // banner without tracking another impression.
                    val alreadyVisibleForSameOutcome =
                        _bannerState.value.let { current ->
                            current is LoginBannerUiState.Visible && current.outcome == soft
                        }
                    _bannerState.value = LoginBannerUiState.Visible(soft)
                    if (!alreadyVisibleForSameOutcome) {
                        analytics.trackBannerShown(soft)
                    }
                } else {
                    // If the gate rejects the outcome, any banner already showing is hidden.
                    _bannerState.value = LoginBannerUiState.None
                }
            }
        }
    }

    /** CTA handler. Dismisses the banner and emits the Play Store deeplink event. */
    fun onUpdateTapped() {
        onCta(cta = MobileVersionCheckAnalytics.Cta.Update, markShown = false) {
            _events.emit(LoginBannerEvent.OpenPlayStoreDeeplink)
        }
    }

    /** CTA handler. Dismisses the banner and marks the outcome as shown. */
    fun onLaterTapped() {
        onCta(cta = MobileVersionCheckAnalytics.Cta.Later, markShown = true) { }
    }

    /** CTA handler. Dismisses the banner and emits the OS-update settings event. */
    fun onSettingsTapped() {
        onCta(cta = MobileVersionCheckAnalytics.Cta.Settings, markShown = false) {
            _events.emit(LoginBannerEvent.OpenOsUpdateSettings)
        }
    }

    /** CTA handler. Dismisses the banner and marks the outcome as shown. */
    fun onDismissTapped() {
        onCta(cta = MobileVersionCheckAnalytics.Cta.Dismiss, markShown = true) { }
    }

    // Shared by every CTA: optionally mark the outcome shown, track the tap,
    // hide the banner, then run the CTA-specific action.
    private fun onCta(
        cta: MobileVersionCheckAnalytics.Cta,
        markShown: Boolean,
        after: suspend () -> Unit,
    ) {
        // Captured before launching so the coroutine works on the outcome that was visible at tap
        // time. With no visible banner, the tap is ignored and nothing is tracked or emitted.
        val current = _bannerState.value as? LoginBannerUiState.Visible ?: return
        viewModelScope.launch {
            // Only Later and Dismiss record the outcome with the gate. After Update or Settings,
            // the gate may allow the banner again.
            if (markShown) gate.markShown(current.outcome)
            analytics.trackBannerCtaTapped(current.outcome, cta)
            // The banner is hidden before the CTA event is emitted.
            _bannerState.value = LoginBannerUiState.None
            after()
        }
    }
}
