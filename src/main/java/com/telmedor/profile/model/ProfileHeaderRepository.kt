package com.telmedor.profile.model

/**
 * Fetches profile header data.
 *
 * Threading model: [getProfileHeader] suspends.
 * Error handling: returns [Result] failure on errors; propagates [kotlin.coroutines.cancellation.CancellationException].
 */
interface ProfileHeaderRepository {
  /**
   * A success can still carry null name, company, picture or role.
   */
  suspend fun getProfileHeader(): Result<ProfileHeaderApiData>
}
