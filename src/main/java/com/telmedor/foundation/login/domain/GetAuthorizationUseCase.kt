package com.telmedor.foundation.login.domain

/** Determine logged in user's verification state */
interface GetAuthorizationUseCase {
  /**
   * @param pendingRoleId Optional param to be specific to a role the user is logging in with
   */
  suspend operator fun invoke(pendingRoleId: String?): Result<VerificationState>
}
