/*
 * Converts the JSON response of the accept-terms-of-service mutation into Kotlin objects and back,
 * with one Apollo Adapter per level of the response. Data reads the top field and hands its object
 * to AcceptEmployeeTermsOfService, which reads an optional list whose elements go to Error. Each
 * fromJson loops on selectName against its RESPONSE_NAMES and builds the result once the loop
 * ends. Each toJson writes the same fields in the same order. The obj() wrapper opens and closes
 * the JSON object around each nested adapter.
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
import com.telmedor.money.data.service.AcceptEmployeeTermsOfServiceMutation

object AcceptEmployeeTermsOfServiceMutation_ResponseAdapter {
  object AcceptEmployeeTermsOfService : Adapter<AcceptEmployeeTermsOfServiceMutation.AcceptEmployeeTermsOfService> {
    /**
     * Positions in this list are the indices the when branches in fromJson match on. Adding or
     * reordering a name means renumbering those branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptEmployeeTermsOfServiceMutation.AcceptEmployeeTermsOfService {
      var errors: List<AcceptEmployeeTermsOfServiceMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Through nullable(), "errors": null yields a null list. An array of two error objects
          // yields a List of two Error values, each read by Error inside its own obj() wrapper.
          0 -> errors = Error.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AcceptEmployeeTermsOfServiceMutation.AcceptEmployeeTermsOfService(
        errors = errors
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptEmployeeTermsOfServiceMutation.AcceptEmployeeTermsOfService) {
      writer.name("errors")
      Error.obj().list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Data : Adapter<AcceptEmployeeTermsOfServiceMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("acceptEmployeeTermsOfService")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptEmployeeTermsOfServiceMutation.Data {
      var acceptEmployeeTermsOfService: AcceptEmployeeTermsOfServiceMutation.AcceptEmployeeTermsOfService? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This field is optional. A missing key or a JSON null both leave it null instead of
          // raising an error.
          0 -> acceptEmployeeTermsOfService = AcceptEmployeeTermsOfService.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AcceptEmployeeTermsOfServiceMutation.Data(
        acceptEmployeeTermsOfService = acceptEmployeeTermsOfService
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptEmployeeTermsOfServiceMutation.Data) {
      writer.name("acceptEmployeeTermsOfService")
      AcceptEmployeeTermsOfService.obj().nullable().toJson(writer, customScalarAdapters, value.acceptEmployeeTermsOfService)
    }
  }

  object Error : Adapter<AcceptEmployeeTermsOfServiceMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("argument", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptEmployeeTermsOfServiceMutation.Error {
      var argument: String? = null
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> argument = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. If the loop ended before "argument" or "message" was read,
      // missingField raises an error naming that field, and no Error is built.
      return AcceptEmployeeTermsOfServiceMutation.Error(
        argument = argument ?: missingField(reader, "argument"),
        message = message ?: missingField(reader, "message")
      )
    }

    /**
     * Only names and values are written here; the enclosing obj() wrapper adds the object braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptEmployeeTermsOfServiceMutation.Error) {
      writer.name("argument")
      StringAdapter.toJson(writer, customScalarAdapters, value.argument)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
