/*
 * Parses the JSON response of DebitTransactionFiltersQuery into nested Data,
 * ConsumerBankingCustomer and Account models, and serializes them back. The path runs from Data to
 * consumerBankingCustomer to account. At the account level, the object is read once for __typename
 * and then read again by two fragment adapters, TransactionFilterDates and
 * TransactionFilterCategories, each filling its own part of Account. That re-reading depends on
 * the account object being buffered, which ConsumerBankingCustomer arranges by wrapping Account
 * with obj(true).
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
import com.telmedor.money.data.service.DebitTransactionFiltersQuery
import com.telmedor.money.data.service.fragment.TransactionFilterCategoriesImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.TransactionFilterDatesImpl_ResponseAdapter

object DebitTransactionFiltersQuery_ResponseAdapter {
    object Data : Adapter<DebitTransactionFiltersQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitTransactionFiltersQuery.Data {
            var consumerBankingCustomer: DebitTransactionFiltersQuery.ConsumerBankingCustomer? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null or absent customer leaves Data with a null consumerBankingCustomer,
                    // and nothing below it is parsed.
                    0 -> consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DebitTransactionFiltersQuery.Data(
                consumerBankingCustomer = consumerBankingCustomer
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitTransactionFiltersQuery.Data) {
          writer.name("consumerBankingCustomer")
          ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters, value.consumerBankingCustomer)
        }
    }

    object ConsumerBankingCustomer : Adapter<DebitTransactionFiltersQuery.ConsumerBankingCustomer> {
        val RESPONSE_NAMES: List<String> = listOf("account")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitTransactionFiltersQuery.ConsumerBankingCustomer {
            var account: DebitTransactionFiltersQuery.Account? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the account object, which is what lets Account.fromJson
                    // call reader.rewind() before each fragment read.
                    0 -> account = Account.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DebitTransactionFiltersQuery.ConsumerBankingCustomer(
                account = account
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitTransactionFiltersQuery.ConsumerBankingCustomer) {
          writer.name("account")
          Account.obj(true).nullable().toJson(writer, customScalarAdapters, value.account)
        }
    }

    object Account : Adapter<DebitTransactionFiltersQuery.Account> {
        /**
         * Only __typename is matched here; every other field of the account is left to the
         * fragment adapters.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitTransactionFiltersQuery.Account {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each fragment reads the same object again from its start.
            reader.rewind()
            // The dates fragment receives the reader positioned at the start of the account
            // object, and its result is stored next to __typename on Account.
            val transactionFilterDates = TransactionFilterDatesImpl_ResponseAdapter.TransactionFilterDates.fromJson(reader, customScalarAdapters)
            // Without this second rewind, the categories fragment would start where the dates
            // fragment stopped, at the end of the object.
            reader.rewind()
            val transactionFilterCategories = TransactionFilterCategoriesImpl_ResponseAdapter.TransactionFilterCategories.fromJson(reader, customScalarAdapters)
            // __typename is checked only after both fragments have been read, so a missing
            // __typename still throws, just after the fragment work is done.
            if (__typename == null) missingField(reader, "__typename")

            return DebitTransactionFiltersQuery.Account(
                __typename = __typename,
                transactionFilterDates = transactionFilterDates,
                transactionFilterCategories = transactionFilterCategories
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitTransactionFiltersQuery.Account) {
          // No beginObject call here: the obj() wrapper opens the object, and both fragment
          // adapters append their fields into that same object after __typename.
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          TransactionFilterDatesImpl_ResponseAdapter.TransactionFilterDates.toJson(writer, customScalarAdapters, value.transactionFilterDates)
          TransactionFilterCategoriesImpl_ResponseAdapter.TransactionFilterCategories.toJson(writer, customScalarAdapters, value.transactionFilterCategories)
        }
    }
}
