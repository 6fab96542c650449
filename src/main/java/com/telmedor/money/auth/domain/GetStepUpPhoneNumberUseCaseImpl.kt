/*
 * Hands the phone-number lookup straight to the preferences repository and returns its Result
 * without mapping or catching.
 */
package com.telmedor.money.auth.domain

import com.telmedor.money.auth.model.StepUpPreferencesRepository
import javax.inject.Inject

class GetStepUpPhoneNumberUseCaseImpl @Inject constructor(
    private val repository: StepUpPreferencesRepository,
) : GetStepUpPhoneNumberUseCase {

    override suspend operator fun invoke(): Result<String?> {
        return repository.phoneNumber()
    }
}
