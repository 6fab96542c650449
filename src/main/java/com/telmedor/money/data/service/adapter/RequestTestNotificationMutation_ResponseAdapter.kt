/*
 * Converts the JSON response of the test-notification mutation to and from its Kotlin model
 * classes. Data reads the top-level requestTestNotification object and passes it to
 * RequestTestNotification, which hands each element of its errors array to Error. Each fromJson
 * collects fields into local nullable variables while the reader reports known names. It then
 * builds the model, failing through missingField when a required field never appeared. The toJson
 * methods write the same fields back in a fixed order.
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
import com.telmedor.money.data.service.RequestTestNotificationMutation

object RequestTestNotificationMutation_ResponseAdapter {
  object RequestTestNotification : Adapter<RequestTestNotificationMutation.RequestTestNotification>
      {
    /**
     * Field names in the order whose index selectName returns, so index 0 stands for "errors";
     * reordering this list without the when branches would mix fields up.
     */
    public val RESPONSE_NAMES: List<String> = listOf("errors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestTestNotificationMutation.RequestTestNotification {
      // Starts null so that an absent "errors" key can be told apart from an empty array: the
      // first reaches missingField, the second builds a model with an empty list.
      var errors: List<RequestTestNotificationMutation.Error>? = null

      // Each pass reads one key; the branch for index 0 continues, and any other selectName result
      // falls out of the when to the break below, ending the field loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // The list wrapper reads a JSON array whose elements are objects handled by Error;
            // neither the array nor its elements are wrapped in nullable() here.
            errors = Error.obj().list().fromJson(reader, customScalarAdapters)
            continue
          }
        }
        break
      }
      // missingField returns Nothing, so a response without "errors" ends the parse with an
      // exception rather than a model.
      return RequestTestNotificationMutation.RequestTestNotification(
        errors = errors ?: missingField(reader, "errors")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RequestTestNotificationMutation.RequestTestNotification
    ) {
      // Writes only names and values; the enclosing object braces come from the obj() wrapper
      // around this adapter, as Data uses it.
      writer.name("errors")
      Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Error : Adapter<RequestTestNotificationMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("code", "errorDescription", "failureReason",
        "internalFailureReason")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestTestNotificationMutation.Error {
      // Only code is required; the three description fields may be absent or null and stay null in
      // the model.
      var code: String? = null
      var errorDescription: String? = null
      var failureReason: String? = null
      var internalFailureReason: String? = null

      // Keys may come in any order: {"failureReason":"x","code":"E1"} fills failureReason on index
      // 2, then code on index 0, then the next non-matching selectName result hits else and stops
      // the loop.
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> errorDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> failureReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> internalFailureReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing code goes through missingField and aborts; missing optional fields pass through
      // as null.
      return RequestTestNotificationMutation.Error(
        code = code ?: missingField(reader, "code"),
        errorDescription = errorDescription,
        failureReason = failureReason,
        internalFailureReason = internalFailureReason
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RequestTestNotificationMutation.Error
    ) {
      // All four keys are always written, so null optional values appear as explicit JSON nulls
      // rather than being left out.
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

  object Data : Adapter<RequestTestNotificationMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("requestTestNotification")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestTestNotificationMutation.Data {
      // Unlike errors above, this field is optional: its adapter is wrapped in nullable(), and an
      // absent key simply leaves it null with no missingField check.
      var requestTestNotification: RequestTestNotificationMutation.RequestTestNotification? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> requestTestNotification = RequestTestNotification.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RequestTestNotificationMutation.Data(
        requestTestNotification = requestTestNotification
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RequestTestNotificationMutation.Data
    ) {
      // Writes the nested object through the same obj().nullable() chain used for reading, or a
      // JSON null when the value is null.
      writer.name("requestTestNotification")
      RequestTestNotification.obj().nullable().toJson(writer, customScalarAdapters,
          value.requestTestNotification)
    }
  }
}
