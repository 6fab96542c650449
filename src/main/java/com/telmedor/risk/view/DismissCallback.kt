/*
 * Wraps handleFinish in a lambda, so the challenge finishes only when a dismiss action invokes it.
 */
package com.telmedor.risk.view

import androidx.compose.runtime.State
import com.telmedor.risk.RiskAuthManager

internal fun dismissCallback(
    riskAuthManager: RiskAuthManager,
    onFinish: () -> Unit,
    authChallengeRoute: State<AuthChallengeRoute>,
): () -> Unit = {
    handleFinish(riskAuthManager, onFinish, authChallengeRoute)
}
