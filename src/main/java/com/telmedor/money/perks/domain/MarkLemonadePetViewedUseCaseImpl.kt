/*
 * Returns PerksRepository's Flow for the Lemonade pet viewed mark unchanged; unlike the
 * Result-returning mark use cases here, it has no @Inject constructor.
 */
package com.telmedor.money.perks.domain

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.perks.model.PerksRepository
import kotlinx.coroutines.flow.Flow

class MarkLemonadePetViewedUseCaseImpl(
    private val perksRepository: PerksRepository,
) : MarkLemonadePetViewedUseCase {
    override suspend fun invoke(): Flow<RepoResult<Boolean>> {
        return perksRepository.markLemonadePetViewed()
    }
}
