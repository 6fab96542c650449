package com.telmedor.risk.view

/**
 * A challenge's uuid, its route (Pending by default) and optional operation info.
 */
data class AuthChallengeState(
    val uuid: String,
    val currentRoute: AuthChallengeRoute = AuthChallengeRoute.Pending,
    val operationInfo: OperationInfo? = null,
)
