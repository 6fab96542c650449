/*
 * Converts the JSON response of the cash reserve withdrawal mutation to the mutation's Kotlin
 * classes and back again. Data reads an optional createCashReserveWithdrawal object, which holds a
 * required success flag and an optional list of errors. Each error reads its __typename, then
 * rewinds and reads the same object again through the ConsumerBankingErrorFields fragment adapter.
 * That rewind depends on the parent reading each error through obj(true). On output, an error's
 * fragment fields are written into the same object as its __typename.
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
import com.telmedor.money.data.service.CreateWithdrawalMutation
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFieldsImpl_ResponseAdapter

object CreateWithdrawalMutation_ResponseAdapter {
  object CreateCashReserveWithdrawal : Adapter<CreateWithdrawalMutation.CreateCashReserveWithdrawal> {
    val RESPONSE_NAMES = listOf("errors", "success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateWithdrawalMutation.CreateCashReserveWithdrawal {
      var _errors: List<CreateWithdrawalMutation.Error>? = null
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument buffers each error object so the reader can be rewound in
          // Error.fromJson. A plain obj() here would not support that second pass.
          0 -> _errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          1 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // success has no nullable() wrapper and is required, so a response without it throws through
      // missingField.
      return CreateWithdrawalMutation.CreateCashReserveWithdrawal(
        errors = _errors,
        success = success ?: missingField(reader, "success")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateWithdrawalMutation.CreateCashReserveWithdrawal
    ) {
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }

  object Error : Adapter<CreateWithdrawalMutation.Error> {
    /**
     * Only __typename is read directly. All other keys are left for the fragment adapter after the
     * rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateWithdrawalMutation.Error {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter sees the whole error object again from its start, including
      // __typename.
      val consumerBankingErrorFields = ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment read, so a missing __typename still throws,
      // but only after the fragment adapter has run.
      return CreateWithdrawalMutation.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        consumerBankingErrorFields = consumerBankingErrorFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateWithdrawalMutation.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No obj() wrapper is used here, so the fragment's fields go into the same JSON object as
      // __typename rather than into a nested one.
      ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.toJson(writer, customScalarAdapters,
          value.consumerBankingErrorFields)
    }
  }

  object Data : Adapter<CreateWithdrawalMutation.Data> {
    val RESPONSE_NAMES = listOf("createCashReserveWithdrawal")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateWithdrawalMutation.Data {
      var createCashReserveWithdrawal: CreateWithdrawalMutation.CreateCashReserveWithdrawal? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the subsidy estimate mutation's Data, this field is nullable, so a JSON null or
          // an absent key gives a Data with a null value instead of throwing.
          0 -> createCashReserveWithdrawal =
              CreateCashReserveWithdrawal.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateWithdrawalMutation.Data(
        createCashReserveWithdrawal = createCashReserveWithdrawal
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateWithdrawalMutation.Data
    ) {
      writer.name("createCashReserveWithdrawal")
      CreateCashReserveWithdrawal.obj().nullable().toJson(writer, customScalarAdapters,
          value.createCashReserveWithdrawal)
    }
  }
}
