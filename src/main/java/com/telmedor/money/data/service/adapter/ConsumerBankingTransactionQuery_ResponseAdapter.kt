/*
 * Converts the JSON response of ConsumerBankingTransactionQuery to and from its generated Kotlin
 * classes, with one adapter object for each level of the response. Reading goes down Data,
 * ConsumerBankingCustomer and Account, then splits into ConsumerBankingTransaction and
 * CacheMetadata. Each level hands the nested object to the next adapter through obj().nullable().
 * ConsumerBankingTransaction reads its object twice: once for __typename, then again after a
 * rewind through the TransactionFields fragment adapter, so its caller must buffer that object.
 * Writing follows the same path, emitting each field name and then the nested adapter's output in
 * RESPONSE_NAMES order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ConsumerBankingTransactionQuery
import com.telmedor.money.data.service.fragment.TransactionFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.type.ISO8601DateTime
import org.joda.time.DateTime

object ConsumerBankingTransactionQuery_ResponseAdapter {
  object Data: Adapter<ConsumerBankingTransactionQuery.Data> {
    /**
     * selectName returns an index into this list for a matching key, so the when branches below
     * depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingTransactionQuery.Data {
      var consumerBankingCustomer: ConsumerBankingTransactionQuery.ConsumerBankingCustomer? = null

      // Reads keys until selectName gives a result that is not a listed index, which ends the
      // object and builds the result, so an absent consumerBankingCustomer stays null instead of
      // failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object, and nullable() turns a JSON null into null instead
          // of calling the nested adapter.
          0 -> consumerBankingCustomer =
              ConsumerBankingCustomer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else ->
            return ConsumerBankingTransactionQuery.Data(
                    consumerBankingCustomer = consumerBankingCustomer
            )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ConsumerBankingTransactionQuery.Data,
    ) {
      // Writes only the fields, because the obj() wrapper that calls this adapter supplies the
      // surrounding braces.
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters,
          value.consumerBankingCustomer)
    }
  }

  object ConsumerBankingCustomer: Adapter<ConsumerBankingTransactionQuery.ConsumerBankingCustomer>
      {
    val RESPONSE_NAMES: List<String> = listOf("account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingTransactionQuery.ConsumerBankingCustomer {
      var account: ConsumerBankingTransactionQuery.Account? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> account = Account.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else ->
            return ConsumerBankingTransactionQuery.ConsumerBankingCustomer(
                    account = account
            )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ConsumerBankingTransactionQuery.ConsumerBankingCustomer,
    ) {
      writer.name("account")
      Account.obj().nullable().toJson(writer, customScalarAdapters,
          value.account)
    }
  }

  object Account: Adapter<ConsumerBankingTransactionQuery.Account> {
    /**
     * Keys map to indexes 0 and 1 in the when below, so reordering this list without changing the
     * branches would swap the fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("consumerBankingTransaction",
        "cacheMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingTransactionQuery.Account {
      var consumerBankingTransaction:
          ConsumerBankingTransactionQuery.ConsumerBankingTransaction? = null
      var cacheMetadata: ConsumerBankingTransactionQuery.CacheMetadata? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the transaction object, and the rewind in
          // ConsumerBankingTransaction.fromJson depends on that buffer to read the object a second
          // time.
          0 -> consumerBankingTransaction =
              ConsumerBankingTransaction.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // CacheMetadata reads its fields in a single pass, so it is wrapped without buffering.
          1 -> cacheMetadata = CacheMetadata.obj(false).nullable()
              .fromJson(reader, customScalarAdapters)
          else ->
            return ConsumerBankingTransactionQuery.Account(
                    consumerBankingTransaction = consumerBankingTransaction,
                    cacheMetadata = cacheMetadata
            )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ConsumerBankingTransactionQuery.Account,
    ) {
      writer.name("consumerBankingTransaction")
      ConsumerBankingTransaction.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.consumerBankingTransaction)
      writer.name("cacheMetadata")
      CacheMetadata.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.cacheMetadata)
    }
  }

  object ConsumerBankingTransaction: Adapter<ConsumerBankingTransactionQuery.ConsumerBankingTransaction>
      {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingTransactionQuery.ConsumerBankingTransaction {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter parses the same object again from its first key, and its result is
      // stored as one value next to __typename.
      val transactionFields =
          TransactionFieldsImpl_ResponseAdapter.TransactionFields.fromJson(reader,
          customScalarAdapters)


      // __typename is required, so if the first pass never set it, missingField reports the field
      // against the reader instead of a null being returned.
      return ConsumerBankingTransactionQuery.ConsumerBankingTransaction(
        __typename = __typename ?: missingField(reader, "__typename"),
        transactionFields = transactionFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ConsumerBankingTransactionQuery.ConsumerBankingTransaction,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same JSON object right after __typename, with no wrapper
      // object of their own.
      TransactionFieldsImpl_ResponseAdapter.TransactionFields.toJson(writer, customScalarAdapters,
          value.transactionFields)
    }
  }

  object CacheMetadata: Adapter<ConsumerBankingTransactionQuery.CacheMetadata> {
    val RESPONSE_NAMES: List<String> = listOf("isUpdating", "lastUpdatedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingTransactionQuery.CacheMetadata {
      var isUpdating: Boolean? = null
      var lastUpdatedAt: DateTime? = null

      // Unlike the outer adapters, both fields here are required: when the loop ends, either one
      // still null goes to missingField, so an object holding only isUpdating fails.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isUpdating = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Parsed by whatever adapter is registered in customScalarAdapters for ISO8601DateTime,
          // so the accepted string format depends on that runtime registration.
          1 -> lastUpdatedAt =
              customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader,
              customScalarAdapters)
          else ->
            return ConsumerBankingTransactionQuery.CacheMetadata(
                    isUpdating = isUpdating ?: missingField(reader, "isUpdating"),
                    lastUpdatedAt = lastUpdatedAt ?: missingField(reader, "lastUpdatedAt")
            )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ConsumerBankingTransactionQuery.CacheMetadata,
    ) {
      writer.name("isUpdating")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isUpdating)
      writer.name("lastUpdatedAt")
      // Uses the same registered ISO8601DateTime adapter as fromJson.
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer,
          customScalarAdapters, value.lastUpdatedAt)
    }
  }
}
