/*
 * Converts the GetSavingsAccountDetailsQuery response between JSON and its model classes through
 * nested Data, ConsumerBankingCustomer and Account adapters. Account is the one level that joins
 * its own __typename with the fields of the SavingsAccountDetails fragment. To read those fields,
 * it rewinds the reader over the same JSON object and hands it to
 * SavingsAccountDetailsImpl_ResponseAdapter. The required fields, id and __typename, fail through
 * missingField when absent, while fields wrapped in nullable() accept JSON null.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.GetSavingsAccountDetailsQuery
import com.telmedor.money.data.service.fragment.SavingsAccountDetailsImpl_ResponseAdapter

object GetSavingsAccountDetailsQuery_ResponseAdapter {
  object Data : Adapter<GetSavingsAccountDetailsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSavingsAccountDetailsQuery.Data {
      var _consumerBankingCustomer: GetSavingsAccountDetailsQuery.ConsumerBankingCustomer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _consumerBankingCustomer =
              ConsumerBankingCustomer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetSavingsAccountDetailsQuery.Data(
        consumerBankingCustomer = _consumerBankingCustomer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSavingsAccountDetailsQuery.Data
    ) {
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters,
          value.consumerBankingCustomer)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "consumerBankingCustomer"
    )
  }

  object ConsumerBankingCustomer : Adapter<GetSavingsAccountDetailsQuery.ConsumerBankingCustomer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSavingsAccountDetailsQuery.ConsumerBankingCustomer {
      var _id: String? = null
      var _account: GetSavingsAccountDetailsQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the account object, so Account.fromJson can call rewind and read it
          // a second time. toJson passes the same flag, which keeps both directions alike.
          1 -> _account = Account.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // For {"id": "c1", "account": null}, this gives ConsumerBankingCustomer(id = "c1", account =
      // null). Without an id, missingField fails the read.
      return GetSavingsAccountDetailsQuery.ConsumerBankingCustomer(
        id = _id ?: missingField(reader, "id"),
        account = _account
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSavingsAccountDetailsQuery.ConsumerBankingCustomer
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("account")
      Account.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.account)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "account"
    )
  }

  object Account : Adapter<GetSavingsAccountDetailsQuery.Account> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSavingsAccountDetailsQuery.Account {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind, the fragment adapter starts again at the beginning of the object, so it
      // sees every key, including ones that came before or after __typename.
      val savingsAccountDetails = SavingsAccountDetailsImpl_ResponseAdapter.SavingsAccountDetails.fromJson(reader, customScalarAdapters)

      // __typename is checked only after the fragment has been read, so a missing __typename fails
      // after the second pass rather than the first.
      return GetSavingsAccountDetailsQuery.Account(
        __typename = _typename ?: missingField(reader, "__typename"),
        savingsAccountDetails = savingsAccountDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSavingsAccountDetailsQuery.Account
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No separate object is opened for the fragment. Its fields are written into the same
      // account object right after __typename, matching how fromJson reads both from one object.
      SavingsAccountDetailsImpl_ResponseAdapter.SavingsAccountDetails.toJson(writer, customScalarAdapters, value.savingsAccountDetails)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
