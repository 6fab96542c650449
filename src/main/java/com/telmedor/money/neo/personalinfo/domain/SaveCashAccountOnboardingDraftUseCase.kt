/*
 * Contract for saving the cash account onboarding draft; the occupation code may be null.
 */
package com.telmedor.money.neo.personalinfo.domain

import kotlin.Result

interface SaveCashAccountOnboardingDraftUseCase {
    suspend operator fun invoke(
        occupationCategoryCode: String?,
        mailingAddressSameAsHome: Boolean
    ): Result<Boolean>
}
