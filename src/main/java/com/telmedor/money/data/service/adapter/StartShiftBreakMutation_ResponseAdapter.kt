/*
 * Converts the JSON response of the start-shift-break mutation into StartShiftBreakMutation model
 * objects, and writes them back. Data reads the top-level startShiftBreak object. StartShiftBreak
 * reads the optional user-error payload and the updated shift. UserError and UpdatedShift each
 * read their own __typename, then rewind and pass the same object to a fragment adapter. Nested
 * adapters are reached through obj(), and the two that rewind are wrapped with obj(true) so their
 * object is buffered and can be read twice.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.StartShiftBreakMutation
import com.telmedor.money.data.service.fragment.ShiftFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.TimeTrackingUserErrorFieldsImpl_ResponseAdapter

public object StartShiftBreakMutation_ResponseAdapter {
  public object Data : Adapter<StartShiftBreakMutation.Data> {
    /**
     * Field names this adapter recognizes; selectName returns a name's index in this list, which
     * picks the branch in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("startShiftBreak")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartShiftBreakMutation.Data {
      var _startShiftBreak: StartShiftBreakMutation.StartShiftBreak? = null
      while (true) {
        // Any result other than 0 ends the loop; if startShiftBreak never appears it stays null,
        // which Data accepts.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startShiftBreak = StartShiftBreak.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return StartShiftBreakMutation.Data(
        startShiftBreak = _startShiftBreak
      )
    }

    /**
     * Writes only the startShiftBreak key, writing null for a null value; the enclosing JSON
     * object is opened and closed by the caller.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartShiftBreakMutation.Data,
    ) {
      writer.name("startShiftBreak")
      StartShiftBreak.obj().nullable().toJson(writer, customScalarAdapters,
          value.startShiftBreak)
    }
  }

  public object UserErrorPayload : Adapter<StartShiftBreakMutation.UserErrorPayload> {
    public val RESPONSE_NAMES: List<String> = listOf("userErrors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartShiftBreakMutation.UserErrorPayload {
      var _userErrors: List<StartShiftBreakMutation.UserError>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every list element goes through obj(true), so each error object is buffered before
          // UserError.fromJson rewinds it.
          0 -> _userErrors = UserError.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StartShiftBreakMutation.UserErrorPayload(
        userErrors = _userErrors ?: missingField(reader, "userErrors")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartShiftBreakMutation.UserErrorPayload,
    ) {
      writer.name("userErrors")
      UserError.obj(true).list().toJson(writer, customScalarAdapters, value.userErrors)
    }
  }

  public object StartShiftBreak : Adapter<StartShiftBreakMutation.StartShiftBreak> {
    public val RESPONSE_NAMES: List<String> = listOf("userErrorPayload", "updatedShift")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartShiftBreakMutation.StartShiftBreak {
      var _userErrorPayload: StartShiftBreakMutation.UserErrorPayload? = null
      var _updatedShift: StartShiftBreakMutation.UpdatedShift? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The payload is read unbuffered because UserErrorPayload never rewinds; either field
          // may be absent and then stays null.
          0 -> _userErrorPayload = UserErrorPayload.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _updatedShift = UpdatedShift.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return StartShiftBreakMutation.StartShiftBreak(
        userErrorPayload = _userErrorPayload,
        updatedShift = _updatedShift
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartShiftBreakMutation.StartShiftBreak,
    ) {
      // Both keys are always written, in the same order as RESPONSE_NAMES, with null for an absent
      // value.
      writer.name("userErrorPayload")
      UserErrorPayload.obj().nullable().toJson(writer, customScalarAdapters,
          value.userErrorPayload)
      writer.name("updatedShift")
      UpdatedShift.obj(true).nullable().toJson(writer, customScalarAdapters, value.updatedShift)
    }
  }

  public object UserError : Adapter<StartShiftBreakMutation.UserError> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartShiftBreakMutation.UserError {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind, the fragment adapter reads the whole buffered object again, including
      // fields this loop skipped, so the fragment fields come from the same JSON object as
      // __typename.
      val timeTrackingUserErrorFields =
          TimeTrackingUserErrorFieldsImpl_ResponseAdapter.TimeTrackingUserErrorFields.fromJson(reader,
          customScalarAdapters)
      // __typename is required: an error object without it makes missingField throw, even though
      // the fragment read succeeded.
      return StartShiftBreakMutation.UserError(
        __typename = __typename ?: missingField(reader, "__typename"),
        timeTrackingUserErrorFields = timeTrackingUserErrorFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartShiftBreakMutation.UserError,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields straight into the same object after __typename, with no
      // nested object, matching how fromJson reads both from one object.
      TimeTrackingUserErrorFieldsImpl_ResponseAdapter.TimeTrackingUserErrorFields.toJson(writer,
          customScalarAdapters, value.timeTrackingUserErrorFields)
    }
  }

  public object UpdatedShift : Adapter<StartShiftBreakMutation.UpdatedShift> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartShiftBreakMutation.UpdatedShift {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // As in UserError, the rewound, buffered shift object is read a second time, this time by
      // the shift fragment adapter.
      val shiftFields =
          ShiftFieldsImpl_ResponseAdapter.ShiftFields.fromJson(reader, customScalarAdapters)
      return StartShiftBreakMutation.UpdatedShift(
        __typename = __typename ?: missingField(reader, "__typename"),
        shiftFields = shiftFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartShiftBreakMutation.UpdatedShift,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The shift fragment's fields are appended to the object that already holds __typename.
      ShiftFieldsImpl_ResponseAdapter.ShiftFields.toJson(writer, customScalarAdapters,
          value.shiftFields)
    }
  }
}
