/*
 * Converts the JSON response of DebitTransactionsQuery into its nested data classes and back, with
 * one adapter object per level: data, customer, account, debit-account fields and each
 * transaction. fromJson walks down that chain. Each level picks its known keys by their index in
 * RESPONSE_NAMES and hands nested objects to the next adapter. Account and
 * ConsumerBankingTransaction read __typename first, then rewind the reader so a type-specific
 * adapter can read the same object again; for this reason their callers wrap them with obj(true).
 * toJson retraces the same chain and writes fragment fields flat into the parent object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.DebitTransactionsQuery
import com.telmedor.money.data.service.fragment.AtmFeeTransactionDetail
import com.telmedor.money.data.service.fragment.AtmFeeTransactionDetailImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.CheckDepositTransactionDetail
import com.telmedor.money.data.service.fragment.CheckDepositTransactionDetailImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.ConsumerTransactionDetail
import com.telmedor.money.data.service.fragment.ConsumerTransactionDetailImpl_ResponseAdapter

object DebitTransactionsQuery_ResponseAdapter {

  object Data : Adapter<DebitTransactionsQuery.Data>{
    /**
     * The position in this list is the index selectName returns, and the when branches below
     * depend on that order, so adding a key means adding a branch at its new index.
     */
    val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitTransactionsQuery.Data {
      var consumerBankingCustomer: DebitTransactionsQuery.ConsumerBankingCustomer? = null
      // The loop runs until selectName yields an index with no branch. If the
      // consumerBankingCustomer key is missing, the field stays null and parsing does not fail.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A plain obj() without buffering is enough here because ConsumerBankingCustomer never
          // rewinds; a JSON null gives a null customer.
          0 -> consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return DebitTransactionsQuery.Data(
        consumerBankingCustomer = consumerBankingCustomer
      )
    }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DebitTransactionsQuery.Data
    ) {
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters, value.consumerBankingCustomer)

    }
  }

  object ConsumerBankingCustomer : Adapter<DebitTransactionsQuery.ConsumerBankingCustomer>{
    val RESPONSE_NAMES: List<String> = listOf("account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitTransactionsQuery.ConsumerBankingCustomer {
      var account: DebitTransactionsQuery.Account? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the account object so Account.fromJson can rewind over it after
          // reading __typename; dropping the flag would break that rewind.
          0 -> account = Account.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return DebitTransactionsQuery.ConsumerBankingCustomer(
        account = account
      )
    }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DebitTransactionsQuery.ConsumerBankingCustomer
    ) {
      writer.name("account")
      Account.obj(true).nullable().toJson(writer, customScalarAdapters, value.account)

    }
  }

  object Account : Adapter<DebitTransactionsQuery.Account>{
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitTransactionsQuery.Account {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Unlike the nullable fields above, a missing __typename is fatal, because the type check
      // below needs it.
      __typename ?: throw IllegalStateException("__typename was not found")

      var onDebitAccount: DebitTransactionsQuery.OnDebitAccount? = null
      // The debit-only fields are read only when evaluate accepts the typename for DebitAccount,
      // given the false variables and deferred fragment ids; for any other typename,
      // onDebitAccount stays null.
      if (possibleTypes("DebitAccount").evaluate(customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // This rewinds to the start of the account object so OnDebitAccount can read its own key
        // from that same object.
        reader.rewind()
        onDebitAccount = OnDebitAccount.fromJson(reader, customScalarAdapters)
      }

      return DebitTransactionsQuery.Account(
        __typename = __typename,
        onDebitAccount = onDebitAccount
      )
    }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DebitTransactionsQuery.Account
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The debit fields are written into the same JSON object right after __typename, not under a
      // key of their own, which mirrors how fromJson read them from a single object.
      value.onDebitAccount?.let { OnDebitAccount.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnDebitAccount : Adapter<DebitTransactionsQuery.OnDebitAccount>{
    val RESPONSE_NAMES: List<String> = listOf("consumerBankingTransactions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitTransactionsQuery.OnDebitAccount {
      var consumerBankingTransactions: List<DebitTransactionsQuery.ConsumerBankingTransaction>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element goes through obj(true) so every transaction is buffered for the
          // rewinds in ConsumerBankingTransaction. A null list stays null, and an empty JSON array
          // gives an empty list.
          0 -> consumerBankingTransactions = ConsumerBankingTransaction.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return DebitTransactionsQuery.OnDebitAccount(
        consumerBankingTransactions = consumerBankingTransactions
      )
    }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DebitTransactionsQuery.OnDebitAccount
    ) {
      writer.name("consumerBankingTransactions")
      ConsumerBankingTransaction.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.consumerBankingTransactions)

    }
  }

  object ConsumerBankingTransaction : Adapter<DebitTransactionsQuery.ConsumerBankingTransaction>{
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitTransactionsQuery.ConsumerBankingTransaction {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A transaction without __typename throws, because the three type checks below cannot run
      // without it.
      __typename ?: throw IllegalStateException("__typename was not found")

      var atmFeeTransactionDetail: AtmFeeTransactionDetail? = null
      var checkDepositTransactionDetail: CheckDepositTransactionDetail? = null
      var consumerTransactionDetail: ConsumerTransactionDetail? = null
      // There are three independent checks, and each one that passes rewinds the reader and
      // re-reads the whole transaction with a shared fragment adapter. A detail is filled only
      // when evaluate accepts the typename for its listed type. For example, a typename of
      // AtmFeeTransaction fills atmFeeTransactionDetail and leaves the other two null.
      if (possibleTypes("AtmFeeTransaction").evaluate(customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        atmFeeTransactionDetail = AtmFeeTransactionDetailImpl_ResponseAdapter.AtmFeeTransactionDetail.fromJson(reader,
            customScalarAdapters)
      }

      if (possibleTypes("CheckDepositTransaction").evaluate(customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        checkDepositTransactionDetail =
            CheckDepositTransactionDetailImpl_ResponseAdapter.CheckDepositTransactionDetail.fromJson(reader,
                customScalarAdapters)
      }

      // The typename checked here is GeneralTransaction, while the result goes to
      // consumerTransactionDetail.
      if (possibleTypes("GeneralTransaction").evaluate(customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        consumerTransactionDetail =
            ConsumerTransactionDetailImpl_ResponseAdapter.ConsumerTransactionDetail.fromJson(reader,
                customScalarAdapters)
      }
      return DebitTransactionsQuery.ConsumerBankingTransaction(
        __typename = __typename,
        atmFeeTransactionDetail = atmFeeTransactionDetail,
        checkDepositTransactionDetail = checkDepositTransactionDetail,
        consumerTransactionDetail = consumerTransactionDetail
      )
    }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DebitTransactionsQuery.ConsumerBankingTransaction
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Only non-null details are written, and each one flattens its fields into the transaction
      // object after __typename.
      value.atmFeeTransactionDetail?.let { AtmFeeTransactionDetailImpl_ResponseAdapter.AtmFeeTransactionDetail.toJson(writer, customScalarAdapters, it) }
      value.checkDepositTransactionDetail?.let { CheckDepositTransactionDetailImpl_ResponseAdapter.CheckDepositTransactionDetail.toJson(writer, customScalarAdapters, it) }
      value.consumerTransactionDetail?.let { ConsumerTransactionDetailImpl_ResponseAdapter.ConsumerTransactionDetail.toJson(writer, customScalarAdapters, it) }
    }
  }
}
