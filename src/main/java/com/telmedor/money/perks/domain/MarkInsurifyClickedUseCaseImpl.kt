/*
 * Forwards the Insurify click mark straight to PerksRepository and returns its Result unchanged,
 * adding no logic of its own.
 */
package com.telmedor.money.perks.domain

import com.telmedor.money.perks.model.PerksRepository
import javax.inject.Inject

class MarkInsurifyClickedUseCaseImpl @Inject constructor(
    private val perksRepository: PerksRepository,
) : MarkInsurifyClickedUseCase {
    override suspend fun invoke(): Result<Boolean> {
        return perksRepository.markInsurifyClicked()
    }
}
