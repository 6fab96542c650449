/*
 * Push notification operations, each a suspend call reporting success or failure through a Result:
 * Boolean for the preference calls, String for the JWTS and device token calls.
 */
package com.telmedor.foundation.comms.model

interface PushNotificationRepository {
  suspend fun fetchPushNotificationPreferences(): Result<Boolean>

  suspend fun enablePushNotifications(enable: Boolean): Result<Boolean>

  suspend fun queryJWTS(
    userId: String,
    keyId: String
  ): Result<String>

  suspend fun enrollDeviceToken(
    deviceToken: String
  ): Result<String>

  suspend fun deactivateDeviceToken(
    deviceToken: String
  ): Result<String>
}
