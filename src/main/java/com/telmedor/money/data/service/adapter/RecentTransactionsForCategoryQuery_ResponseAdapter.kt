/*
 * Converts the JSON response of the recent-transactions-for-category query into
 * RecentTransactionsForCategoryQuery model objects and back. Each adapter handles one level of
 * nesting. Data reads consumerBankingCustomer, which reads account. Account checks its __typename
 * to decide whether to parse the debit-account fields, and each transaction in that list checks
 * its own __typename to decide whether to hand off to the shared ConsumerTransactionDetail
 * fragment adapter. Reading and writing follow the same nesting, so renaming a field means
 * changing both RESPONSE_NAMES and the matching toJson.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.RecentTransactionsForCategoryQuery
import com.telmedor.money.data.service.fragment.ConsumerTransactionDetail
import com.telmedor.money.data.service.fragment.ConsumerTransactionDetailImpl_ResponseAdapter

object RecentTransactionsForCategoryQuery_ResponseAdapter {
  object Data : Adapter<RecentTransactionsForCategoryQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecentTransactionsForCategoryQuery.Data {
      var _consumerBankingCustomer: RecentTransactionsForCategoryQuery.ConsumerBankingCustomer? =
          null
      while (true) {
        // selectName gives the index of the next key found in RESPONSE_NAMES. Index 0 is the only
        // field here, and any other result ends the loop, so a missing key leaves the field null
        // instead of failing.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() adds the begin/end object handling around the object adapter, and nullable()
          // turns a JSON null into a null customer.
          0 -> _consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return  RecentTransactionsForCategoryQuery.Data(
        consumerBankingCustomer = _consumerBankingCustomer)
    }

    val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RecentTransactionsForCategoryQuery.Data,
    ) {
      // A null customer is written as JSON null under this key, not left out.
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable()
          .toJson(writer, customScalarAdapters, value.consumerBankingCustomer)
    }
  }

  object ConsumerBankingCustomer : Adapter<RecentTransactionsForCategoryQuery.ConsumerBankingCustomer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecentTransactionsForCategoryQuery.ConsumerBankingCustomer {
      var _account: RecentTransactionsForCategoryQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole account object so the Account adapter can rewind it and
          // read it a second time for the fragment.
          0 -> _account = Account.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return  RecentTransactionsForCategoryQuery.ConsumerBankingCustomer(
        account = _account)
    }

    val RESPONSE_NAMES: List<String> = listOf("account")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RecentTransactionsForCategoryQuery.ConsumerBankingCustomer,
    ) {
      writer.name("account")
      Account.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.account)
    }
  }

  object Account : Adapter<RecentTransactionsForCategoryQuery.Account> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecentTransactionsForCategoryQuery.Account {
      var _onDebitAccount: RecentTransactionsForCategoryQuery.OnDebitAccount? = null
      var __typename: String? = null
      // This first pass selects only __typename. Other keys are passed over here and read later by
      // the fragment adapter after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without __typename is rejected here with IllegalStateException, because the
      // type check below needs it.
      check(__typename != null) { "__typename was not found" }
      // Example: __typename "DebitAccount" matches, so the debit fields are parsed. Any other
      // typename, such as "SavingsAccount", leaves onDebitAccount null.
      if (possibleTypes("DebitAccount").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewind so the fragment adapter reads the object from the start.
        reader.rewind()
        _onDebitAccount = OnDebitAccount.fromJson(reader, customScalarAdapters)
      }
      return  RecentTransactionsForCategoryQuery.Account(
        __typename = __typename,
        onDebitAccount = _onDebitAccount
      )
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RecentTransactionsForCategoryQuery.Account,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object as __typename, not under a nested key,
      // matching how fromJson reads both from one object.
      if (value.onDebitAccount != null) {
        OnDebitAccount.toJson(writer, customScalarAdapters, value.onDebitAccount)
      }
    }
  }

  object OnDebitAccount : Adapter<RecentTransactionsForCategoryQuery.OnDebitAccount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecentTransactionsForCategoryQuery.OnDebitAccount {
      var _recentTransactionsForCategory:
          List<RecentTransactionsForCategoryQuery.RecentTransactionsForCategory>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null yields a null list. Each element is buffered with obj(true) for the same
          // rewind reason as Account.
          0 -> _recentTransactionsForCategory =
              RecentTransactionsForCategory.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return  RecentTransactionsForCategoryQuery.OnDebitAccount(
        recentTransactionsForCategory = _recentTransactionsForCategory)
    }

    val RESPONSE_NAMES: List<String> = listOf("recentTransactionsForCategory")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RecentTransactionsForCategoryQuery.OnDebitAccount,
    ) {
      writer.name("recentTransactionsForCategory")
      RecentTransactionsForCategory.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.recentTransactionsForCategory)
    }
  }

  object RecentTransactionsForCategory : Adapter<RecentTransactionsForCategoryQuery.RecentTransactionsForCategory> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecentTransactionsForCategoryQuery.RecentTransactionsForCategory {
      var _consumerTransactionDetail: ConsumerTransactionDetail? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Account, a transaction without __typename throws here before any fragment parsing.
      check(__typename != null) { "__typename was not found" }
      // Only GeneralTransaction elements get the ConsumerTransactionDetail fragment. Other
      // elements keep just their __typename, with consumerTransactionDetail null.
      if (possibleTypes("GeneralTransaction").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewind so the fragment adapter reads the object from the start.
        reader.rewind()
        // After the rewind, the fragment adapter reads this element from its first key, so it sees
        // every field of the buffered object.
        _consumerTransactionDetail =
            ConsumerTransactionDetailImpl_ResponseAdapter.ConsumerTransactionDetail.fromJson(reader,
            customScalarAdapters)
      }
      return  RecentTransactionsForCategoryQuery.RecentTransactionsForCategory(
        __typename = __typename,
        consumerTransactionDetail = _consumerTransactionDetail
      )
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RecentTransactionsForCategoryQuery.RecentTransactionsForCategory,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing, so the element is serialized as only its __typename.
      if (value.consumerTransactionDetail != null) {
        ConsumerTransactionDetailImpl_ResponseAdapter.ConsumerTransactionDetail.toJson(writer,
            customScalarAdapters, value.consumerTransactionDetail)
      }
    }
  }
}
