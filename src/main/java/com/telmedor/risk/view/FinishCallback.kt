/*
 * Returns a lambda that defers handleFinish until it is invoked, with the same body as
 * dismissCallback.
 */
package com.telmedor.risk.view

import androidx.compose.runtime.State
import com.telmedor.risk.RiskAuthManager

internal fun finishCallback(
    riskAuthManager: RiskAuthManager,
    onFinish: () -> Unit,
    authChallengeRoute: State<AuthChallengeRoute>,
): () -> Unit = {
    handleFinish(riskAuthManager, onFinish, authChallengeRoute)
}
