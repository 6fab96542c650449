/*
 * Reads the push-notification preference by delegating straight to the repository, with no caching
 * or mapping of its own.
 */
package com.telmedor.foundation.comms.domain

import com.telmedor.foundation.comms.model.PushNotificationRepository
import javax.inject.Inject

class FetchPushNotificationPreferencesUseCaseImpl @Inject constructor(
  private val pushNotificationRepository: PushNotificationRepository,
) : FetchPushNotificationPreferencesUseCase {
  override suspend fun invoke(): Result<Boolean> {
    // The repository's Result, including any failure, is returned unchanged.
    return pushNotificationRepository.fetchPushNotificationPreferences()
  }
}
