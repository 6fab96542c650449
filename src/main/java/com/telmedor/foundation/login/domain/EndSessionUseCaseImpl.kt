/*
 * Ends the user's session. It clears the stored auth, the network caches and the update outcome
 * relay, in that order. It then revokes the in-app messenger's user verification token and reports
 * whether the clearing succeeded as a Result.
 */
package com.telmedor.foundation.login.domain

import com.telmedor.foundation.appupdate.domain.UpdateOutcomeRelay
import com.telmedor.foundation.inappmessenger.InAppMessenger
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.session.SessionAuthManager
import javax.inject.Inject

/**
 * Clears Session Auth information
 */
internal class EndSessionUseCaseImpl @Inject constructor(
  private val gustoNetwork: GustoNetwork,
  private val updateOutcomeRelay: UpdateOutcomeRelay,
  private val inAppMessenger: InAppMessenger,
) : EndSessionUseCase {

  override suspend fun invoke(): Result<Unit> {
    // If any clearing step throws, the steps after it are skipped and the throwable becomes a
    // failed Result.
    val result = try {
      SessionAuthManager.clearAuth()
      gustoNetwork.clearCaches()
      updateOutcomeRelay.clear()
      Result.success(Unit)
    } catch (t: Throwable) {
      Result.failure(t)
    }
    // This runs outside the try, so it happens whether clearing succeeded or failed.
    inAppMessenger.revokeUserVerificationToken(true)
    return result
  }

  companion object {
    private const val TAG = "EndSessionUseCaseImpl"
  }
}
