package com.telmedor.foundation.login.domain

/**
 * This use case is in charge to request for a [SetupTOTPState].
 */
interface RequestTOTPSecretUseCase {
    /**
     * The setup state is wrapped in a Result, like the other login use cases.
     */
    suspend operator fun invoke(): Result<SetupTOTPState>
}
