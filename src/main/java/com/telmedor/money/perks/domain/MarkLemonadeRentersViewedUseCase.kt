/*
 * Declares a suspending call that gives a Flow of RepoResult for the Lemonade renters viewed mark.
 */
package com.telmedor.money.perks.domain

import com.telmedor.foundation.model.RepoResult
import kotlinx.coroutines.flow.Flow

interface MarkLemonadeRentersViewedUseCase {
    suspend operator fun invoke(): Flow<RepoResult<Boolean>>
}
