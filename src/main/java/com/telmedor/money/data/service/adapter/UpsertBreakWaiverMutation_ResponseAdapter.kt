/*
 * Reads and writes the upsert-break-waiver mutation response through four nested adapters. Data
 * holds an optional UpsertBreakWaiver, which holds an optional UserErrorPayload, which holds a
 * required list of UserError entries, each with two required strings. No level uses fragments or
 * rewinds, so obj() is used unbuffered throughout. Nullable levels become null when they are
 * absent or null, while required values fail through missingField.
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
import com.telmedor.money.data.service.UpsertBreakWaiverMutation

object UpsertBreakWaiverMutation_ResponseAdapter {

  object Data : Adapter<UpsertBreakWaiverMutation.Data> {
    /**
     * Index 0 from selectName selects the only name in the list, and any other result ends the
     * reading loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("upsertBreakWaiver")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsertBreakWaiverMutation.Data {
      var _upsertBreakWaiver: UpsertBreakWaiverMutation.UpsertBreakWaiver? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If upsertBreakWaiver is absent or null, the result is null rather than a failure.
          0 -> _upsertBreakWaiver = UpsertBreakWaiver.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpsertBreakWaiverMutation.Data(
        upsertBreakWaiver = _upsertBreakWaiver
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpsertBreakWaiverMutation.Data
    ) {
      writer.name("upsertBreakWaiver")
      UpsertBreakWaiver.obj().nullable().toJson(writer, customScalarAdapters, value.upsertBreakWaiver)
    }
  }

  object UpsertBreakWaiver : Adapter<UpsertBreakWaiverMutation.UpsertBreakWaiver> {
    val RESPONSE_NAMES: List<String> = listOf("userErrorPayload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsertBreakWaiverMutation.UpsertBreakWaiver {
      var _userErrorPayload: UpsertBreakWaiverMutation.UserErrorPayload? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // As at the level above, a missing or null payload is accepted and leaves the property
          // null.
          0 -> _userErrorPayload = UserErrorPayload.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpsertBreakWaiverMutation.UpsertBreakWaiver(
        userErrorPayload = _userErrorPayload
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpsertBreakWaiverMutation.UpsertBreakWaiver
    ) {
      writer.name("userErrorPayload")
      UserErrorPayload.obj().nullable().toJson(writer, customScalarAdapters, value.userErrorPayload)
    }
  }

  object UserErrorPayload : Adapter<UpsertBreakWaiverMutation.UserErrorPayload> {
    val RESPONSE_NAMES: List<String> = listOf("userErrors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsertBreakWaiverMutation.UserErrorPayload {
      var _userErrors: List<UpsertBreakWaiverMutation.UserError>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list adapter is not wrapped in nullable(), so unlike the levels above, this field
          // is required.
          0 -> _userErrors = UserError.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object without a userErrors key reaches missingField. An empty array is valid and gives
      // an empty list.
      return UpsertBreakWaiverMutation.UserErrorPayload(
        userErrors = _userErrors ?: missingField(reader, "userErrors")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpsertBreakWaiverMutation.UserErrorPayload
    ) {
      writer.name("userErrors")
      // There is no null branch when writing, which matches the non-null userErrors property.
      UserError.obj().list().toJson(writer, customScalarAdapters, value.userErrors)
    }
  }

  object UserError : Adapter<UpsertBreakWaiverMutation.UserError> {
    /**
     * argument maps to index 0 and message to index 1, matching the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("argument", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsertBreakWaiverMutation.UserError {
      var argument: String? = null
      var message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> argument = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both strings are required, and argument is checked first. For example, {"message":"x"}
      // with no argument fails on argument even though message was read.
      return UpsertBreakWaiverMutation.UserError(
        argument = argument ?: missingField(reader, "argument"),
        message = message ?: missingField(reader, "message")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpsertBreakWaiverMutation.UserError
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, argument first and then message.
      writer.name("argument")
      StringAdapter.toJson(writer, customScalarAdapters, value.argument)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
