/*
 * Delegates to the injected repository for the profile header and maps the result to the domain
 * model.
 */
package com.telmedor.profile.domain

import com.telmedor.profile.model.ProfileHeaderRepository
import javax.inject.Inject

/** Implementation of GetProfileHeaderUseCase that delegates to the repository. */
class GetProfileHeaderUseCaseImpl
  @Inject
  constructor(
    private val repository: ProfileHeaderRepository,
  ) : GetProfileHeaderUseCase {
    // Result.map converts only successes, so a repository failure is returned unchanged.
    override suspend fun invoke(): Result<ProfileHeaderDomainModel> =
      repository.getProfileHeader().map { it.toDomain() }
  }
