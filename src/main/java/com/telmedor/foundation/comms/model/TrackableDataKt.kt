/*
 * Builds TrackableData from a Firebase RemoteMessage whose data map holds a JSON string under the
 * itbl key. It returns null if that key is absent, if any of the three ids is missing, or if
 * parsing throws; only the last case is logged.
 */
package com.telmedor.foundation.comms.model

import com.google.firebase.messaging.RemoteMessage
import com.telmedor.foundation.observability.logging.Log
import org.json.JSONObject

private val TAG = "TrackableData"

private const val ITERABLE_DATA_KEY = "itbl"
private const val CAMPAIGN_ID_KEY = "campaignId"
private const val TEMPLATED_ID_KEY = "templateId"
private const val MESSAGE_ID_KEY = "messageId"

fun RemoteMessage.trackableData(): TrackableData? {
  val data = data
  return data[ITERABLE_DATA_KEY]?.let { itblKey ->
    runCatching {
      // getInt can still throw on a non-numeric value; runCatching turns that into a logged null.
      JSONObject(itblKey).takeIf { jsonObject: JSONObject ->
        jsonObject.has(CAMPAIGN_ID_KEY) &&
            jsonObject.has(TEMPLATED_ID_KEY) &&
            jsonObject.has(MESSAGE_ID_KEY)
      }?.run {
        TrackableData(
            campaignId = getInt(CAMPAIGN_ID_KEY),
            templateId = getInt(TEMPLATED_ID_KEY),
            messageId = getString(MESSAGE_ID_KEY)
        )
      }
    }.onFailure { th ->
      Log.notifyException(th, Log.Severity.ERROR, "Something went wrong parsing the trackable data.")
    }.getOrNull()
  }
}
