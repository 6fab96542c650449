/*
 * Contract for loading the user's enrolled second factors as a Result.
 */
package com.telmedor.foundation.mfamanagement.domain

interface GetEnrolledFactorsUseCase {
    suspend operator fun invoke(): Result<EnrolledFactors>
}
