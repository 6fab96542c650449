package com.telmedor.money.auth.domain

import com.telmedor.foundation.login.domain.TwoFactorType

/**
 * defaultFactor is nullable, so consumers need a fallback when it is absent.
 */
data class StepUpInitResult(
    val challengeNeeded: Boolean,
    val canSwitchFactor: Boolean,
    val defaultFactor: TwoFactorType?,
)
