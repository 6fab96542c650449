/*
 * Converts the push-notification-preferences query response between JSON and its Kotlin data
 * classes in both directions. Data reads the top-level object and hands the nested
 * pushNotificationPreferences object to the PushNotificationPreferences adapter. That adapter is
 * wrapped with obj() so it only handles the fields inside its braces. Both readers treat their
 * single field as required, and both writers emit exactly one named field.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.FetchPushNotificationPreferencesQuery

@Suppress("unused_variable", "unused_expression", "UNUSED_EXPRESSION", "DEPRECATION", "DEPRECATED_SYMBOL_WITH_MESSAGE")
object FetchPushNotificationPreferencesQuery_ResponseAdapter {
  object Data : Adapter<FetchPushNotificationPreferencesQuery.Data> {
    /**
     * selectName returns the index of a matched key in this list, so 0 means
     * pushNotificationPreferences; any other result ends the read loop below.
     */
    val RESPONSE_NAMES: List<String> = listOf("pushNotificationPreferences")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchPushNotificationPreferencesQuery.Data {
      var pushNotificationPreferences: FetchPushNotificationPreferencesQuery.PushNotificationPreferences? =
          null
      // A repeated key overwrites the earlier value, because each match reassigns the variable.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pushNotificationPreferences = FetchPushNotificationPreferencesQuery_ResponseAdapter.PushNotificationPreferences
              .obj()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so after this check the compiler treats pushNotificationPreferences
      // as non-null when building Data; a body of {} never reaches the constructor.
      if (pushNotificationPreferences == null) {
        missingField(reader, "pushNotificationPreferences")
      }
      return FetchPushNotificationPreferencesQuery.Data(
          pushNotificationPreferences = pushNotificationPreferences
      )
    }

    override fun
        toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchPushNotificationPreferencesQuery.Data
    ) {
      writer.name("pushNotificationPreferences")
      FetchPushNotificationPreferencesQuery_ResponseAdapter.PushNotificationPreferences.obj()
          .toJson(writer, customScalarAdapters, value.pushNotificationPreferences)
    }
  }

  object PushNotificationPreferences :
      Adapter<FetchPushNotificationPreferencesQuery.PushNotificationPreferences> {
    val RESPONSE_NAMES: List<String> = listOf("enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchPushNotificationPreferencesQuery.PushNotificationPreferences {
      var enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FetchPushNotificationPreferencesQuery.PushNotificationPreferences(
        enabled = if (enabled == null) {
          // Because missingField never returns, this branch has type Nothing and the whole
          // if-expression is typed as Boolean, which gives the constructor a non-null value.
          missingField(reader, "enabled")
        } else enabled
      )
    }

    override fun
        toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchPushNotificationPreferencesQuery.PushNotificationPreferences
    ) {
      // The braces around this field are written by the obj() wrapper that Data uses, not by this
      // method.
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }
}
