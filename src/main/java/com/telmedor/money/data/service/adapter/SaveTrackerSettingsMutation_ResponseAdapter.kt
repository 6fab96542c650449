/*
 * Converts the JSON response of the tracker-settings mutation to and from nested
 * SaveTrackerSettingsMutation objects. Data reads the top-level field and hands its object to
 * SaveTrackerSettings, which branches to TimeTrackingSettings and UserErrorPayload.
 * UserErrorPayload reads a list whose elements go to UserError, which also passes the same object
 * to a fragment adapter. Every fromJson matches field names with selectName against its
 * RESPONSE_NAMES and builds its result once the loop ends, and every toJson writes the same names
 * in a fixed order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.SaveTrackerSettingsMutation
import com.telmedor.money.data.service.fragment.TimeTrackingUserErrorFieldsImpl_ResponseAdapter

object SaveTrackerSettingsMutation_ResponseAdapter {

  object Data : Adapter<SaveTrackerSettingsMutation.Data> {
    /**
     * The position of each name in this list is what selectName returns, so the when branches
     * below must keep the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("saveTrackerSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveTrackerSettingsMutation.Data {
      var _saveTrackerSettings: SaveTrackerSettingsMutation.SaveTrackerSettings? = null
      while (true) {
        // Any result other than 0 ends the loop. A response without the field leaves it null,
        // which is accepted here because the field is nullable.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object around the inner adapter, and nullable() turns a
          // JSON null into a Kotlin null.
          0 -> _saveTrackerSettings =
              SaveTrackerSettings.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SaveTrackerSettingsMutation.Data(
        saveTrackerSettings = _saveTrackerSettings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveTrackerSettingsMutation.Data
    ) {
      writer.name("saveTrackerSettings")
      // A null value is written as a JSON null under the name, not left out.
      SaveTrackerSettings.obj().nullable().toJson(writer, customScalarAdapters,
          value.saveTrackerSettings)
    }
  }

  object SaveTrackerSettings : Adapter<SaveTrackerSettingsMutation.SaveTrackerSettings> {
    /**
     * Index 0 maps to timeTrackingSettings and index 1 to userErrorPayload in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("timeTrackingSettings",
        "userErrorPayload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveTrackerSettingsMutation.SaveTrackerSettings {
      var _timeTrackingSettings: SaveTrackerSettingsMutation.TimeTrackingSettings? = null
      var _userErrorPayload: SaveTrackerSettingsMutation.UserErrorPayload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _timeTrackingSettings =
              TimeTrackingSettings.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _userErrorPayload =
              UserErrorPayload.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either part may be null. For example, a response carrying only userErrorPayload gives
      // timeTrackingSettings = null.
      return SaveTrackerSettingsMutation.SaveTrackerSettings(
        timeTrackingSettings = _timeTrackingSettings,
        userErrorPayload = _userErrorPayload
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveTrackerSettingsMutation.SaveTrackerSettings
    ) {
      writer.name("timeTrackingSettings")
      TimeTrackingSettings.obj().nullable().toJson(writer, customScalarAdapters,
          value.timeTrackingSettings)
      writer.name("userErrorPayload")
      UserErrorPayload.obj().nullable().toJson(writer, customScalarAdapters,
          value.userErrorPayload)
    }
  }

  object UserErrorPayload : Adapter<SaveTrackerSettingsMutation.UserErrorPayload> {
    val RESPONSE_NAMES: List<String> = listOf("userErrors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveTrackerSettingsMutation.UserErrorPayload {
      var _userErrors: List<SaveTrackerSettingsMutation.UserError>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list element, and the rewind in UserError.fromJson relies on
          // that buffering to read the element a second time.
          0 -> _userErrors =
              UserError.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the nullable fields elsewhere, a missing userErrors throws through missingField. An
      // empty JSON array still yields an empty list.
      return SaveTrackerSettingsMutation.UserErrorPayload(
        userErrors = _userErrors ?: missingField(reader, "userErrors")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveTrackerSettingsMutation.UserErrorPayload
    ) {
      writer.name("userErrors")
      UserError.obj(true).list().toJson(writer, customScalarAdapters,
          value.userErrors)
    }
  }

  object UserError : Adapter<SaveTrackerSettingsMutation.UserError> {
    /**
     * Only __typename is read by this loop. The fragment's own fields are read by the fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveTrackerSettingsMutation.UserError {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object, so start over
      reader.rewind()
      val timeTrackingUserErrorFields =
          TimeTrackingUserErrorFieldsImpl_ResponseAdapter.TimeTrackingUserErrorFields.fromJson(reader,
              customScalarAdapters)
      // A missing __typename throws here even after the fragment adapter has read its fields.
      return SaveTrackerSettingsMutation.UserError(
        __typename = __typename ?: missingField(reader, "__typename"),
        timeTrackingUserErrorFields = timeTrackingUserErrorFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveTrackerSettingsMutation.UserError
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same JSON object right after __typename, not as a
      // nested object.
      TimeTrackingUserErrorFieldsImpl_ResponseAdapter.TimeTrackingUserErrorFields.toJson(writer,
          customScalarAdapters, value.timeTrackingUserErrorFields)
    }
  }

  object TimeTrackingSettings : Adapter<SaveTrackerSettingsMutation.TimeTrackingSettings> {
    val RESPONSE_NAMES: List<String> = listOf("timezone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveTrackerSettingsMutation.TimeTrackingSettings {
      // timezone is kept as an untyped value, whatever shape NullableAnyAdapter produces,
      // including null.
      var _timezone: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _timezone = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SaveTrackerSettingsMutation.TimeTrackingSettings(
        timezone = _timezone
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveTrackerSettingsMutation.TimeTrackingSettings
    ) {
      writer.name("timezone")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.timezone)
    }
  }
}
