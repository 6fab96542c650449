/*
 * Turns the JSON response of the spending-insights query into nested objects and writes them back.
 * Data holds ConsumerBankingCustomer, which holds Account, which may hold OnDebitAccount. Each
 * fromJson loops over the keys named in its RESPONSE_NAMES. Account and OnDebitAccount then rewind
 * the reader so that fragment adapters can read the same JSON object again from its start. On
 * output, fragment fields are written into the same object as the parent's own fields rather than
 * nested under a key.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.SpendingInsightsForMonthQuery
import com.telmedor.money.data.service.fragment.DebitSpendTotalsImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.TransactionFilterDatesImpl_ResponseAdapter

object SpendingInsightsForMonthQuery_ResponseAdapter {

  object Data : Adapter<SpendingInsightsForMonthQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "consumerBankingCustomer",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SpendingInsightsForMonthQuery.Data {
      // Stays null when the key is absent, so Data is built with a null customer.
      var consumerBankingCustomer: SpendingInsightsForMonthQuery.ConsumerBankingCustomer? = null
      while (true) {
        // Index 0 means the single listed key was found; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> consumerBankingCustomer =
              ConsumerBankingCustomer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SpendingInsightsForMonthQuery.Data(
        consumerBankingCustomer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SpendingInsightsForMonthQuery.Data
    ) {
      writer.name("consumerBankingCustomer")
      // The nullable wrapper writes a JSON null when the customer is null.
      ConsumerBankingCustomer.obj().nullable()
          .toJson(writer, customScalarAdapters, value.consumerBankingCustomer)
    }
  }

  object ConsumerBankingCustomer :
      Adapter<SpendingInsightsForMonthQuery.ConsumerBankingCustomer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "account",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SpendingInsightsForMonthQuery.ConsumerBankingCustomer {
      var account: SpendingInsightsForMonthQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is the buffered form, which Account needs because its reader is rewound and
          // read more than once.
          0 -> account =
              Account.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SpendingInsightsForMonthQuery.ConsumerBankingCustomer(
        account
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SpendingInsightsForMonthQuery.ConsumerBankingCustomer
    ) {
      writer.name("account")
      Account.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.account)
    }
  }

  object Account : Adapter<SpendingInsightsForMonthQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SpendingInsightsForMonthQuery.Account {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type name must be known before deciding which fragments apply; if it is absent, check
      // throws IllegalStateException.
      check(__typename != null) { "__typename was not found" }
      var onDebitAccount: SpendingInsightsForMonthQuery.OnDebitAccount? = null
      // The inline fragment is read only when __typename is DebitAccount; for any other type,
      // onDebitAccount stays null.
      if (possibleTypes("DebitAccount").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The fragment adapter reads the same object again from its start
        reader.rewind()
        onDebitAccount = OnDebitAccount.fromJson(reader, customScalarAdapters)
      }
      // The __typename loop, and possibly OnDebitAccount, has already moved the reader, so it is
      // rewound again; TransactionFilterDates is read for every account type.
      reader.rewind()
      val _transactionFilterDatesResult = TransactionFilterDatesImpl_ResponseAdapter.TransactionFilterDates.fromJson(reader, customScalarAdapters)
      return SpendingInsightsForMonthQuery.Account(
        __typename,
        onDebitAccount,
        _transactionFilterDatesResult
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SpendingInsightsForMonthQuery.Account
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The DebitAccount fields are written only when the fragment was matched on reading.
      if (value.onDebitAccount != null) {
        OnDebitAccount.toJson(writer, customScalarAdapters, value.onDebitAccount)
      }
      TransactionFilterDatesImpl_ResponseAdapter.TransactionFilterDates.toJson(writer, customScalarAdapters, value.transactionFilterDates)
    }
  }

  object OnDebitAccount : Adapter<SpendingInsightsForMonthQuery.OnDebitAccount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SpendingInsightsForMonthQuery.OnDebitAccount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets DebitSpendTotals read its fields from the start of the same object that was
      // just scanned for __typename.
      reader.rewind()
      val _debitSpendTotalsResult = DebitSpendTotalsImpl_ResponseAdapter.DebitSpendTotals.fromJson(reader, customScalarAdapters)
      // A missing __typename is reported through missingField only after the fragment has been
      // read.
      if (__typename == null) missingField(reader, "__typename")
      return SpendingInsightsForMonthQuery.OnDebitAccount(
        __typename,
        _debitSpendTotalsResult
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SpendingInsightsForMonthQuery.OnDebitAccount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object, right after __typename.
      DebitSpendTotalsImpl_ResponseAdapter.DebitSpendTotals.toJson(writer, customScalarAdapters, value.debitSpendTotals)
    }
  }
}
