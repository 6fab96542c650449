package com.telmedor.foundation.login.domain

/**
 * This use case encapsulates all the logic necessary to export a [PersistedCredentials] object.
 */
interface BiometricsCredentialsUseCase {
    /**
     * A null success means no usable stored credentials; a failure means reading storage threw.
     */
    suspend operator fun invoke(): Result<PersistedCredentials?>
}
