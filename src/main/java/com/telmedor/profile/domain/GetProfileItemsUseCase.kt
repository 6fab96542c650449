/*
 * Contract for use cases that stream the profile option list as RepoResult states.
 */
package com.telmedor.profile.domain

import com.telmedor.foundation.model.RepoResult
import kotlinx.coroutines.flow.Flow

interface GetProfileItemsUseCase {
    suspend operator fun invoke(): Flow<RepoResult<List<OptionItem>>>
}
