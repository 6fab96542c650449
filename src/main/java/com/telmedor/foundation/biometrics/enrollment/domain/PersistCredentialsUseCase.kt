package com.telmedor.foundation.biometrics.enrollment.domain

/** Persists the user's credentials. */
interface PersistCredentialsUseCase {
    /**
     * Takes no arguments, so which credentials are stored is left to the implementation.
     */
    suspend operator fun invoke(): Result<Boolean>
}
