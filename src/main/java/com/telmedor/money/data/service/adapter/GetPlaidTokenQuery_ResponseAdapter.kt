/*
 * Turns the JSON response of GetPlaidTokenQuery into nested GetPlaidTokenQuery objects and back,
 * with one Apollo Adapter per level: Data reads consumerBankingCustomer, which reads
 * plaidLinkToken, which reads token. Each fromJson calls selectName in a loop until it returns an
 * index with no branch, keeps the last value seen for each field, then builds the object. Each
 * toJson writes the same fields in RESPONSE_NAMES order. The obj() wrapper around a nested adapter
 * opens and closes that JSON object; these adapters only handle the fields inside it.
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
import com.telmedor.money.data.service.GetPlaidTokenQuery

object GetPlaidTokenQuery_ResponseAdapter {
  object Data : Adapter<GetPlaidTokenQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlaidTokenQuery.Data {
      var _consumerBankingCustomer: GetPlaidTokenQuery.ConsumerBankingCustomer? = null
      while (true) {
        // Index 0 stands for RESPONSE_NAMES[0], and any other result, such as -1, ends the loop.
        // The field list and these branch numbers must stay in step.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Because of nullable(), a JSON null becomes a null field, so
          // {"consumerBankingCustomer": null} yields Data(consumerBankingCustomer = null) without
          // an error.
          0 -> _consumerBankingCustomer =
              ConsumerBankingCustomer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetPlaidTokenQuery.Data(
        consumerBankingCustomer = _consumerBankingCustomer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPlaidTokenQuery.Data
    ) {
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters,
          value.consumerBankingCustomer)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "consumerBankingCustomer"
    )
  }

  object ConsumerBankingCustomer : Adapter<GetPlaidTokenQuery.ConsumerBankingCustomer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlaidTokenQuery.ConsumerBankingCustomer {
      var _plaidLinkToken: GetPlaidTokenQuery.PlaidLinkToken? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If plaidLinkToken appears twice, the later value overwrites the earlier one, because
          // the variable is simply reassigned.
          0 -> _plaidLinkToken =
              PlaidLinkToken.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPlaidTokenQuery.ConsumerBankingCustomer(
        plaidLinkToken = _plaidLinkToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPlaidTokenQuery.ConsumerBankingCustomer
    ) {
      writer.name("plaidLinkToken")
      PlaidLinkToken.obj().nullable().toJson(writer, customScalarAdapters,
          value.plaidLinkToken)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "plaidLinkToken"
    )
  }

  object PlaidLinkToken : Adapter<GetPlaidTokenQuery.PlaidLinkToken> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlaidTokenQuery.PlaidLinkToken {
      var _token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // token is required. {"token": "abc"} yields PlaidLinkToken(token = "abc"), while {} leaves
      // _token null, and missingField fails the read instead of returning an object.
      return GetPlaidTokenQuery.PlaidLinkToken(
        token = _token ?: missingField(reader, "token")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPlaidTokenQuery.PlaidLinkToken
    ) {
      writer.name("token")
      // StringAdapter writes value.token as given, and the non-null field type guarantees a string
      // here.
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "token"
    )
  }
}
