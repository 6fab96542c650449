package com.telmedor.profile.domain

/** Domain use case for fetching profile header information. */
interface GetProfileHeaderUseCase {
  /**
   * Failures are reported through the returned Result.
   */
  suspend operator fun invoke(): Result<ProfileHeaderDomainModel>
}
