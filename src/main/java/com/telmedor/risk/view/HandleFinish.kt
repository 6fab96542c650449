package com.telmedor.risk.view

import androidx.compose.runtime.State
import com.telmedor.risk.RiskAuthManager

/**
 * Shared close/back action of the challenge screens: while the challenge is still pending the
 * transaction is cancelled; on any other route the host finishes first and the transaction is
 * then invalidated.
 */
internal fun handleFinish(
    riskAuthManager: RiskAuthManager,
    onFinish: () -> Unit,
    authChallengeRoute: State<AuthChallengeRoute>,
) {
    if (authChallengeRoute.value.route == AuthChallengeRoute.Pending.route) {
        riskAuthManager.cancelTransaction()
    } else {
        onFinish()
        riskAuthManager.invalidateTransaction()
    }
}
