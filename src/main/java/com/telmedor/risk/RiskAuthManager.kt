package com.telmedor.risk

import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.risk.view.AuthChallengeEvent
import com.telmedor.risk.view.AuthChallengeState
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The state is a StateFlow, so a new collector always gets the current value first. Events are a
 * separate SharedFlow for things that happen once.
 */
interface RiskAuthManager {
    val authChallengeEvent: SharedFlow<AuthChallengeEvent>
    val authChallengeState: StateFlow<AuthChallengeState>

    fun initManager(analytics: IGustoAnalytics)

    fun setOnAuthChallengeCallback(callback: () -> Unit)

    /**
     * Checks if auth challenge exists.
     */
    fun checkForAuthChallenge()

    /**
     * Approves the current push auth transaction.
     */
    fun approveTransaction()

    /**
     * Denies the current push auth transaction.
     */
    fun denyTransaction()

    /**
     * Marks the current push auth transaction as invalid.
     */
    fun invalidateTransaction()

    /**
     * Cancels the current push auth transaction.
     */
    fun cancelTransaction()

    /**
     * Locks the user's account.
     */
    fun lockAccount()

    /**
     * Navigates to change password flow.
     */
    fun changePassword()

    /**
     * Marks that the lock account modal was skipped.
     */
    fun skipLockAccount()

    /**
     * Analytics helpers for button taps on the remote auth screens.
     */
    fun tapButtonCloseButtonRemoteAuthSuccessRemoteAuth()
    fun tapButtonCloseButtonRemoteAuthTimedOutRemoteAuth()
    fun tapButtonCloseButtonRemoteAuthDenyNoLockRemoteAuth()
    fun tapButtonLockAccountButtonRemoteAuthDeniedRemoteAuth()
    fun tapButtonLockAlertCancelButtonRemoteAuthDeniedRemoteAuth()
    fun tapButtonNavCloseButtonRemoteAuthDeniedRemoteAuth()
    /**
     * All tap helpers below are analytics only and do not change the challenge state.
     */
    fun tapButtonCloseButtonRemoteAuthRaceConditionRemoteAuth()
}
