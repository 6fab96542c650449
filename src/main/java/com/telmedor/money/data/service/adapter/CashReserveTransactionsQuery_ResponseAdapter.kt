/*
 * Converts the JSON response of CashReserveTransactionsQuery to and from its Kotlin model classes,
 * with one nested adapter object per level. Data holds an optional consumerBankingCustomer, which
 * holds a required id and an optional account, which in turn holds a required id and an optional
 * list of transactions. Each fromJson walks the fields of the current JSON object by their index
 * in its RESPONSE_NAMES and hands nested objects to the next adapter. Each toJson writes the same
 * fields back in the same order. Transactions are read twice: first for __typename, then from the
 * start again through the ConsumerTransactionDetail fragment adapter when the type matches, which
 * is why the list elements are buffered.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.CashReserveTransactionsQuery
import com.telmedor.money.data.service.fragment.ConsumerTransactionDetail
import com.telmedor.money.data.service.fragment.ConsumerTransactionDetailImpl_ResponseAdapter

object CashReserveTransactionsQuery_ResponseAdapter {
    object Data : Adapter<CashReserveTransactionsQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveTransactionsQuery.Data {
            var _consumerBankingCustomer: CashReserveTransactionsQuery.ConsumerBankingCustomer? = null
            while(true) {
                // selectName maps the next field name to its index in RESPONSE_NAMES, and any
                // other result ends the loop, so the order of RESPONSE_NAMES must match the
                // indices used in the when branches.
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing consumerBankingCustomer key leaves the value null, which the model
            // accepts, so this level needs no missingField check.
            return CashReserveTransactionsQuery.Data(_consumerBankingCustomer)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CashReserveTransactionsQuery.Data,
        ) {
            // Only the name/value pair is written here; opening and closing the enclosing JSON
            // object is left to the caller, such as the obj() wrapper used for the nested levels.
            writer.name("consumerBankingCustomer")
            ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters, value.consumerBankingCustomer)
        }
        val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer")
    }

    object ConsumerBankingCustomer : Adapter<CashReserveTransactionsQuery.ConsumerBankingCustomer>
    {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveTransactionsQuery.ConsumerBankingCustomer {
            var _id: String? = null
            var _account: CashReserveTransactionsQuery.Account? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _account = Account.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The model's id is non-null, so if the response never supplied it, missingField
            // raises an error and the !! below only runs on a value that was actually read.
            if (_id == null) {
                missingField(reader, "id")
            }
            return CashReserveTransactionsQuery.ConsumerBankingCustomer(id = _id!!, account =
            _account)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CashReserveTransactionsQuery.ConsumerBankingCustomer,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("account")
            Account.obj().nullable().toJson(writer, customScalarAdapters, value.account)
        }
        val RESPONSE_NAMES: List<String> = listOf("id", "account")
    }

    object Account : Adapter<CashReserveTransactionsQuery.Account> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveTransactionsQuery.Account {
            var _id: String? = null
            var _consumerBankingTransactions: List<CashReserveTransactionsQuery.ConsumerBankingTransaction>? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each transaction object so that
                    // ConsumerBankingTransaction.fromJson can rewind and read it a second time; a
                    // JSON null for the whole list gives null, while an empty array gives an empty
                    // list.
                    1 -> _consumerBankingTransactions = ConsumerBankingTransaction.obj(true).list().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (_id == null) {
                missingField(reader, "id")
            }
            return CashReserveTransactionsQuery.Account(id = _id!!, consumerBankingTransactions =
            _consumerBankingTransactions)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CashReserveTransactionsQuery.Account,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("consumerBankingTransactions")
            ConsumerBankingTransaction.obj(true).list().nullable()
                .toJson(writer, customScalarAdapters, value.consumerBankingTransactions)
        }
        val RESPONSE_NAMES: List<String> = listOf("id", "consumerBankingTransactions")
    }

    object ConsumerBankingTransaction : Adapter<CashReserveTransactionsQuery.ConsumerBankingTransaction> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveTransactionsQuery.ConsumerBankingTransaction {
            // Only __typename is consumed on the first pass; consumerTransactionDetail stays null
            // unless the type check below passes.
            var __typename: String? = null
            var consumerTransactionDetail: ConsumerTransactionDetail? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Unlike the missingField calls above, a transaction without __typename fails with
            // IllegalStateException, because the fragment decision cannot be made without it.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // evaluate is true when __typename is among the listed possible types, taking into
            // account the false variables and deferred fragment identifiers carried by
            // customScalarAdapters; for example, "GeneralTransaction" parses the fragment, while
            // any other typename leaves the detail null.
            if(possibleTypes("GeneralTransaction").evaluate(
                        customScalarAdapters.falseVariables, __typename,
                        customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Rewinding to the start of the buffered object lets the fragment adapter read
                // every field, including the ones the first pass skipped.
                reader.rewind()
        consumerTransactionDetail =
                ConsumerTransactionDetailImpl_ResponseAdapter.ConsumerTransactionDetail.fromJson(reader, customScalarAdapters)
            }
            return CashReserveTransactionsQuery.ConsumerBankingTransaction(__typename = __typename,
                    consumerTransactionDetail = consumerTransactionDetail)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CashReserveTransactionsQuery.ConsumerBankingTransaction,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same JSON object right after __typename, and they
            // are left out entirely when no detail was parsed.
            if(value.consumerTransactionDetail != null) {
                ConsumerTransactionDetailImpl_ResponseAdapter.ConsumerTransactionDetail.toJson(writer,
                        customScalarAdapters, value.consumerTransactionDetail!!)
            }
        }
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

}
