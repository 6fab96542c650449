/*
 * Maps a push-auth status to a challenge route. Rejected becomes Lock, and any status other than
 * pending, approved or rejected becomes a Completed route built with default arguments.
 */
@file:JvmName("AuthChallengeStateKt")

package com.telmedor.risk.view

import com.telmedor.money.data.service.type.MobilePushAuthStatus

fun MobilePushAuthStatus.toAuthChallengeRoute(): AuthChallengeRoute =
    when (this) {
        MobilePushAuthStatus.PENDING -> AuthChallengeRoute.Pending
        MobilePushAuthStatus.APPROVED -> AuthChallengeRoute.Approved
        MobilePushAuthStatus.REJECTED -> AuthChallengeRoute.Lock
        else -> AuthChallengeRoute.Completed()
    }
