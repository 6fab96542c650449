/*
 * Forwards the preferred first name and pronouns to the repository's employee update call and
 * returns its Result unchanged.
 */
package com.telmedor.money.neo.personalinfo.domain

import com.telmedor.money.neo.personalinfo.model.PersonalInfoRepository
import javax.inject.Inject
import kotlin.Result

internal class UpdatePreferredNameAndPronounsUseCaseImpl @Inject constructor(
    private val repository: PersonalInfoRepository
) : UpdatePreferredNameAndPronounsUseCase {
    /**
     * Null values go through as given; this layer neither trims nor checks them.
     */
    override suspend operator fun invoke(
        preferredFirstName: String?,
        pronouns: String?
    ): Result<Boolean> =
        repository.updateEmployeePreferredNameAndPronouns(
            preferredFirstName = preferredFirstName,
            pronouns = pronouns
        )
}
