/*
 * Contract for reading the push-notification preference as a Boolean Result.
 */
package com.telmedor.foundation.comms.domain

interface FetchPushNotificationPreferencesUseCase {
  suspend operator fun invoke(): Result<Boolean>
}
