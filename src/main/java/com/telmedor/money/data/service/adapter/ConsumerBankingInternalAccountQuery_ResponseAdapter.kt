/*
 * Converts the internal account query's JSON response to and from its Kotlin model through three
 * nested adapters: Data holds consumerBankingCustomer, which holds account. The account's content
 * comes from the shared InternalAccountFields fragment. Account first scans the object for
 * __typename, then rewinds and hands the whole object to the fragment's adapter, which parses it
 * from the start. When writing, Account emits __typename and lets the fragment adapter add its
 * keys to the same object.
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
import com.telmedor.money.data.service.ConsumerBankingInternalAccountQuery
import com.telmedor.money.data.service.fragment.InternalAccountFields
import com.telmedor.money.data.service.fragment.InternalAccountFieldsImpl_ResponseAdapter

public object ConsumerBankingInternalAccountQuery_ResponseAdapter {
  public object Data : Adapter<ConsumerBankingInternalAccountQuery.Data> {
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingInternalAccountQuery.Data {
      var _consumerBankingCustomer: ConsumerBankingInternalAccountQuery.ConsumerBankingCustomer?
          = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent consumerBankingCustomer gives a null field rather than an error.
          0 -> _consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConsumerBankingInternalAccountQuery.Data(
        consumerBankingCustomer = _consumerBankingCustomer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingInternalAccountQuery.Data,
    ) {
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters,
          value.consumerBankingCustomer)
    }

    public val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer")
  }

  public object ConsumerBankingCustomer :
      Adapter<ConsumerBankingInternalAccountQuery.ConsumerBankingCustomer> {
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingInternalAccountQuery.ConsumerBankingCustomer {
      var _account: ConsumerBankingInternalAccountQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered with obj(true) because Account.fromJson rewinds the reader to parse this
          // object twice.
          0 -> _account = Account.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConsumerBankingInternalAccountQuery.ConsumerBankingCustomer(
        account = _account
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingInternalAccountQuery.ConsumerBankingCustomer,
    ) {
      writer.name("account")
      Account.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.account)
    }

    public val RESPONSE_NAMES: List<String> = listOf("account")
  }

  public object Account : Adapter<ConsumerBankingInternalAccountQuery.Account> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingInternalAccountQuery.Account {
      var _typename: String? = null
      loop@ while (true) {
        // Only __typename is matched in this first pass; the loop ends once selectName returns
        // anything other than 0.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment fields are read again from the start of the object
      reader.rewind()
      // The fragment is parsed before the __typename check below, so any failure in the fragment
      // adapter is raised before a missing __typename is reported.
      val internalAccountFields: InternalAccountFields = InternalAccountFieldsImpl_ResponseAdapter.InternalAccountFields.fromJson(reader,
          customScalarAdapters)
      // __typename is required: missingField throws if the first pass did not find it.
      return ConsumerBankingInternalAccountQuery.Account(
        internalAccountFields = internalAccountFields,
        __typename = _typename ?: missingField(reader, "__typename")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingInternalAccountQuery.Account,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields without opening a new object, so they sit beside __typename
      // in the account's JSON.
      InternalAccountFieldsImpl_ResponseAdapter.InternalAccountFields.toJson(writer,
          customScalarAdapters, value.internalAccountFields)
    }

    /**
     * Holds only __typename; the fragment's own keys are left to
     * InternalAccountFieldsImpl_ResponseAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
