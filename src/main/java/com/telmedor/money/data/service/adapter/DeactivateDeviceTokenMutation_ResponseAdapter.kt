/*
 * Maps the response of the mutation that deactivates a device token between JSON and Kotlin
 * models, using three nested adapters. Data reads an optional deactivateDeviceToken result, that
 * result reads a required list of errors, and each error reads a required code plus three optional
 * text fields. Each fromJson gathers the recognised fields into nullable locals and checks the
 * required ones only after the object has been read. Each toJson writes the same fields in the
 * same order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.DeactivateDeviceTokenMutation

public object DeactivateDeviceTokenMutation_ResponseAdapter {
  public object Data : Adapter<DeactivateDeviceTokenMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "deactivateDeviceToken",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeactivateDeviceTokenMutation.Data {
      var _deactivateDeviceToken: DeactivateDeviceTokenMutation.DeactivateDeviceToken? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent result yields deactivateDeviceToken = null without raising an error.
          0 -> _deactivateDeviceToken = DeactivateDeviceTokenMutation_ResponseAdapter.DeactivateDeviceToken.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeactivateDeviceTokenMutation.Data(
        deactivateDeviceToken = _deactivateDeviceToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeactivateDeviceTokenMutation.Data,
    ) {
      writer.name("deactivateDeviceToken")
      // Writing mirrors reading, so a null result is written as a JSON null by the nullable()
      // wrapper.
      DeactivateDeviceTokenMutation_ResponseAdapter.DeactivateDeviceToken.obj().nullable().toJson(writer, customScalarAdapters, value.deactivateDeviceToken)
    }
  }

  public object DeactivateDeviceToken : Adapter<DeactivateDeviceTokenMutation.DeactivateDeviceToken> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "errors",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeactivateDeviceTokenMutation.DeactivateDeviceToken {
      var _errors: List<DeactivateDeviceTokenMutation.Error>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array of error objects; an empty array gives an empty list, while
          // a missing errors key is caught when the result is built.
          0 -> _errors = DeactivateDeviceTokenMutation_ResponseAdapter.Error.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only the errors key is checked, so {"errors":[]} parses while {} makes missingField throw.
      return DeactivateDeviceTokenMutation.DeactivateDeviceToken(
        errors = _errors ?: missingField(reader, "errors")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeactivateDeviceTokenMutation.DeactivateDeviceToken,
    ) {
      writer.name("errors")
      DeactivateDeviceTokenMutation_ResponseAdapter.Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object Error : Adapter<DeactivateDeviceTokenMutation.Error> {
    /**
     * Index 0 is code and indices 1 to 3 are the optional strings, matching the branches in
     * fromJson, so the order of this list matters.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "errorDescription",
      "failureReason",
      "internalFailureReason",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeactivateDeviceTokenMutation.Error {
      var _code: String? = null
      var _errorDescription: String? = null
      var _failureReason: String? = null
      var _internalFailureReason: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable string adapter accepts a JSON null here, unlike the plain StringAdapter
          // used for code.
          1 -> _errorDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _failureReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _internalFailureReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only code is enforced; the three descriptive fields stay null when absent, so an error
      // such as {"code":"X"} is still complete.
      return DeactivateDeviceTokenMutation.Error(
        code = _code ?: missingField(reader, "code"),
        errorDescription = _errorDescription,
        failureReason = _failureReason,
        internalFailureReason = _internalFailureReason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeactivateDeviceTokenMutation.Error,
    ) {
      // Every field is written even when it is null, so the descriptive fields appear as explicit
      // nulls in the output.
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("errorDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorDescription)
      writer.name("failureReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.failureReason)
      writer.name("internalFailureReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.internalFailureReason)
    }
  }
}
