/*
 * Converts the JSON response of GetInternalAccountsQuery to and from its Kotlin model. Data reads
 * the optional consumerBankingCustomer field. ConsumerBankingCustomer reads its __typename, then
 * rewinds the object so the InternalAccounts fragment adapter can read the same fields into a
 * separate value. Writing mirrors this and puts the fragment's fields into the customer object
 * after __typename.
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
import com.telmedor.money.data.service.GetInternalAccountsQuery
import com.telmedor.money.data.service.fragment.InternalAccounts
import com.telmedor.money.data.service.fragment.InternalAccountsImpl_ResponseAdapter

public object GetInternalAccountsQuery_ResponseAdapter {
  public object Data : Adapter<GetInternalAccountsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetInternalAccountsQuery.Data {
      var consumerBankingCustomer: GetInternalAccountsQuery.ConsumerBankingCustomer? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the customer object, which the rewind in
          // ConsumerBankingCustomer.fromJson needs; a JSON null gives a null customer.
          0 -> consumerBankingCustomer =
              ConsumerBankingCustomer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If consumerBankingCustomer never appears, the loop ends with the variable still null and
      // Data is built with null.
      return GetInternalAccountsQuery.Data(
          consumerBankingCustomer = consumerBankingCustomer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetInternalAccountsQuery.Data,
    ) {
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj(true).nullable().toJson(writer, customScalarAdapters, value.consumerBankingCustomer)
    }
  }

  public object ConsumerBankingCustomer : Adapter<GetInternalAccountsQuery.ConsumerBankingCustomer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetInternalAccountsQuery.ConsumerBankingCustomer {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // read ahead to get internalAccounts
      reader.rewind()
      // Runs after rewind, so the fragment adapter reads the customer object from its first key,
      // including __typename.
      val internalAccounts: InternalAccounts = InternalAccountsImpl_ResponseAdapter.InternalAccounts.fromJson(reader,
          customScalarAdapters)

      // __typename is required, and missingField throws if the loop never set it.
      return GetInternalAccountsQuery.ConsumerBankingCustomer(
          __typename = __typename ?: missingField(reader, "__typename"),
          internalAccounts = internalAccounts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetInternalAccountsQuery.ConsumerBankingCustomer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same object with no name of their own, so the
      // InternalAccounts fields sit beside __typename.
      InternalAccountsImpl_ResponseAdapter.InternalAccounts.toJson(writer, customScalarAdapters, value.internalAccounts)
    }
  }
}
