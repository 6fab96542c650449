/*
 * Converts the shift-deletion mutation's response from JSON into its Kotlin model, and back again.
 * Data reads the top-level "deleteShift" object. DeleteShift reads the "success" flag and an
 * optional "userErrorPayload", whose "userErrors" list is parsed element by element by UserError.
 * UserError reads each element twice: once for "__typename", then, after rewinding, for the
 * time-tracking error fragment fields. Each fromJson loops over selectName against its
 * RESPONSE_NAMES, so the order of that list fixes which index each when-branch handles.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.DeleteShiftMutation
import com.telmedor.money.data.service.fragment.TimeTrackingUserErrorFieldsImpl_ResponseAdapter

object DeleteShiftMutation_ResponseAdapter {

  object DeleteShift : Adapter<DeleteShiftMutation.DeleteShift> {
    /**
     * Order matters here: index 0 feeds the "success" branch and index 1 feeds the
     * "userErrorPayload" branch in fromJson.
     */
    val RESPONSE_NAMES = listOf<String>(
      "success",
      "userErrorPayload"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteShiftMutation.DeleteShift {
      var success: Boolean? = null
      var userErrorPayload: DeleteShiftMutation.UserErrorPayload? = null
      // Fields may arrive in any order. The loop keeps matching names until selectName returns a
      // value other than 0 or 1, which ends the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> userErrorPayload = UserErrorPayload.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // success is required, so {"success": true, "userErrorPayload": null} yields
      // DeleteShift(true, null), while a response lacking "success" fails through missingField. A
      // missing userErrorPayload simply stays null.
      return DeleteShiftMutation.DeleteShift(
        success = success ?: missingField(reader, "success"),
        userErrorPayload = userErrorPayload
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteShiftMutation.DeleteShift) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("userErrorPayload")
      UserErrorPayload.obj().nullable().toJson(writer, customScalarAdapters, value.userErrorPayload)
    }
  }

  object UserErrorPayload : Adapter<DeleteShiftMutation.UserErrorPayload> {
    val RESPONSE_NAMES = listOf<String>(
      "userErrors"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteShiftMutation.UserErrorPayload {
      var userErrors: List<DeleteShiftMutation.UserError>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so the reader.rewind() inside UserError.fromJson can
          // re-read it. The list is not wrapped in nullable(), so the key is required.
          0 -> userErrors = UserError.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteShiftMutation.UserErrorPayload(
        userErrors = userErrors ?: missingField(reader, "userErrors")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteShiftMutation.UserErrorPayload) {
      writer.name("userErrors")
      UserError.obj(true).list().toJson(writer, customScalarAdapters, value.userErrors)
    }
  }

  object UserError : Adapter<DeleteShiftMutation.UserError> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteShiftMutation.UserError {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter starts again at the object's first key and picks out its own fields.
      // The __typename check below runs only after this second pass.
      val timeTrackingUserErrorFields = TimeTrackingUserErrorFieldsImpl_ResponseAdapter.TimeTrackingUserErrorFields.fromJson(reader, customScalarAdapters)
      return DeleteShiftMutation.UserError(
        __typename = __typename ?: missingField(reader, "__typename"),
        timeTrackingUserErrorFields = timeTrackingUserErrorFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteShiftMutation.UserError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written directly after __typename rather than through obj(), so they
      // go into the same JSON object.
      TimeTrackingUserErrorFieldsImpl_ResponseAdapter.TimeTrackingUserErrorFields.toJson(writer, customScalarAdapters, value.timeTrackingUserErrorFields)
    }
  }

  object Data : Adapter<DeleteShiftMutation.Data> {
    val RESPONSE_NAMES = listOf<String>(
      "deleteShift"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteShiftMutation.Data {
      var deleteShift: DeleteShiftMutation.DeleteShift? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // deleteShift is nullable and never passed to missingField, so both a JSON null and an
          // absent key give Data(deleteShift = null).
          0 -> deleteShift = DeleteShift.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteShiftMutation.Data(
        deleteShift = deleteShift
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteShiftMutation.Data) {
      writer.name("deleteShift")
      DeleteShift.obj().nullable().toJson(writer, customScalarAdapters, value.deleteShift)
    }
  }
}
