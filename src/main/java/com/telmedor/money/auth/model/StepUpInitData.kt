package com.telmedor.money.auth.model

import com.telmedor.foundation.login.domain.TwoFactorType
import com.telmedor.money.auth.domain.StepUpInitResult

/**
 * Lightweight data holder for the result of initializing a step-up auth challenge.
 *
 * Returned by [StepUpAuthRepository.initializeStepUp] as the data-layer equivalent
 * of [com.telmedor.money.auth.domain.StepUpInitResult].
 */
data class StepUpInitData(
    val challengeNeeded: Boolean,
    val hasSms: Boolean,
    val hasTotp: Boolean,
)

/** Converts data-layer [StepUpInitData] to domain [StepUpInitResult]. */
fun StepUpInitData.toDomain(): StepUpInitResult = StepUpInitResult(
    challengeNeeded = challengeNeeded,
    canSwitchFactor = hasSms && hasTotp,
    defaultFactor = when {
        /**
         * TOTP is the default when both factors exist. With neither factor, defaultFactor is null,
         * and hasMultipleFactors is true only when both exist.
         */
        hasTotp -> TwoFactorType.TOTP
        hasSms -> TwoFactorType.SMS
        else -> null
    },
)
