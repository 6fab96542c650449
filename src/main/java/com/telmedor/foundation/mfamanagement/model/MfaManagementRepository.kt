package com.telmedor.foundation.mfamanagement.model

import com.telmedor.foundation.mfamanagement.domain.RemovalMethod
import com.telmedor.money.data.service.MfaFactorsQuery

/**
 * Data-layer boundary for MFA management: looking up the enrolled second
 * factors and removing a second factor.
 *
 * Each method returns [Result] so callers do their own error mapping.
 */
internal interface MfaManagementRepository {
    suspend fun getEnrolledFactors(): Result<MfaFactorsQuery.Data>
    suspend fun sendRemovalCode(phoneNumber: String): Result<Unit>
    /**
     * Both the current password and the verification code go into one request along with the
     * method.
     */
    suspend fun confirmRemoval(
        currentPassword: String,
        method: RemovalMethod,
        code: String
    ): Result<Unit>
}
