/*
 * Sets up Firebase and the Iterable SDK through one shared instance, then chooses which Iterable
 * in-app message to show for the screen container that is currently registered. Callers must run
 * the companion init first, because updateContainer, trackPushNotification and appKeyId do nothing
 * or return null until an instance exists. The in-app handler tells Iterable to skip automatic
 * display. Messages therefore appear only when checkForInAppMessages runs, which happens when the
 * container data changes to a non-null value or when Iterable's in-app manager notifies its
 * listener.
 */
package com.telmedor.foundation.comms

import android.content.Context
import com.google.firebase.FirebaseApp
import com.telmedor.foundation.comms.model.InAppContainerData
import com.telmedor.foundation.comms.model.InAppMessageLocation
import com.telmedor.foundation.comms.model.InAppMessageType
import com.telmedor.foundation.comms.model.PushNotificationError
import com.telmedor.foundation.comms.model.TrackableData
import com.telmedor.foundation.comms.view.InAppMessageContainer
import com.telmedor.foundation.observability.logging.Log
import com.iterable.iterableapi.AuthFailure
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableAuthHandler
import com.iterable.iterableapi.IterableConfig
import com.iterable.iterableapi.IterableDataRegion
import com.iterable.iterableapi.IterableInAppHandler
import kotlinx.coroutines.runBlocking

public class PushNotificationManager private constructor() {
  private var appKeyId: String? = null

  /**
   * The container that in-app messages are matched against. While it is null, checks do nothing.
   */
  private var curContainerData: InAppContainerData? = null
    set(value) {
      // Assigning data equal to the current value does nothing, so registering the same container
      // again does not show a message again. Setting null only clears the field and runs no check.
      if (field != value) {
        field = value
        if (value != null) {
          checkForInAppMessages()
        }
      }
    }

  private fun init(
    context: Context,
    config: CommunicationsConfig,
    onRefreshToken: suspend () -> String?,
  ) {
    // Initialize Firebase
    FirebaseApp.initializeApp(context.applicationContext)

    // Stored so appKeyId() can return it. It stays null until init runs.
    appKeyId = config.keyId

    // Initialize IterableApi with your API key
    IterableApi.initialize(
      context.applicationContext,
      config.iterableKey,
      IterableConfig.Builder()
        .setDataRegion(IterableDataRegion.US)
        .setAutoPushRegistration(true)
        .setUseInMemoryStorageForInApps(true)
        .setPushIntegrationName(context.getString(R.string.iterable_notification_channel_id))
        .setInAppHandler { IterableInAppHandler.InAppResponse.SKIP }
        .setPushIntegrationName(config.appPackage)
        .setAllowedProtocols(SUPPORTED_PROTOCOLS.toTypedArray())
        .setEnableEmbeddedMessaging(true)
        .setAuthHandler(
          object : IterableAuthHandler {
            // Blocks the thread that asks for a token until onRefreshToken finishes. The default
            // callback returns null.
            override fun onAuthTokenRequested(): String? {
              Log.w(TAG, "onAuthTokenRequested()")
              return runBlocking {
                onRefreshToken()
              }
            }

            override fun onTokenRegistrationSuccessful(authToken: String?) {
              Log.w(TAG, "onTokenRegistrationSuccessful()")
            }

            override fun onAuthFailure(authFailure: AuthFailure?) {
              Log.w(TAG, "onAuthFailure()")
            }
          }
        )
        .build(),
    )

    // Runs the check again whenever Iterable reports a change to its in-app messages, so a message
    // that arrives after the container was set can still be shown.
    IterableApi.getInstance().inAppManager.addListener {
      checkForInAppMessages()
    }
  }

  private fun trackPushNotification(data: TrackableData) {
    Log.d(TAG, "Tracking push notification event for message : ${data.messageId}")
    IterableApi.getInstance().trackPushOpen(
      data.campaignId,
      data.templateId,
      data.messageId,
    )
  }

  private fun checkForInAppMessages() {
    curContainerData?.let { c ->
      Log.d(TAG, "Checking message for type ${c.type} and location ${c.location}")
      // If the in-app manager can't be obtained, the error is reported and the check ends without
      // showing anything.
      runCatching {
        IterableApi.getInstance().inAppManager
      }.onFailure { exception ->
        Log.notifyException(
          throwable = PushNotificationError("Can't get Iterable InApp manager", error = exception),
          severity = Log.Severity.ERROR,
          message = "Something wrong happened checking the InApp messages.",
        )
      }.getOrNull()?.let { inAppManager ->
        inAppManager.messages
          .filterNot {
            // Messages marked for deletion are never candidates.
            it.isMarkedForDeletion
          }
          .firstOrNull { message ->
            if (message.customPayload.length() == 0) {
              // If no payload is provided, we just display it under the home tab.
              c.location == InAppMessageLocation.HOME_TAB
            } else {
              // A missing or non-string payload value reaches fromString as null. A message with
              // an empty payload is handled above and matches any container on HOME_TAB, whatever
              // its type.
              val type = InAppMessageType.fromString(
                value = message.customPayload.opt(IN_APP_MESSAGE_TYPE) as? String,
              )
              val location = InAppMessageLocation.fromString(
                value = message.customPayload.opt(IN_APP_MESSAGE_LOCATION) as? String,
              )
              // Both fields must match. For example, a payload with the container's type but a
              // different location is skipped.
              type == c.type && location == c.location
            }
          }?.let { message ->
            Log.d(TAG, "Representing message")
            // Only the first match is shown, so each check shows at most one message.
            IterableApi.getInstance().inAppManager.showMessage(message)
          }
      }
    }
  }

  public companion object {
    private const val TAG = "PushNotificationManager"
    private const val IN_APP_MESSAGE_TYPE = "type"
    private const val IN_APP_MESSAGE_LOCATION = "location"

    private var instance: PushNotificationManager? = null
    private val SUPPORTED_PROTOCOLS = listOf("http", "https")


    /**
     * Each call runs onInit on the instance, even one that already exists, so calling init again
     * repeats the Firebase and Iterable setup with the new config. A custom onInit replaces that
     * setup entirely.
     */
    public fun init(
      context: Context,
      config: CommunicationsConfig,
      onRefreshToken: suspend () -> String? = { null },
      onInit: PushNotificationManager.() -> Unit = { init(context, config, onRefreshToken) },
    ): PushNotificationManager = (instance ?: PushNotificationManager().also { instance = it }).apply {
      onInit()
    }

    public fun <T : InAppMessageContainer> updateContainer(container: T?) {
      // Ignored before init. A null container clears the current data.
      instance?.curContainerData = container?.containerData
    }

    public fun trackPushNotification(data: TrackableData?) {
      // Dropped when data is null or init has not run.
      data?.let { instance?.trackPushNotification(data) }
    }

    internal fun appKeyId(): String? {
      return instance?.appKeyId
    }
  }
}
