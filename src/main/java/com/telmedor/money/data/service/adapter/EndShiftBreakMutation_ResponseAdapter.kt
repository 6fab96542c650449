/*
 * Converts the JSON response of the end-shift-break mutation into EndShiftBreakMutation's nested
 * data classes and back. Data reads the top field and passes it to EndShiftBreak, which delegates
 * to UserErrorPayload (and from there to UserError for each list entry) and to UpdatedShift.
 * UpdatedShift and UserError read __typename, rewind the reader, and then let the shared fragment
 * adapters parse the same object a second time. That second pass needs a reader that can go back,
 * which is why those two are wrapped with obj(true). Keys absent from the JSON leave their field
 * null, required fields throw through missingField, and toJson writes the same names in the same
 * nesting.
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
import com.telmedor.money.data.service.EndShiftBreakMutation
import com.telmedor.money.data.service.fragment.ShiftFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.TimeTrackingUserErrorFieldsImpl_ResponseAdapter

object EndShiftBreakMutation_ResponseAdapter {
  object Data : Adapter<EndShiftBreakMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EndShiftBreakMutation.Data {
      var _endShiftBreak: EndShiftBreakMutation.EndShiftBreak? = null
      while (true) {
        // selectName returns the index of the next key found in RESPONSE_NAMES, or -1 once the
        // object has no more of them, which falls to the break. A key that appears twice simply
        // overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null, and obj() opens and closes the nested object
          // around EndShiftBreak's own reading.
          0 -> _endShiftBreak = EndShiftBreak.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // endShiftBreak is null both when the key is absent and when its value was null, since no
      // missingField check applies to it.
      return EndShiftBreakMutation.Data(
        endShiftBreak = _endShiftBreak
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EndShiftBreakMutation.Data) {
      writer.name("endShiftBreak")
      EndShiftBreak.obj().nullable().toJson(writer, customScalarAdapters, value.endShiftBreak)
    }

    /**
     * The position in this list is the index selectName returns, so it must line up with the when
     * branches above.
     */
    val RESPONSE_NAMES: List<String> = listOf("endShiftBreak")
  }

  object EndShiftBreak : Adapter<EndShiftBreakMutation.EndShiftBreak> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EndShiftBreakMutation.EndShiftBreak {
      var _userErrorPayload: EndShiftBreakMutation.UserErrorPayload? = null
      var _updatedShift: EndShiftBreakMutation.UpdatedShift? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userErrorPayload = UserErrorPayload.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole object so that UpdatedShift.fromJson can rewind and read
          // it twice. With plain obj() there would be no buffered copy to rewind to.
          1 -> _updatedShift = UpdatedShift.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are optional: a response containing neither key yields an EndShiftBreak with
      // two nulls.
      return EndShiftBreakMutation.EndShiftBreak(
        userErrorPayload = _userErrorPayload,
        updatedShift = _updatedShift
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EndShiftBreakMutation.EndShiftBreak) {
      writer.name("userErrorPayload")
      UserErrorPayload.obj().nullable().toJson(writer, customScalarAdapters, value.userErrorPayload)
      writer.name("updatedShift")
      UpdatedShift.obj(true).nullable().toJson(writer, customScalarAdapters, value.updatedShift)
    }

    /**
     * Index 0 maps to userErrorPayload and index 1 to updatedShift, matching the when branches in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("userErrorPayload", "updatedShift")
  }

  object UpdatedShift : Adapter<EndShiftBreakMutation.UpdatedShift> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EndShiftBreakMutation.UpdatedShift {
      var __typename: String? = null
      while (true) {
        // Only __typename is picked out here. Every other key is skipped and read later by the
        // fragment adapter after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of this object so the fragment sees every field, including
      // those the loop above skipped.
      reader.rewind()
      val shiftFields = ShiftFieldsImpl_ResponseAdapter.ShiftFields.fromJson(reader, customScalarAdapters)

      // This check runs after the fragment parse, so a missing __typename throws only once the
      // fragment has already read the object.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return EndShiftBreakMutation.UpdatedShift(
        __typename = __typename,
        shiftFields = shiftFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EndShiftBreakMutation.UpdatedShift) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment, because it writes its own fields into the same
      // object, flat beside __typename.
      ShiftFieldsImpl_ResponseAdapter.ShiftFields.toJson(writer, customScalarAdapters, value.shiftFields)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object UserErrorPayload : Adapter<EndShiftBreakMutation.UserErrorPayload> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EndShiftBreakMutation.UserErrorPayload {
      var _userErrors: List<EndShiftBreakMutation.UserError>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is buffered with obj(true) because UserError also rewinds. list() is not
          // wrapped in nullable(), so a JSON null here fails rather than giving null.
          0 -> _userErrors = UserError.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // userErrors is required: an absent key makes missingField throw, while an empty array gives
      // an empty list.
      return EndShiftBreakMutation.UserErrorPayload(
        userErrors = _userErrors ?: missingField(reader, "userErrors")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EndShiftBreakMutation.UserErrorPayload) {
      writer.name("userErrors")
      UserError.obj(true).list().toJson(writer, customScalarAdapters, value.userErrors)
    }

    val RESPONSE_NAMES: List<String> = listOf("userErrors")
  }

  object UserError : Adapter<EndShiftBreakMutation.UserError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EndShiftBreakMutation.UserError {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same two-pass read as in UpdatedShift: the error fragment re-reads the object
      // from its start, including the keys skipped above.
      reader.rewind()
      val timeTrackingUserErrorFields = TimeTrackingUserErrorFieldsImpl_ResponseAdapter.TimeTrackingUserErrorFields.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return EndShiftBreakMutation.UserError(
        __typename = __typename,
        timeTrackingUserErrorFields = timeTrackingUserErrorFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EndShiftBreakMutation.UserError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TimeTrackingUserErrorFieldsImpl_ResponseAdapter.TimeTrackingUserErrorFields.toJson(writer, customScalarAdapters, value.timeTrackingUserErrorFields)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
