/*
 * Converts the JSON result of SwitchToDirectDepositWithSpendingAccountMutation into Kotlin objects
 * and back. Data holds an optional payload, the payload holds a required list of errors, and each
 * error keeps its __typename plus the fields of the BankingBridgeErrorFields fragment. Reading an
 * error takes two passes over the same JSON object: one pass for __typename, then a rewind so the
 * fragment adapter can read the object again from its start, which is why the list elements are
 * buffered.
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
import com.telmedor.money.data.service.SwitchToDirectDepositWithSpendingAccountMutation
import com.telmedor.money.data.service.fragment.BankingBridgeErrorFieldsImpl_ResponseAdapter

object SwitchToDirectDepositWithSpendingAccountMutation_ResponseAdapter {
  /**
   * Response data of [SwitchToDirectDepositWithSpendingAccountMutation].
   */
  public object Data : Adapter<SwitchToDirectDepositWithSpendingAccountMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("switchToDirectDepositWithSpendingAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SwitchToDirectDepositWithSpendingAccountMutation.Data {
      var _switchToDirectDepositWithSpendingAccount:
          SwitchToDirectDepositWithSpendingAccountMutation.SwitchToDirectDepositWithSpendingAccount?
          = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The payload is nullable, so a missing or JSON null result leaves it null in Data
          // instead of raising missingField.
          0 -> _switchToDirectDepositWithSpendingAccount =
              SwitchToDirectDepositWithSpendingAccount.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SwitchToDirectDepositWithSpendingAccountMutation.Data(
        switchToDirectDepositWithSpendingAccount = _switchToDirectDepositWithSpendingAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SwitchToDirectDepositWithSpendingAccountMutation.Data
    ) {
      writer.name("switchToDirectDepositWithSpendingAccount")
      SwitchToDirectDepositWithSpendingAccount.obj().nullable().toJson(writer,
          customScalarAdapters, value.switchToDirectDepositWithSpendingAccount)
    }
  }

  public object SwitchToDirectDepositWithSpendingAccount :
      Adapter<SwitchToDirectDepositWithSpendingAccountMutation.SwitchToDirectDepositWithSpendingAccount>
      {
    public val RESPONSE_NAMES: List<String> = listOf("errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SwitchToDirectDepositWithSpendingAccountMutation.SwitchToDirectDepositWithSpendingAccount {
      var _errors: List<SwitchToDirectDepositWithSpendingAccountMutation.Error>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each error object, which lets Error.fromJson call rewind and read
          // that object a second time, and the rewind depends on this buffer.
          0 -> _errors = Error.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // errors must be present, and an empty array gives an empty list, which passes the check.
      return SwitchToDirectDepositWithSpendingAccountMutation.SwitchToDirectDepositWithSpendingAccount(
        errors = _errors ?: missingField(reader, "errors")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SwitchToDirectDepositWithSpendingAccountMutation.SwitchToDirectDepositWithSpendingAccount
    ) {
      writer.name("errors")
      Error.obj(true).list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object Error : Adapter<SwitchToDirectDepositWithSpendingAccountMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SwitchToDirectDepositWithSpendingAccountMutation.Error {
      var __typename: String? = null
      // This first pass only looks for __typename, and the loop stops on the first selectName
      // result other than 0.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Moves the reader back to the start of the buffered error object so the fragment adapter
      // reads every field, __typename included, from the beginning. Without this step the fragment
      // would start where the first pass stopped.
      reader.rewind()
      val bankingBridgeErrorFields =
          BankingBridgeErrorFieldsImpl_ResponseAdapter.BankingBridgeErrorFields.fromJson(reader,
          customScalarAdapters)

      // __typename is still required, so an error object that lacks it fails through missingField
      // even after the fragment has been read.
      return SwitchToDirectDepositWithSpendingAccountMutation.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        bankingBridgeErrorFields = bankingBridgeErrorFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SwitchToDirectDepositWithSpendingAccountMutation.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight after __typename into the same JSON object,
      // with no name of their own, matching how they were read from that object.
      BankingBridgeErrorFieldsImpl_ResponseAdapter.BankingBridgeErrorFields.toJson(writer,
          customScalarAdapters, value.bankingBridgeErrorFields)
    }
  }
}
