/*
 * Converts the geofencing toggle mutation's JSON response to nested Kotlin objects and back. Data
 * hands the mutation result to SetGeofencingEnabledForTracker, which splits it into
 * TimeTrackingSettings and UserErrorPayload. Each element of the payload's list goes through
 * UserError, which reads a typename and then passes the same object to a shared error-fields
 * fragment adapter. Each fromJson collects fields into local nullable variables in whatever order
 * the reader yields them, then builds the object. Each toJson writes its fields in a fixed order
 * but does not open or close the object itself, since the obj() wrapper does that.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.SetGeofencingEnabledForTrackerMutation
import com.telmedor.money.data.service.fragment.TimeTrackingUserErrorFieldsImpl_ResponseAdapter

object SetGeofencingEnabledForTrackerMutation_ResponseAdapter {
  object Data: Adapter<SetGeofencingEnabledForTrackerMutation.Data> {
    /**
     * Positions in this list are the indexes selectName returns, so the when branches below must
     * follow the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("setGeofencingEnabledForTracker")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetGeofencingEnabledForTrackerMutation.Data {
      var _setGeofencingEnabledForTracker:
          SetGeofencingEnabledForTrackerMutation.SetGeofencingEnabledForTracker? = null
      // Fields are read until selectName gives an index outside the list, which ends the loop; a
      // field missing from the JSON leaves its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around the inner adapter, and nullable()
          // turns a JSON null into a null result.
          0 -> _setGeofencingEnabledForTracker =
              SetGeofencingEnabledForTracker.obj().nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The mutation field is nullable, so a response without it still yields Data with a null
      // result rather than an error.
      return SetGeofencingEnabledForTrackerMutation.Data(
        setGeofencingEnabledForTracker = _setGeofencingEnabledForTracker
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetGeofencingEnabledForTrackerMutation.Data,
    ) {
      // Only the field name and value are written here; the caller supplies the enclosing begin
      // and end object calls.
      writer.name("setGeofencingEnabledForTracker")
      SetGeofencingEnabledForTracker.obj().nullable().toJson(writer,
          customScalarAdapters, value.setGeofencingEnabledForTracker)
    }
  }

  object SetGeofencingEnabledForTracker:
      Adapter<SetGeofencingEnabledForTrackerMutation.SetGeofencingEnabledForTracker> {
    val RESPONSE_NAMES: List<String> = listOf("timeTrackingSettings", "userErrorPayload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetGeofencingEnabledForTrackerMutation.SetGeofencingEnabledForTracker {
      var _timeTrackingSettings: SetGeofencingEnabledForTrackerMutation.TimeTrackingSettings? = null
      var _userErrorPayload: SetGeofencingEnabledForTrackerMutation.UserErrorPayload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _timeTrackingSettings = TimeTrackingSettings.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          1 -> _userErrorPayload = UserErrorPayload.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both children stay nullable, so a response that carries only userErrorPayload, for
      // example, gives null timeTrackingSettings and no error.
      return SetGeofencingEnabledForTrackerMutation.SetGeofencingEnabledForTracker(
        timeTrackingSettings = _timeTrackingSettings,
        userErrorPayload = _userErrorPayload
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetGeofencingEnabledForTrackerMutation.SetGeofencingEnabledForTracker,
    ) {
      writer.name("timeTrackingSettings")
      TimeTrackingSettings.obj().nullable().toJson(writer, customScalarAdapters,
          value.timeTrackingSettings)
      writer.name("userErrorPayload")
      UserErrorPayload.obj().nullable().toJson(writer, customScalarAdapters,
          value.userErrorPayload)
    }
  }

  object TimeTrackingSettings:
      Adapter<SetGeofencingEnabledForTrackerMutation.TimeTrackingSettings> {
    /**
     * Of these four names, only index 2, "id", makes the parse fail when it is absent.
     */
    val RESPONSE_NAMES: List<String> = listOf("geofencingEnabledByTracker",
        "geofencingRequiredForTracker", "id", "timezone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetGeofencingEnabledForTrackerMutation.TimeTrackingSettings {
      var _geofencingEnabledByTracker: Boolean? = null
      var _geofencingRequiredForTracker: Boolean? = null
      var _id: String? = null
      // timezone is kept as Any? because NullableAnyAdapter returns whatever JSON value arrives
      // (string, number, map, list or null) with no typed scalar conversion.
      var _timezone: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _geofencingEnabledByTracker = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _geofencingRequiredForTracker = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // StringAdapter expects a non-null string here, unlike the nullable boolean fields
          // above.
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _timezone = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "id" never appeared, missingField raises an error naming the field instead of building
      // the object with a null id.
      return SetGeofencingEnabledForTrackerMutation.TimeTrackingSettings(
        geofencingEnabledByTracker = _geofencingEnabledByTracker,
        geofencingRequiredForTracker = _geofencingRequiredForTracker,
        id = _id ?: missingField(reader, "id"),
        timezone = _timezone
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetGeofencingEnabledForTrackerMutation.TimeTrackingSettings,
    ) {
      // The two booleans may be written as null, but the id below is always written as a string.
      writer.name("geofencingEnabledByTracker")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.geofencingEnabledByTracker)
      writer.name("geofencingRequiredForTracker")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.geofencingRequiredForTracker)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("timezone")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.timezone)
    }
  }

  object UserErrorPayload: Adapter<SetGeofencingEnabledForTrackerMutation.UserErrorPayload> {
    val RESPONSE_NAMES: List<String> = listOf("userErrors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetGeofencingEnabledForTrackerMutation.UserErrorPayload {
      var _userErrors: List<SetGeofencingEnabledForTrackerMutation.UserError>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list element so UserError.fromJson can rewind it; an empty JSON
          // array gives an empty list.
          0 -> _userErrors = UserError.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing userErrors field fails the parse through missingField, while an empty list is
      // accepted.
      return SetGeofencingEnabledForTrackerMutation.UserErrorPayload(
        userErrors = _userErrors ?: missingField(reader, "userErrors")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetGeofencingEnabledForTrackerMutation.UserErrorPayload,
    ) {
      writer.name("userErrors")
      UserError.obj(true).list().toJson(writer, customScalarAdapters,
          value.userErrors)
    }
  }

  object UserError: Adapter<SetGeofencingEnabledForTrackerMutation.UserError> {
    /**
     * Only __typename is read directly; the fragment adapter reads every other field of the error
     * object.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetGeofencingEnabledForTrackerMutation.UserError {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding moves the buffered reader back to the start of this error object, so the
      // fragment adapter sees every field again. Without the buffering from obj(true), there would
      // be nothing to replay.
      reader.rewind()
      // The fragment adapter reads the same object, so its result sits beside __typename rather
      // than under a nested key.
      val __fragmentDatoUserErrorFields =
          TimeTrackingUserErrorFieldsImpl_ResponseAdapter.TimeTrackingUserErrorFields.fromJson(reader,
          customScalarAdapters)
      // __typename is required: an error object without it fails here, after the fragment has
      // already been parsed.
      return SetGeofencingEnabledForTrackerMutation.UserError(
        __typename = __typename ?: missingField(reader, "__typename"),
        timeTrackingUserErrorFields = __fragmentDatoUserErrorFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetGeofencingEnabledForTrackerMutation.UserError,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename,
      // matching how fromJson read both from one object.
      TimeTrackingUserErrorFieldsImpl_ResponseAdapter.TimeTrackingUserErrorFields.toJson(writer,
          customScalarAdapters, value.timeTrackingUserErrorFields)
    }
  }
}
