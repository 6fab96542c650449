/*
 * Finishes the challenge at once through handleFinish, unlike the lambda-returning builders that
 * defer the call.
 */
package com.telmedor.risk.view

import androidx.compose.runtime.State
import com.telmedor.risk.RiskAuthManager

internal fun finishAuthChallenge(
    riskAuthManager: RiskAuthManager,
    onFinish: () -> Unit,
    authChallengeRoute: State<AuthChallengeRoute>,
) {
    handleFinish(riskAuthManager, onFinish, authChallengeRoute)
}
