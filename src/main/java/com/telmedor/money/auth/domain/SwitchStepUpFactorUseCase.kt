/*
 * Contract to switch the step-up challenge to another two-factor method.
 */
package com.telmedor.money.auth.domain

import com.telmedor.money.auth.model.StepUpTwoFactorMethod

interface SwitchStepUpFactorUseCase {

    suspend operator fun invoke(factor: StepUpTwoFactorMethod): Result<Boolean>
}
