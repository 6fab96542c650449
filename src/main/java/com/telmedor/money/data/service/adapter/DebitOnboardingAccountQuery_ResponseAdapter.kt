/*
 * Turns the JSON response of DebitOnboardingAccountQuery into its Data, ConsumerBankingCustomer
 * and Account models, and writes those models back out. Data.fromJson reads the top-level object
 * and hands the consumerBankingCustomer value to ConsumerBankingCustomer. That adapter passes each
 * element of the accounts array to Account, so parsing walks the tree top-down through one shared
 * JsonReader. Each adapter matches names with selectName until none match, then checks its
 * required fields; toJson writes the same names in a fixed order.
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
import com.telmedor.money.data.service.DebitOnboardingAccountQuery

object DebitOnboardingAccountQuery_ResponseAdapter {
    object Data : Adapter<DebitOnboardingAccountQuery.Data> {
        /**
         * Positions in this list are the numbers matched in fromJson, so reordering the list
         * without reordering the when branches would put values into the wrong field.
         */
        val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitOnboardingAccountQuery.Data {
            var consumerBankingCustomer: DebitOnboardingAccountQuery.ConsumerBankingCustomer? = null
            while (true) {
                // The loop ends once selectName returns anything other than 0, meaning the object
                // has no further name from the list.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into a null customer, and a missing key leaves
                    // the variable at its initial null. No missingField check follows, so Data is
                    // built with null in both cases.
                    0 -> consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DebitOnboardingAccountQuery.Data(
                consumerBankingCustomer = consumerBankingCustomer
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitOnboardingAccountQuery.Data) {
          // The key is always written, and a null customer is written as JSON null rather than
          // being skipped.
          writer.name("consumerBankingCustomer")
          ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters, value.consumerBankingCustomer)
        }
    }

    object ConsumerBankingCustomer : Adapter<DebitOnboardingAccountQuery.ConsumerBankingCustomer> {
        val RESPONSE_NAMES: List<String> = listOf("id", "accounts")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitOnboardingAccountQuery.ConsumerBankingCustomer {
            // Both variables start as null so the checks after the loop can tell an absent key
            // from a value that was read.
            var id: String? = null
            var accounts: List<DebitOnboardingAccountQuery.Account>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // list() applies Account.obj() to each element, so an array of two objects
                    // yields two Account models in the same order. An empty array gives an empty
                    // list, which still passes the null check below.
                    1 -> accounts = Account.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws, so a response without id or accounts fails here instead of
            // producing a partial customer. Because it never returns, id and accounts are non-null
            // in the constructor call.
            if (id == null) missingField(reader, "id")
            if (accounts == null) missingField(reader, "accounts")

            return DebitOnboardingAccountQuery.ConsumerBankingCustomer(
                id = id,
                accounts = accounts
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitOnboardingAccountQuery.ConsumerBankingCustomer) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("accounts")
            Account.obj().list().toJson(writer, customScalarAdapters, value.accounts)
        }
    }

    object Account : Adapter<DebitOnboardingAccountQuery.Account> {
        val RESPONSE_NAMES: List<String> = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitOnboardingAccountQuery.Account {
            var id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Same rule as in ConsumerBankingCustomer: one account object without id aborts the
            // whole parse.
            if (id == null) missingField(reader, "id")

            return DebitOnboardingAccountQuery.Account(
                id = id
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitOnboardingAccountQuery.Account) {
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
