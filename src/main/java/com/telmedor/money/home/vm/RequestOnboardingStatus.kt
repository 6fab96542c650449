/*
 * Asks the onboarding-status use case whether to send the user to self-onboarding, but only when
 * the role-switch onboarding flag is active and a navigation is pending. It marks a request as
 * pending around the call, then posts the navigation decision, and posts false when the request
 * fails.
 */
package com.telmedor.money.home.vm

import com.telmedor.foundation.async.lifecycle.postValues
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.login.model.shouldShowSelfOnboarding
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.SessionAuthManager

internal suspend fun GustoHomeViewModel.requestOnboardingStatusCoroutine(
    isPendingNavigation: Boolean
) {
    if (!WalletFeatureFlags.FLAG_ROLE_SWITCH_ONBOARDING.isActive) return
    if (isPendingNavigation) {
        _isRequestPending.postValues(true, _error, null)
        requestOnboardingStatusUseCase()
            .onSuccess {
                val message = "Requesting onboarding status success: $it " +
                        "for role: ${SessionAuthManager.getCurrentAuth().roleId.orEmpty()}"
                Log.i(message)
                // The decision comes from shouldShowSelfOnboarding on the returned status, and the
                // pending flag is cleared only after the decision is posted.
                _navToOnboarding.postValue(it.shouldShowSelfOnboarding())
                _isRequestPending.postValues(false, _error, null)
            }.onFailure {
                Log.notifyException(it, Log.Severity.ERROR, "Requesting onboarding status error: $it")
                // A failed request posts false so the screen does not navigate to onboarding.
                _navToOnboarding.postValue(false)
                _isRequestPending.postValues(false, _error, null)
            }
    }
}
