/*
 * Contract to start step-up for a given authentication state, yielding a domain init result.
 */
package com.telmedor.money.auth.domain

import com.telmedor.money.data.service.type.StepUpAuthenticationState

interface InitializeStepUpUseCase {

    suspend operator fun invoke(stepUpAuthenticationState: StepUpAuthenticationState): Result<StepUpInitResult>
}
