/*
 * Converts the disputable-transactions query response between JSON and the
 * DisputableTransactionsQuery model classes, with one nested adapter for each level of the tree:
 * data, customer, account, the debit-account inline fragment, the paged list and each transaction.
 * Each fromJson collects only the keys in its RESPONSE_NAMES, then hands nested objects to the
 * adapter one level down. Account and Transaction first read __typename, then rewind and reread
 * the same object through every fragment adapter whose type condition matches. Their parents wrap
 * them with obj(true), which buffers the object so that the rewind can happen.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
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
import com.telmedor.money.data.service.DisputableTransactionsQuery
import com.telmedor.money.data.service.fragment.AtmFeeTransactionDetail
import com.telmedor.money.data.service.fragment.AtmFeeTransactionDetailImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.CheckDepositTransactionDetail
import com.telmedor.money.data.service.fragment.CheckDepositTransactionDetailImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.ConsumerTransactionDetail
import com.telmedor.money.data.service.fragment.ConsumerTransactionDetailImpl_ResponseAdapter

object DisputableTransactionsQuery_ResponseAdapter {
  object Data : Adapter<DisputableTransactionsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DisputableTransactionsQuery.Data {
      // Stays null if the key is absent, and nullable() lets an explicit JSON null through as null
      // instead of failing.
      var _consumerBankingCustomer: DisputableTransactionsQuery.ConsumerBankingCustomer? = null
      while (true) {
        // selectName gives the position of the current key within RESPONSE_NAMES, so index 0 is
        // consumerBankingCustomer; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _consumerBankingCustomer =
              ConsumerBankingCustomer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DisputableTransactionsQuery.Data(
        consumerBankingCustomer = _consumerBankingCustomer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DisputableTransactionsQuery.Data,
    ) {
      writer.name("consumerBankingCustomer")
      // obj() surrounds the nested adapter's fields with the object's braces, and nullable()
      // writes JSON null when there is no customer.
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters,
          value.consumerBankingCustomer)
    }

    val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer")
  }

  object ConsumerBankingCustomer : Adapter<DisputableTransactionsQuery.ConsumerBankingCustomer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DisputableTransactionsQuery.ConsumerBankingCustomer {
      var _account: DisputableTransactionsQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffered obj(true) is required here because Account rewinds the reader to parse
          // the same object a second time.
          0 -> _account =
              Account.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DisputableTransactionsQuery.ConsumerBankingCustomer(
        account = _account
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DisputableTransactionsQuery.ConsumerBankingCustomer,
    ) {
      writer.name("account")
      Account.obj(true).nullable().toJson(writer, customScalarAdapters, value.account)
    }

    val RESPONSE_NAMES: List<String> = listOf("account")
  }

  object Account : Adapter<DisputableTransactionsQuery.Account> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DisputableTransactionsQuery.Account {
      var __typename: String? = null
      var _onDebitAccount: DisputableTransactionsQuery.OnDebitAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fragment selection cannot work without __typename, so an absent value stops the whole
      // parse with IllegalStateException rather than the missingField error used for other
      // required fields.
      val typename = __typename ?: throw IllegalStateException("__typename was not found")

      // The inline fragment is read again from the start of the buffered object when its type matches.
      if (possibleTypes("DebitAccount").evaluate(customScalarAdapters.falseVariables, typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // For any typename other than DebitAccount this stays null, and toJson then writes nothing
        // beyond __typename.
        _onDebitAccount = OnDebitAccount.fromJson(reader, customScalarAdapters)
      }

      return DisputableTransactionsQuery.Account(
        __typename = typename,
        onDebitAccount = _onDebitAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DisputableTransactionsQuery.Account,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields carry no key of their own; they are written flat into the same object
      // after __typename, matching how fromJson read them.
      value.onDebitAccount?.let { OnDebitAccount.toJson(writer, customScalarAdapters, it) }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object OnDebitAccount : Adapter<DisputableTransactionsQuery.OnDebitAccount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DisputableTransactionsQuery.OnDebitAccount {
      var _disputableTransactions:
          DisputableTransactionsQuery.DisputableTransactions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _disputableTransactions =
              DisputableTransactions.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DisputableTransactionsQuery.OnDebitAccount(
        disputableTransactions = _disputableTransactions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DisputableTransactionsQuery.OnDebitAccount,
    ) {
      writer.name("disputableTransactions")
      DisputableTransactions.obj().nullable().toJson(writer, customScalarAdapters,
          value.disputableTransactions)
    }

    val RESPONSE_NAMES: List<String> = listOf("disputableTransactions")
  }

  object DisputableTransactions : Adapter<DisputableTransactionsQuery.DisputableTransactions> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DisputableTransactionsQuery.DisputableTransactions {
      // Both fields are required: after the loop, missingField raises an error that names
      // whichever one was never seen.
      var _hasNextPage: Boolean? = null
      var _transactions: List<DisputableTransactionsQuery.Transaction>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // list() expects a JSON array and runs the buffered Transaction adapter once for each
          // element; neither the elements nor the list is wrapped in nullable().
          1 -> _transactions =
              Transaction.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DisputableTransactionsQuery.DisputableTransactions(
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
        transactions = _transactions ?: missingField(reader, "transactions")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DisputableTransactionsQuery.DisputableTransactions,
    ) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.name("transactions")
      Transaction.obj(true).list().toJson(writer, customScalarAdapters,
          value.transactions)
    }

    val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "transactions")
  }

  object Transaction : Adapter<DisputableTransactionsQuery.Transaction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DisputableTransactionsQuery.Transaction {
      var __typename: String? = null
      // There is one slot per fragment, and each stays null unless __typename satisfies that
      // fragment's type condition.
      var _transactionDetailImplAtmFeeTransactionDetail: AtmFeeTransactionDetail? = null
      var _transactionDetailImplCheckDepositTransactionDetail: CheckDepositTransactionDetail? = null
      var _transactionDetailImplConsumerTransactionDetail: ConsumerTransactionDetail? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      val typename = __typename ?: throw IllegalStateException("__typename was not found")

      // The three checks are separate ifs, not else-ifs, so every matching fragment gets its own
      // rewind and full pass; GeneralTransaction fills only consumerTransactionDetail, and an
      // unlisted typename leaves all three null.
      if (possibleTypes("AtmFeeTransaction").evaluate(customScalarAdapters.falseVariables, typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind is needed before each fragment pass because the __typename loop or the
        // previous fragment left the reader partway through the object.
        reader.rewind()
        _transactionDetailImplAtmFeeTransactionDetail =
            AtmFeeTransactionDetailImpl_ResponseAdapter.AtmFeeTransactionDetail.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("CheckDepositTransaction").evaluate(customScalarAdapters.falseVariables, typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _transactionDetailImplCheckDepositTransactionDetail =
            CheckDepositTransactionDetailImpl_ResponseAdapter.CheckDepositTransactionDetail.fromJson(reader, customScalarAdapters)
      }

      // The type name and the fragment name differ here: a GeneralTransaction is parsed by the
      // ConsumerTransactionDetail fragment adapter.
      if (possibleTypes("GeneralTransaction").evaluate(customScalarAdapters.falseVariables, typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _transactionDetailImplConsumerTransactionDetail =
            ConsumerTransactionDetailImpl_ResponseAdapter.ConsumerTransactionDetail.fromJson(reader, customScalarAdapters)
      }

      return DisputableTransactionsQuery.Transaction(
        __typename = typename,
        atmFeeTransactionDetail = _transactionDetailImplAtmFeeTransactionDetail,
        checkDepositTransactionDetail = _transactionDetailImplCheckDepositTransactionDetail,
        consumerTransactionDetail = _transactionDetailImplConsumerTransactionDetail
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DisputableTransactionsQuery.Transaction,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Only the details that were parsed are written back, each spreading its fields into this
      // same object.
      value.atmFeeTransactionDetail?.let { AtmFeeTransactionDetailImpl_ResponseAdapter.AtmFeeTransactionDetail.toJson(writer, customScalarAdapters, it) }
      value.checkDepositTransactionDetail?.let { CheckDepositTransactionDetailImpl_ResponseAdapter.CheckDepositTransactionDetail.toJson(writer, customScalarAdapters, it) }
      value.consumerTransactionDetail?.let { ConsumerTransactionDetailImpl_ResponseAdapter.ConsumerTransactionDetail.toJson(writer, customScalarAdapters, it) }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
