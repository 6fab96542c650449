/*
 * Contract to resend the step-up code, returning a Boolean result.
 */
package com.telmedor.money.auth.domain

interface ResendStepUpCodeUseCase {

    suspend operator fun invoke(): Result<Boolean>
}
