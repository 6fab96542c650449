/*
 * Converts the JSON response of the cash-reserve deposit mutation to and from its Kotlin model
 * through three nested adapters. Data reads createCashReserveDeposit with
 * CreateCashReserveDeposit, which reads each entry of its errors array with Error. Each fromJson
 * walks the current object by name and keeps the last value seen for each wanted field. When a
 * required field never appeared, it throws through missingField. Error rewinds to reread its
 * object for the shared error fragment, so callers wrap it in obj(true), which buffers the object
 * first. Each toJson writes only field names and values and leaves the enclosing braces to the obj
 * wrapper.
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
import com.telmedor.money.data.service.CreateDepositMutation
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFieldsImpl_ResponseAdapter

public object CreateDepositMutation_ResponseAdapter {
  public object Error : Adapter<CreateDepositMutation.Error> {
    /**
     * selectName returns a position in this list, so index 0 in the when below stands for
     * "__typename".
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateDepositMutation.Error {
      var __typename: String? = null
      while (true) {
        // Any result other than 0 ends the loop, including the end of the object; the object's
        // other keys are read by the fragment adapter after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object, so go back to its start
      reader.rewind()
      val consumerBankingErrorFields = ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.fromJson(reader, customScalarAdapters)

      // __typename is required: if the loop never saw it, missingField throws instead of building
      // an Error.
      return CreateDepositMutation.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        consumerBankingErrorFields = consumerBankingErrorFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateDepositMutation.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, so the
      // flattened model is written back as one object with no nested braces.
      ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.toJson(writer, customScalarAdapters, value.consumerBankingErrorFields)
    }
  }

  public object CreateCashReserveDeposit : Adapter<CreateDepositMutation.CreateCashReserveDeposit>
      {
    /**
     * "success" maps to index 0 and "errors" to index 1 in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("success", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateDepositMutation.CreateCashReserveDeposit {
      var success: Boolean? = null
      var errors: List<CreateDepositMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // errors may be JSON null or an array; each element is buffered by obj(true) because
          // Error.fromJson rewinds its object.
          1 -> errors =
              CreateDepositMutation_ResponseAdapter.Error.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only success is required; a missing errors key leaves the list null, the same result as an
      // explicit JSON null.
      return CreateDepositMutation.CreateCashReserveDeposit(
        success = success ?: missingField(reader, "success"),
        errors = errors
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateDepositMutation.CreateCashReserveDeposit,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)

      writer.name("errors")
      // Uses the same obj(true).list().nullable() chain as fromJson, so a null list is written as
      // JSON null and each Error gets its own braces.
      CreateDepositMutation_ResponseAdapter.Error.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.errors)
    }
  }

  public object Data : Adapter<CreateDepositMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createCashReserveDeposit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateDepositMutation.Data {
      var createCashReserveDeposit: CreateDepositMutation.CreateCashReserveDeposit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No buffering is needed here because CreateCashReserveDeposit never rewinds; an absent
          // field and a JSON null both give null.
          0 -> createCashReserveDeposit =
              CreateDepositMutation_ResponseAdapter.CreateCashReserveDeposit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Data has no required field, so an empty object {} yields Data with
      // createCashReserveDeposit set to null.
      return CreateDepositMutation.Data(
        createCashReserveDeposit = createCashReserveDeposit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateDepositMutation.Data,
    ) {
      writer.name("createCashReserveDeposit")
      CreateDepositMutation_ResponseAdapter.CreateCashReserveDeposit.obj().nullable().toJson(writer,
          customScalarAdapters, value.createCashReserveDeposit)
    }
  }
}
