package com.telmedor.foundation.comms.domain

import com.telmedor.foundation.comms.model.PushNotificationRepository
import com.telmedor.foundation.inappmessenger.InAppMessenger
import com.telmedor.foundation.observability.logging.Log
import com.iterable.iterableapi.IterableApi
import java.security.InvalidParameterException
import javax.inject.Inject

/**
 * Use case to enable or disable push notifications.
 *
 * The device token is registered first; the preference update and the Iterable and InAppMessenger
 * registrations follow from its result.
 */
class EnablePushNotificationUseCaseImpl @Inject constructor(
  private val iterableApi: IterableApi?,
  private val inAppMessenger: InAppMessenger,
  private val repository: PushNotificationRepository,
  private val registerDeviceTokenUseCase: RegisterDeviceTokenUseCase
) : EnablePushNotificationUseCase {
  /**
   * Any exception thrown below, including from the Iterable or InAppMessenger calls, becomes a
   * failed Result. On success the Result holds the requested enable value.
   */
  override suspend fun invoke(enable: Boolean): Result<Boolean> = runCatching {
    // Request a new current token.
    val deviceTokenResult = registerDeviceTokenUseCase(enable)

    // Push the preference value to the backend.
    //
    // Note: This repository call always runs, regardless of the status of the device token result.
    val enablePushResult = repository.enablePushNotifications(enable)

    // If both calls fail, the token error is reported and the repository error is dropped.
    if (deviceTokenResult.isFailure || enablePushResult.isFailure) {
      val error = deviceTokenResult.exceptionOrNull()
        ?: enablePushResult.exceptionOrNull()
        ?: InvalidParameterException("Something went wrong updating the preferences")
      throw error
    }

    // A null or empty token on success clears the token in Iterable and InAppMessenger instead of
    // registering it.
    val deviceToken = deviceTokenResult.getOrDefault("")
    // Iterable is updated first. If it throws, InAppMessenger keeps its previous token.
    enableIterablePushNotifications(deviceToken)
    enableInAppMessengerPushNotifications(deviceToken)

    enable
  }

  private fun enableIterablePushNotifications(deviceToken: String?) {
    // Nothing to do when no Iterable instance is available.
    iterableApi?.run {
      // If the device was successfully enrolled in push notifications...
      if(!deviceToken.isNullOrEmpty()) {
          Log.ddInfoLog(TAG, "Registering device for Iterable Push notifications.")
          // ... Register current device push token to Iterable.
          registerDeviceToken(deviceToken)
      } else {
          Log.ddInfoLog(TAG, "Unregistering device from Iterable Push notifications.")
          disablePush()
      }
    }
  }

  private suspend fun enableInAppMessengerPushNotifications(deviceToken: String?) {
      // Set or clear the device token depending on whether a token is available.
      if(!deviceToken.isNullOrEmpty()) {
          Log.ddInfoLog(TAG, "Registering device for InAppMessenger Push notifications.")
          inAppMessenger.setPushNotificationToken(deviceToken)
      } else {
          Log.ddInfoLog(TAG, "Unregistering device from InAppMessenger Push notifications.")
          inAppMessenger.setPushNotificationToken(null)
      }
  }

  companion object{
      private const val TAG="EnablePushNotificationUseCaseImpl"
  }
}
