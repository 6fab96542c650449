/*
 * Reads and writes the JSON response of the split-by-amount paycheck mutation. Data holds one
 * nullable result object, and that object holds a nullable list of errors. Each error object is
 * read twice: first for its "__typename", then, after a rewind, by the shared error-fields
 * fragment adapter. Writing follows the same order, putting the typename and the fragment's fields
 * into one error object.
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
import com.telmedor.money.data.service.UpdatePaycheckSplitByAmountMutation
import com.telmedor.money.data.service.fragment.BankingBridgeErrorFieldsImpl_ResponseAdapter

public object UpdatePaycheckSplitByAmountMutation_ResponseAdapter {
  public object Data : Adapter<UpdatePaycheckSplitByAmountMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateWalletPaycheckSplitByAmount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePaycheckSplitByAmountMutation.Data {
      var _updateWalletPaycheckSplitByAmount: UpdatePaycheckSplitByAmountMutation.UpdateWalletPaycheckSplitByAmount?
          = null
      while(true) {
        // A result of 0 stores the one known field, and any other result ends the loop. A response
        // that lacks the field therefore yields Data(null) instead of failing.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateWalletPaycheckSplitByAmount =
              UpdateWalletPaycheckSplitByAmount.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdatePaycheckSplitByAmountMutation.Data(_updateWalletPaycheckSplitByAmount)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePaycheckSplitByAmountMutation.Data
    ) {
      writer.name("updateWalletPaycheckSplitByAmount")
      UpdateWalletPaycheckSplitByAmount.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateWalletPaycheckSplitByAmount)
    }
  }

  public object UpdateWalletPaycheckSplitByAmount :
      Adapter<UpdatePaycheckSplitByAmountMutation.UpdateWalletPaycheckSplitByAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("errors")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePaycheckSplitByAmountMutation.UpdateWalletPaycheckSplitByAmount {
      var _errors: List<UpdatePaycheckSplitByAmountMutation.Error>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each error object so that Error.fromJson can rewind it. list() reads
          // the JSON array, and nullable() turns a JSON null into a null list.
          0 -> _errors = Error.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdatePaycheckSplitByAmountMutation.UpdateWalletPaycheckSplitByAmount(_errors)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePaycheckSplitByAmountMutation.UpdateWalletPaycheckSplitByAmount
    ) {
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.errors)
    }
  }

  public object Error : Adapter<UpdatePaycheckSplitByAmountMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePaycheckSplitByAmountMutation.Error {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This goes back to the start of the buffered error object, so the fragment adapter can see
      // every field, including ones the loop passed over. Without it, the fragment read would
      // begin at the object's end.
      reader.rewind()
      val _bankingBridgeErrorFields =
          BankingBridgeErrorFieldsImpl_ResponseAdapter.BankingBridgeErrorFields.fromJson(reader,
          customScalarAdapters)

      // missingField throws, so an error object without "__typename" fails only after the fragment
      // has been parsed. Past this check the typename is known to be non-null.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return UpdatePaycheckSplitByAmountMutation.Error(__typename, _bankingBridgeErrorFields)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePaycheckSplitByAmountMutation.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, so the fragment's fields go straight into the error
      // object beside "__typename". This matches how fromJson reads them back.
      BankingBridgeErrorFieldsImpl_ResponseAdapter.BankingBridgeErrorFields.toJson(writer,
          customScalarAdapters, value.bankingBridgeErrorFields)
    }
  }
}
