/*
 * Passes the occupation code and the mailing address flag straight to the repository and returns
 * its Result unchanged, with no checks or mapping in this layer.
 */
package com.telmedor.money.neo.personalinfo.domain

import com.telmedor.money.neo.personalinfo.model.PersonalInfoRepository
import javax.inject.Inject
import kotlin.Result

internal class SaveCashAccountOnboardingDraftUseCaseImpl @Inject constructor(
    private val repository: PersonalInfoRepository
) : SaveCashAccountOnboardingDraftUseCase {
    /**
     * A null occupationCategoryCode is forwarded as null; the repository decides how it is stored.
     */
    override suspend operator fun invoke(
        occupationCategoryCode: String?,
        mailingAddressSameAsHome: Boolean
    ): Result<Boolean> =
        repository.saveCashAccountOnboardingDraft(
            occupationCategoryCode = occupationCategoryCode,
            mailingAddressSameAsHome = mailingAddressSameAsHome
        )
}
