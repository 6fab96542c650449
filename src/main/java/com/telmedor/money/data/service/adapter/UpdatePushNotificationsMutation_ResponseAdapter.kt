/*
 * Converts the JSON response of the push-notification preference mutation into the result types of
 * UpdatePushNotificationsMutation, and converts them back. Data passes its single field to
 * SetPushNotificationsPreference. That adapter sends the preference object to
 * PushNotificationPreferences and each list entry to Error. Each fromJson collects recognised
 * fields into nullable locals through a selectName loop and checks required fields with
 * missingField only after the loop. Each toJson writes every field name in RESPONSE_NAMES order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.UpdatePushNotificationsMutation

@Suppress()
@SuppressWarnings()
object UpdatePushNotificationsMutation_ResponseAdapter {
  object Data : Adapter<UpdatePushNotificationsMutation.Data> {
    val RESPONSE_NAMES = listOf<String>(
      "setPushNotificationsPreference"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePushNotificationsMutation.Data {
      // Stays null if the key is absent; Data accepts a null result, so there is no missingField
      // check at this level.
      var _setPushNotificationsPreference: UpdatePushNotificationsMutation.SetPushNotificationsPreference? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _setPushNotificationsPreference =
              SetPushNotificationsPreference.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdatePushNotificationsMutation.Data(_setPushNotificationsPreference)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePushNotificationsMutation.Data) {
      writer.name("setPushNotificationsPreference")
      SetPushNotificationsPreference.obj().nullable().toJson(writer,
          customScalarAdapters, value.setPushNotificationsPreference)
    }
  }

  /**
   * Pairs the resulting preference object with the list of errors; both must be present.
   */
  object SetPushNotificationsPreference : Adapter<UpdatePushNotificationsMutation.SetPushNotificationsPreference> {
    val RESPONSE_NAMES = listOf<String>(
      "pushNotificationPreferences",
      "errors"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePushNotificationsMutation.SetPushNotificationsPreference {
      var _pushNotificationPreferences: UpdatePushNotificationsMutation.PushNotificationPreferences? =
          null
      var _errors: List<UpdatePushNotificationsMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable wrapper, so this field is treated as a required object. A missing
          // key is caught when the result is built below.
          0 -> _pushNotificationPreferences =
              PushNotificationPreferences.obj().fromJson(reader,
              customScalarAdapters)
          // Uses plain obj() without buffering, because this Error reads its fields directly and
          // never rewinds.
          1 -> _errors = Error.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. For example, a reply with pushNotificationPreferences but no
      // "errors" key fails through missingField on "errors", even though an empty list would have
      // been accepted.
      return UpdatePushNotificationsMutation.SetPushNotificationsPreference(
            pushNotificationPreferences = _pushNotificationPreferences ?: missingField(reader, "pushNotificationPreferences"),
            errors = _errors ?: missingField(reader, "errors")
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePushNotificationsMutation.SetPushNotificationsPreference) {
      writer.name("pushNotificationPreferences")
      PushNotificationPreferences.obj().toJson(writer, customScalarAdapters,
          value.pushNotificationPreferences)
      writer.name("errors")
      Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  /**
   * Holds the single flag that reports whether push notifications are on.
   */
  object PushNotificationPreferences : Adapter<UpdatePushNotificationsMutation.PushNotificationPreferences> {
    val RESPONSE_NAMES = listOf<String>(
      "enabled"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePushNotificationsMutation.PushNotificationPreferences {
      var _enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // {"enabled": false} gives enabled false, because the elvis operator tests for null, not for
      // false; missingField runs only when the key is absent.
      return UpdatePushNotificationsMutation.PushNotificationPreferences(
            enabled = _enabled ?: missingField(reader, "enabled")
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePushNotificationsMutation.PushNotificationPreferences) {
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Reads a flat error object made of a required code and three optional descriptions.
   */
  object Error : Adapter<UpdatePushNotificationsMutation.Error> {
    val RESPONSE_NAMES = listOf<String>(
      "code",
      "errorDescription",
      "failureReason",
      "internalFailureReason"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePushNotificationsMutation.Error {
      var _code: String? = null
      var _errorDescription: String? = null
      var _failureReason: String? = null
      var _internalFailureReason: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _errorDescription = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _failureReason = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _internalFailureReason = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only code is required. For example, {"code":"X"} gives an Error whose errorDescription,
      // failureReason and internalFailureReason are all null.
      return UpdatePushNotificationsMutation.Error(
            code = _code ?: missingField(reader, "code"),
            errorDescription = _errorDescription,
            failureReason = _failureReason,
            internalFailureReason = _internalFailureReason
          )
    }

    /**
     * Writes all four names every time and emits JSON null for missing descriptions, so the output
     * always has the same set of keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePushNotificationsMutation.Error) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("errorDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorDescription)
      writer.name("failureReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.failureReason)
      writer.name("internalFailureReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.internalFailureReason)
    }
  }
}
