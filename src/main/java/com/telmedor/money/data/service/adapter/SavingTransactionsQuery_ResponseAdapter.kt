/*
 * Converts the JSON response of SavingTransactionsQuery into its Kotlin model and back, with one
 * adapter object per nesting level. Parsing runs Data → consumerBankingCustomer → account → list
 * of transactions, and each level hands off to the next through obj() and nullable() wrappers.
 * Each transaction reads only __typename itself. It then rewinds the reader so that the fragment
 * adapter whose type condition matches can parse the same object again. Serialisation walks the
 * same chain in the same field order.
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
import com.telmedor.money.data.service.SavingTransactionsQuery
import com.telmedor.money.data.service.fragment.AtmFeeTransactionDetail
import com.telmedor.money.data.service.fragment.AtmFeeTransactionDetailImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.CheckDepositTransactionDetail
import com.telmedor.money.data.service.fragment.CheckDepositTransactionDetailImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.ConsumerTransactionDetail
import com.telmedor.money.data.service.fragment.ConsumerTransactionDetailImpl_ResponseAdapter

object SavingTransactionsQuery_ResponseAdapter {

  /**
   * Parses one transaction object in two passes: it first reads __typename, then for each fragment
   * whose type condition accepts that name it rewinds and re-reads the whole object. For example,
   * __typename "CheckDepositTransaction" fills only checkDepositTransactionDetail and leaves the
   * other two null, because the three conditions name different types.
   */
  object ConsumerBankingTransaction: Adapter<SavingTransactionsQuery.ConsumerBankingTransaction> {
    /**
     * selectName returns an index into this list, so the when branches below must follow the same
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavingTransactionsQuery.ConsumerBankingTransaction {
      var __typename: String? = null
      // The loop ends on the first result other than 0; fields other than __typename are left for
      // the fragment adapters to read after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is needed to choose the fragments, so a missing one throws
      // IllegalStateException with this message.
      checkNotNull(__typename) { "__typename was not found" }

      // check the __typename against the possible types of each fragment
      val atmFeeTransactionDetail: AtmFeeTransactionDetail? =
        if (possibleTypes("AtmFeeTransaction").evaluate(
          customScalarAdapters.falseVariables,
          __typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null)
        ) {

          // rewind moves back to the start of this object so the fragment adapter sees every
          // field, including those skipped above; this depends on the reader being buffered, which
          // Account arranges with obj(true).
          reader.rewind()
          AtmFeeTransactionDetailImpl_ResponseAdapter.AtmFeeTransactionDetail.fromJson(reader, customScalarAdapters)
        }
        else null
      val checkDepositTransactionDetail: CheckDepositTransactionDetail? =
        if (possibleTypes("CheckDepositTransaction").evaluate(
          customScalarAdapters.falseVariables,
          __typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null)
        ) {

          reader.rewind()
          CheckDepositTransactionDetailImpl_ResponseAdapter.CheckDepositTransactionDetail.fromJson(reader, customScalarAdapters)
        }
        else null
      // Same check for the GeneralTransaction type, whose fields are parsed into
      // ConsumerTransactionDetail.
      val consumerTransactionDetail: ConsumerTransactionDetail? =
        if (possibleTypes("GeneralTransaction").evaluate(
          customScalarAdapters.falseVariables,
          __typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null)
        ) {

          reader.rewind()
          ConsumerTransactionDetailImpl_ResponseAdapter.ConsumerTransactionDetail.fromJson(reader, customScalarAdapters)
        }
        else null
      return SavingTransactionsQuery.ConsumerBankingTransaction(
        __typename = __typename,
        atmFeeTransactionDetail = atmFeeTransactionDetail,
        checkDepositTransactionDetail = checkDepositTransactionDetail,
        consumerTransactionDetail = consumerTransactionDetail
      )
    }

    /**
     * Writes __typename, then the fields of each non-null fragment, all into one JSON object; the
     * enclosing obj() wrapper opens and closes that object, so the fragments add fields rather
     * than nested objects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavingTransactionsQuery.ConsumerBankingTransaction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.atmFeeTransactionDetail != null) {
        AtmFeeTransactionDetailImpl_ResponseAdapter.AtmFeeTransactionDetail.toJson(writer, customScalarAdapters, value.atmFeeTransactionDetail)
      }
      if (value.checkDepositTransactionDetail != null) {
        CheckDepositTransactionDetailImpl_ResponseAdapter.CheckDepositTransactionDetail.toJson(writer, customScalarAdapters, value.checkDepositTransactionDetail)
      }
      if (value.consumerTransactionDetail != null) {
        ConsumerTransactionDetailImpl_ResponseAdapter.ConsumerTransactionDetail.toJson(writer, customScalarAdapters, value.consumerTransactionDetail)
      }
    }
  }

  object Account: Adapter<SavingTransactionsQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf("id", "consumerBankingTransactions")

    /**
     * Reads id and the transaction list in whatever order they appear; the loop stops at the first
     * result that is neither index.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavingTransactionsQuery.Account {
      var id: String? = null
      var consumerBankingTransactions: List<SavingTransactionsQuery.ConsumerBankingTransaction>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element so ConsumerBankingTransaction can rewind within
          // it; nullable() accepts a JSON null for the whole list, and the model then holds null.
          1 -> consumerBankingTransactions = ConsumerBankingTransaction.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required and missingField throws when it was absent, while an absent transaction
      // list simply stays null.
      return SavingTransactionsQuery.Account(
        id = id ?: missingField(reader, "id"),
        consumerBankingTransactions = consumerBankingTransactions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavingTransactionsQuery.Account) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("consumerBankingTransactions")
      // Uses the same wrapper chain as parsing, so a null list is written as an explicit JSON null
      // rather than left out.
      ConsumerBankingTransaction.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.consumerBankingTransactions)
    }
  }

  /**
   * Reads the customer's id and optional account; the account uses obj() without buffering because
   * Account.fromJson never rewinds.
   */
  object ConsumerBankingCustomer: Adapter<SavingTransactionsQuery.ConsumerBankingCustomer> {
    val RESPONSE_NAMES: List<String> = listOf("id", "account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavingTransactionsQuery.ConsumerBankingCustomer {
      var id: String? = null
      var account: SavingTransactionsQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> account = Account.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SavingTransactionsQuery.ConsumerBankingCustomer(
        id = id ?: missingField(reader, "id"),
        account = account
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavingTransactionsQuery.ConsumerBankingCustomer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("account")
      Account.obj().nullable().toJson(writer, customScalarAdapters, value.account)
    }
  }

  /**
   * Top of this parse chain, holding only consumerBankingCustomer.
   */
  object Data: Adapter<SavingTransactionsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavingTransactionsQuery.Data {
      var consumerBankingCustomer: SavingTransactionsQuery.ConsumerBankingCustomer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for consumerBankingCustomer, or no such field, leaves Data with a null
          // customer instead of failing.
          0 -> consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SavingTransactionsQuery.Data(
        consumerBankingCustomer = consumerBankingCustomer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavingTransactionsQuery.Data) {
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters, value.consumerBankingCustomer)
    }
  }
}
