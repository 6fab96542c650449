/*
 * Converts the JSON response of the save-auto-fund-amount-for-spend mutation into
 * SaveAutoFundAmountForSpendMutation model objects and back, using Apollo adapters. Data hands its
 * one field to SaveAutoFundAmountForSpend, which hands each element of its errors array to Error.
 * Error reads __typename and then rereads the same buffered object through the
 * BankingBridgeErrorFields fragment adapter. The toJson methods write the same fields in the same
 * order and rely on the obj() wrappers to open and close each object.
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
import com.telmedor.money.data.service.SaveAutoFundAmountForSpendMutation
import com.telmedor.money.data.service.fragment.BankingBridgeErrorFieldsImpl_ResponseAdapter

@Suppress("CAST_NEVER_SUCCEEDS", "UNUSED_ANONYMOUS_PARAMETER")
object SaveAutoFundAmountForSpendMutation_ResponseAdapter {
  object Data : Adapter<SaveAutoFundAmountForSpendMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("saveAutoFundAmountForSpend")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveAutoFundAmountForSpendMutation.Data {
      var _saveAutoFundAmountForSpend: SaveAutoFundAmountForSpendMutation.SaveAutoFundAmountForSpend? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // selectName gives the index of the matched name in RESPONSE_NAMES, and any other result
          // ends the loop. A field that never appears stays null, and nullable() also yields null
          // for an explicit JSON null.
          0 -> _saveAutoFundAmountForSpend = SaveAutoFundAmountForSpend.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SaveAutoFundAmountForSpendMutation.Data(
        saveAutoFundAmountForSpend = _saveAutoFundAmountForSpend
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: SaveAutoFundAmountForSpendMutation.Data) {
      writer.name("saveAutoFundAmountForSpend")
      // Only the name and value are written here: obj() opens and closes the nested object, and
      // nullable() writes JSON null when the field is null.
      SaveAutoFundAmountForSpend.obj().nullable().toJson(writer, customScalarAdapters, value.saveAutoFundAmountForSpend)
    }
  }

  object SaveAutoFundAmountForSpend : Adapter<SaveAutoFundAmountForSpendMutation.SaveAutoFundAmountForSpend> {
    val RESPONSE_NAMES: List<String> = listOf("errors")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveAutoFundAmountForSpendMutation.SaveAutoFundAmountForSpend {
      var _errors: List<SaveAutoFundAmountForSpendMutation.Error>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each error object so that Error.fromJson can rewind it, and list()
          // keeps the array order, so an array of two errors gives a two-item list.
          0 -> _errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SaveAutoFundAmountForSpendMutation.SaveAutoFundAmountForSpend(
        errors = _errors
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: SaveAutoFundAmountForSpendMutation.SaveAutoFundAmountForSpend) {
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Error : Adapter<SaveAutoFundAmountForSpendMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveAutoFundAmountForSpendMutation.Error {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter reads the whole object from its start, so it sees its fields whether
      // they came before or after __typename.
      val bankingBridgeErrorFields = BankingBridgeErrorFieldsImpl_ResponseAdapter.BankingBridgeErrorFields.fromJson(reader, customScalarAdapters)
      // missingField throws, so a response without __typename fails here, after the fragment read.
      // The constructor below therefore only ever gets a non-null name.
      if (__typename == null) missingField(reader, "__typename")
      return SaveAutoFundAmountForSpendMutation.Error(
        __typename = __typename,
        bankingBridgeErrorFields = bankingBridgeErrorFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: SaveAutoFundAmountForSpendMutation.Error) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, not under a field
      // name of their own.
      BankingBridgeErrorFieldsImpl_ResponseAdapter.BankingBridgeErrorFields.toJson(writer, customScalarAdapters, value.bankingBridgeErrorFields)
    }
  }
}
