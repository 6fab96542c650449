/*
 * Converts the JSON response of the UpdateBreakVoluntarilyInvalidStatus mutation into its Kotlin
 * model and back again. Data passes the one top-level object to
 * UpdateBreakVoluntarilyInvalidStatus, which reads a required success flag and an optional
 * userErrorPayload. Through UserErrorPayload, that payload holds a required list whose elements
 * UserError reads one at a time. Each fromJson collects fields as they arrive and fails through
 * missingField on any required field still unset. Each toJson writes every field in the order of
 * its list.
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
import com.telmedor.money.data.service.UpdateBreakVoluntarilyInvalidStatusMutation
import java.io.IOException

object UpdateBreakVoluntarilyInvalidStatusMutation_ResponseAdapter {
  object Data : Adapter<UpdateBreakVoluntarilyInvalidStatusMutation.Data> {
    /**
     * The index selectName returns for a name is its position here, and it must match the branch
     * numbers in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "updateBreakVoluntarilyInvalidStatus"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateBreakVoluntarilyInvalidStatusMutation.Data {
      var updateBreakVoluntarilyInvalidStatus: UpdateBreakVoluntarilyInvalidStatusMutation.UpdateBreakVoluntarilyInvalidStatus? = null
      // The loop ends when selectName returns an index with no branch; a field that repeats keeps
      // its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updateBreakVoluntarilyInvalidStatus = UpdateBreakVoluntarilyInvalidStatus.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field is required, so a response without it fails through missingField.
      return UpdateBreakVoluntarilyInvalidStatusMutation.Data(
        updateBreakVoluntarilyInvalidStatus = updateBreakVoluntarilyInvalidStatus ?: missingField(reader, "updateBreakVoluntarilyInvalidStatus")
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateBreakVoluntarilyInvalidStatusMutation.Data
    ) {
      writer.name("updateBreakVoluntarilyInvalidStatus")
      UpdateBreakVoluntarilyInvalidStatus.obj().toJson(writer, customScalarAdapters, value.updateBreakVoluntarilyInvalidStatus)
    }
  }

  object UpdateBreakVoluntarilyInvalidStatus : Adapter<UpdateBreakVoluntarilyInvalidStatusMutation.UpdateBreakVoluntarilyInvalidStatus> {
    /**
     * "success" gives 0 and "userErrorPayload" gives 1, matching the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "success",
        "userErrorPayload"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateBreakVoluntarilyInvalidStatusMutation.UpdateBreakVoluntarilyInvalidStatus {
      var success: Boolean? = null
      var userErrorPayload: UpdateBreakVoluntarilyInvalidStatusMutation.UserErrorPayload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Because nullable() wraps obj(), a JSON null payload becomes null and is never opened
          // as an object.
          1 -> userErrorPayload = UserErrorPayload.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // success must be present; userErrorPayload stays null when the key is missing or null.
      return UpdateBreakVoluntarilyInvalidStatusMutation.UpdateBreakVoluntarilyInvalidStatus(
        success = success ?: missingField(reader, "success"),
        userErrorPayload = userErrorPayload
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateBreakVoluntarilyInvalidStatusMutation.UpdateBreakVoluntarilyInvalidStatus
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("userErrorPayload")
      // A null payload is written as an explicit JSON null under its key.
      UserErrorPayload.obj().nullable().toJson(writer, customScalarAdapters, value.userErrorPayload)
    }
  }

  object UserErrorPayload : Adapter<UpdateBreakVoluntarilyInvalidStatusMutation.UserErrorPayload> {
    val RESPONSE_NAMES: List<String> = listOf(
        "userErrors"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateBreakVoluntarilyInvalidStatusMutation.UserErrorPayload {
      var userErrors: List<UpdateBreakVoluntarilyInvalidStatusMutation.UserError>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without nullable(), this value has to be an actual JSON array; an empty array gives an
          // empty list.
          0 -> userErrors = UserError.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateBreakVoluntarilyInvalidStatusMutation.UserErrorPayload(
        userErrors = userErrors ?: missingField(reader, "userErrors")
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateBreakVoluntarilyInvalidStatusMutation.UserErrorPayload
    ) {
      writer.name("userErrors")
      // The list is written as a JSON array, and obj() wraps each UserError in its own braces.
      UserError.obj().list().toJson(writer, customScalarAdapters, value.userErrors)
    }
  }

  object UserError : Adapter<UpdateBreakVoluntarilyInvalidStatusMutation.UserError> {
    val RESPONSE_NAMES: List<String> = listOf(
        "message"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateBreakVoluntarilyInvalidStatusMutation.UserError {
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An error entry without message fails the whole response parse.
      return UpdateBreakVoluntarilyInvalidStatusMutation.UserError(
        message = message ?: missingField(reader, "message")
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateBreakVoluntarilyInvalidStatusMutation.UserError
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
