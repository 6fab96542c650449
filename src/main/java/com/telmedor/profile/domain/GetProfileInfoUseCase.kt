package com.telmedor.profile.domain

import com.telmedor.foundation.model.RepoResult
import kotlinx.coroutines.flow.Flow

/** Contract to compile and compose a combined View data. */
interface GetProfileInfoUseCase {
  /**
   * Results arrive as a stream of RepoResult states, not one value.
   */
  suspend operator fun invoke(): Flow<RepoResult<ProfileInformation>>
}
