package com.telmedor.foundation.biometrics.domain

import kotlinx.coroutines.flow.Flow

/**
 * Get state of Biometrics for the current account
 */
fun interface QueryBiometricsUseCase {
    /**
     * The implementation emits again whenever the current account flow emits.
     */
    operator fun invoke(): Flow<BiometricsStatus>
}
