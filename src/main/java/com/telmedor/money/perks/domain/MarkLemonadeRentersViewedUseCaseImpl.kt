/*
 * Returns PerksRepository's Flow for the Lemonade renters viewed mark unchanged; like the pet
 * variant, and unlike the Result-returning mark use cases, it has no @Inject constructor.
 */
package com.telmedor.money.perks.domain

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.perks.model.PerksRepository
import kotlinx.coroutines.flow.Flow

class MarkLemonadeRentersViewedUseCaseImpl(
    private val perksRepository: PerksRepository,
) : MarkLemonadeRentersViewedUseCase {
    override suspend fun invoke(): Flow<RepoResult<Boolean>> {
        return perksRepository.markLemonadeRentersViewed()
    }
}
