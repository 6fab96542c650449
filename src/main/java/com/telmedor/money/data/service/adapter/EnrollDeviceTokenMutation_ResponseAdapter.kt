/*
 * Parses the device-token mutation response into EnrollDeviceTokenMutation's classes and writes
 * them back. Data reads registerDeviceToken, RegisterDeviceToken reads a required list of errors,
 * and Error reads one required code plus three optional strings. Nothing here rewinds or uses
 * fragments, so plain obj() without buffering is enough. Required fields missing from the JSON
 * throw through missingField, and optional ones stay null.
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
import com.telmedor.money.data.service.EnrollDeviceTokenMutation

object EnrollDeviceTokenMutation_ResponseAdapter {
  object Data : Adapter<EnrollDeviceTokenMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnrollDeviceTokenMutation.Data {
      var _registerDeviceToken: EnrollDeviceTokenMutation.RegisterDeviceToken? = null
      while (true) {
        // selectName yields 0 for registerDeviceToken and -1 once no listed key remains, which
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _registerDeviceToken = RegisterDeviceToken.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EnrollDeviceTokenMutation.Data(
        registerDeviceToken = _registerDeviceToken
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnrollDeviceTokenMutation.Data) {
      writer.name("registerDeviceToken")
      RegisterDeviceToken.obj().nullable().toJson(writer, customScalarAdapters, value.registerDeviceToken)
    }

    val RESPONSE_NAMES: List<String> = listOf("registerDeviceToken")
  }

  object RegisterDeviceToken : Adapter<EnrollDeviceTokenMutation.RegisterDeviceToken> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnrollDeviceTokenMutation.RegisterDeviceToken {
      var _errors: List<EnrollDeviceTokenMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() is not nullable, so a JSON null for errors fails, while an empty array yields
          // an empty list.
          0 -> _errors = Error.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // errors is required even when empty: an absent key throws here.
      return EnrollDeviceTokenMutation.RegisterDeviceToken(
        errors = _errors ?: missingField(reader, "errors")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnrollDeviceTokenMutation.RegisterDeviceToken) {
      writer.name("errors")
      Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
    }

    val RESPONSE_NAMES: List<String> = listOf("errors")
  }

  object Error : Adapter<EnrollDeviceTokenMutation.Error> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnrollDeviceTokenMutation.Error {
      var _code: String? = null
      var _errorDescription: String? = null
      var _failureReason: String? = null
      var _internalFailureReason: String? = null
      while (true) {
        // Indices follow RESPONSE_NAMES order. For example, the key "failureReason" yields 2 and
        // fills _failureReason.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, whereas StringAdapter above expects a
          // string for code.
          1 -> _errorDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _failureReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _internalFailureReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only code is checked with missingField, so the other three may be null whether absent or
      // explicitly null.
      return EnrollDeviceTokenMutation.Error(
        code = _code ?: missingField(reader, "code"),
        errorDescription = _errorDescription,
        failureReason = _failureReason,
        internalFailureReason = _internalFailureReason
      )
    }

    /**
     * All four names are always written, and a null value is written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnrollDeviceTokenMutation.Error) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("errorDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorDescription)
      writer.name("failureReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.failureReason)
      writer.name("internalFailureReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.internalFailureReason)
    }

    /**
     * Order must match the when branches, 0 through 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("code", "errorDescription", "failureReason", "internalFailureReason")
  }
}
