/*
 * Turns the JSON response of SavingTransactionQuery into its Kotlin model and back, with one
 * adapter object per selection level: Data holds consumerBankingCustomer and employee, the
 * customer holds an Account, and the account holds a ConsumerBankingTransaction. Each fromJson
 * walks the current object's keys with selectName against its RESPONSE_NAMES list. It hands nested
 * objects to the next adapter through obj().nullable(), so a JSON null at any level becomes a
 * Kotlin null. The transaction level is read from a buffered copy, so it can be rewound and read
 * again by each matching fragment adapter. Each toJson writes the same keys in the list's order.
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
import com.telmedor.money.data.service.SavingTransactionQuery
import com.telmedor.money.data.service.fragment.AtmFeeTransactionDetail
import com.telmedor.money.data.service.fragment.AtmFeeTransactionDetailImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.CheckDepositTransactionDetail
import com.telmedor.money.data.service.fragment.CheckDepositTransactionDetailImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.ConsumerTransactionDetail
import com.telmedor.money.data.service.fragment.ConsumerTransactionDetailImpl_ResponseAdapter

object SavingTransactionQuery_ResponseAdapter {
  object Data : Adapter<SavingTransactionQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns, so the when branches
     * below must stay in the same order as the list.
     */
    val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer", "employee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavingTransactionQuery.Data {
      var consumerBankingCustomer: SavingTransactionQuery.ConsumerBankingCustomer? = null
      var employee: SavingTransactionQuery.Employee? = null

      // The loop ends on any index outside the list, and both fields start null, so a key that
      // never appears leaves its field null rather than failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> consumerBankingCustomer =
              ConsumerBankingCustomer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> employee = Employee.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SavingTransactionQuery.Data(
        consumerBankingCustomer = consumerBankingCustomer,
        employee = employee
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SavingTransactionQuery.Data
    ) {
      // Only the keys are written here, since the braces around this object come from the obj()
      // wrapper or the caller; a null child is written as JSON null rather than skipped.
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer,
          customScalarAdapters, value.consumerBankingCustomer)
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters,
          value.employee)
    }
  }

  object ConsumerBankingCustomer : Adapter<SavingTransactionQuery.ConsumerBankingCustomer> {
    val RESPONSE_NAMES: List<String> = listOf("id", "account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavingTransactionQuery.ConsumerBankingCustomer {
      var id: String? = null
      var account: SavingTransactionQuery.Account? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> account = Account.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id is non-null in the model, so a missing id makes missingField end parsing with an error,
      // while a missing or null account stays null.
      return SavingTransactionQuery.ConsumerBankingCustomer(
        id = id ?: missingField(reader, "id"),
        account = account
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SavingTransactionQuery.ConsumerBankingCustomer
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("account")
      Account.obj().nullable().toJson(writer, customScalarAdapters,
          value.account)
    }
  }

  object Account : Adapter<SavingTransactionQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf("id", "consumerBankingTransaction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavingTransactionQuery.Account {
      var id: String? = null
      var consumerBankingTransaction: SavingTransactionQuery.ConsumerBankingTransaction? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads the whole transaction object into a buffer before its adapter runs,
          // and the reader.rewind() calls in ConsumerBankingTransaction.fromJson depend on that
          // buffer.
          1 -> consumerBankingTransaction =
              ConsumerBankingTransaction.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SavingTransactionQuery.Account(
        id = id ?: missingField(reader, "id"),
        consumerBankingTransaction = consumerBankingTransaction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SavingTransactionQuery.Account
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("consumerBankingTransaction")
      ConsumerBankingTransaction.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.consumerBankingTransaction)
    }
  }

  object ConsumerBankingTransaction : Adapter<SavingTransactionQuery.ConsumerBankingTransaction> {
    /**
     * Only __typename is read directly; every other field of the transaction is read by the
     * fragment adapters after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavingTransactionQuery.ConsumerBankingTransaction {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename decides which fragments apply, so parsing stops here with an
      // IllegalStateException when the key was absent.
      check(__typename != null, { "__typename was not found" })

      // Each fragment is read only when __typename is in its possible types; for example,
      // __typename "CheckDepositTransaction" fills only checkDepositTransactionDetail and leaves
      // atmFeeTransactionDetail and consumerTransactionDetail null.
      var atmFeeTransactionDetail: AtmFeeTransactionDetail?
      if(possibleTypes("AtmFeeTransaction").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above has already consumed keys, so the reader goes back to the start of the
        // buffered object before the fragment adapter reads its own fields.
        reader.rewind()
        atmFeeTransactionDetail = AtmFeeTransactionDetailImpl_ResponseAdapter.AtmFeeTransactionDetail.fromJson(reader,
        customScalarAdapters)
      }
      else {
        atmFeeTransactionDetail = null
      }

      var checkDepositTransactionDetail: CheckDepositTransactionDetail?
      if(possibleTypes("CheckDepositTransaction").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each fragment starts from its own rewind, so the order of these three blocks does not
        // matter, and one fragment's reading never hides fields from the next.
        reader.rewind()
        checkDepositTransactionDetail = CheckDepositTransactionDetailImpl_ResponseAdapter.CheckDepositTransactionDetail.fromJson(reader,
        customScalarAdapters)
      }
      else {
        checkDepositTransactionDetail = null
      }

      var consumerTransactionDetail: ConsumerTransactionDetail?
      if(possibleTypes("GeneralTransaction").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        consumerTransactionDetail = ConsumerTransactionDetailImpl_ResponseAdapter.ConsumerTransactionDetail.fromJson(reader,
        customScalarAdapters)
      }
      else {
        consumerTransactionDetail = null
      }
      // The !! cannot fail here, because check above has already stopped on a null __typename.
      return SavingTransactionQuery.ConsumerBankingTransaction(
        __typename = __typename!!,
        atmFeeTransactionDetail = atmFeeTransactionDetail,
        checkDepositTransactionDetail = checkDepositTransactionDetail,
        consumerTransactionDetail = consumerTransactionDetail
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SavingTransactionQuery.ConsumerBankingTransaction
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written straight into this same object after __typename, not under a
      // nested key, mirroring how fromJson read them all from one flat object; a null fragment
      // adds nothing.
      if (value.atmFeeTransactionDetail != null) {
        AtmFeeTransactionDetailImpl_ResponseAdapter.AtmFeeTransactionDetail.toJson(writer,
            customScalarAdapters, value.atmFeeTransactionDetail)
      }
      if (value.checkDepositTransactionDetail != null) {
        CheckDepositTransactionDetailImpl_ResponseAdapter.CheckDepositTransactionDetail.toJson(writer,
            customScalarAdapters, value.checkDepositTransactionDetail)
      }
      if (value.consumerTransactionDetail != null) {
        ConsumerTransactionDetailImpl_ResponseAdapter.ConsumerTransactionDetail.toJson(writer,
            customScalarAdapters, value.consumerTransactionDetail)
      }
    }
  }

  object Employee : Adapter<SavingTransactionQuery.Employee> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavingTransactionQuery.Employee {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As at the other levels, an employee object without id fails through missingField.
      return SavingTransactionQuery.Employee(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SavingTransactionQuery.Employee
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
