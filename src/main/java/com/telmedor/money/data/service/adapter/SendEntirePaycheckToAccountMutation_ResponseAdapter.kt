/*
 * Converts the JSON response of the send-entire-paycheck mutation to and from its Kotlin model,
 * with one nested adapter per level. Data holds the mutation result, SendEntirePaycheckToAccount
 * holds an optional error list, and Error holds a type name plus fragment fields. Reading goes
 * down from Data through obj(), list() and nullable() wrappers, and writing produces the same keys
 * in the same nesting. Error reads its object twice, once for __typename and once through the
 * shared BankingBridgeErrorFields fragment adapter, so its list wrapper buffers each element.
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
import com.telmedor.money.data.service.fragment.BankingBridgeErrorFieldsImpl_ResponseAdapter

public object SendEntirePaycheckToAccountMutation_ResponseAdapter {
  public object Data : Adapter<com.telmedor.money.data.service.SendEntirePaycheckToAccountMutation.Data> {
    /**
     * selectName returns 0 when the next key is the one listed here, and any other result ends the
     * read loop below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("sendEntirePaycheckToAccount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.SendEntirePaycheckToAccountMutation.Data {
      var _sendEntirePaycheckToAccount: com.telmedor.money.data.service.SendEntirePaycheckToAccountMutation.SendEntirePaycheckToAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null gives a Kotlin null, and if the key never appears the field also stays
          // null, so {} reads as Data(sendEntirePaycheckToAccount = null) rather than failing as a
          // missing field.
          0 -> _sendEntirePaycheckToAccount = SendEntirePaycheckToAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telmedor.money.data.service.SendEntirePaycheckToAccountMutation.Data(
          sendEntirePaycheckToAccount = _sendEntirePaycheckToAccount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.SendEntirePaycheckToAccountMutation.Data,
    ) {
      writer.name("sendEntirePaycheckToAccount")
      SendEntirePaycheckToAccount.obj().nullable().toJson(writer, customScalarAdapters, value.sendEntirePaycheckToAccount)
    }
  }

  public object SendEntirePaycheckToAccount :
      Adapter<com.telmedor.money.data.service.SendEntirePaycheckToAccountMutation.SendEntirePaycheckToAccount> {
    public val RESPONSE_NAMES: List<String> = listOf("errors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.SendEntirePaycheckToAccountMutation.SendEntirePaycheckToAccount {
      var _errors: List<com.telmedor.money.data.service.SendEntirePaycheckToAccountMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list element so that Error.fromJson can rewind it. For example,
          // "errors": null gives null and "errors": [] gives an empty list.
          0 -> _errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telmedor.money.data.service.SendEntirePaycheckToAccountMutation.SendEntirePaycheckToAccount(
          errors = _errors
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.SendEntirePaycheckToAccountMutation.SendEntirePaycheckToAccount,
    ) {
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object Error : Adapter<com.telmedor.money.data.service.SendEntirePaycheckToAccountMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.SendEntirePaycheckToAccountMutation.Error {
      // Only __typename is matched on this first pass, and any other keys are left for the
      // fragment adapter after the rewind.
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter reads from the start of the same object, so it sees __typename and
      // every other key again. This depends on the element having been buffered by obj(true) in
      // the list wrapper. A missing __typename still fails below through missingField.
      val bankingBridgeErrorFields =
          BankingBridgeErrorFieldsImpl_ResponseAdapter.BankingBridgeErrorFields.fromJson(reader,
          customScalarAdapters)
      return com.telmedor.money.data.service.SendEntirePaycheckToAccountMutation.Error(
          __typename = _typename ?: missingField(reader, "__typename"),
          bankingBridgeErrorFields = bankingBridgeErrorFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.SendEntirePaycheckToAccountMutation.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the object already opened for __typename, so
      // the fragment keys and __typename end up as siblings in one JSON object.
      BankingBridgeErrorFieldsImpl_ResponseAdapter.BankingBridgeErrorFields.toJson(writer,
          customScalarAdapters, value.bankingBridgeErrorFields)
    }
  }
}
