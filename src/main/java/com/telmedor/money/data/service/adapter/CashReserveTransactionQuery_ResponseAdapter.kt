/*
 * Converts the JSON response of CashReserveTransactionQuery to and from its Kotlin model classes,
 * with one adapter object for each nested level. Reading goes from the top down. Data hands the
 * consumerBankingCustomer and employee objects to their adapters, ConsumerBankingCustomer hands
 * account to Account, and Account hands consumerBankingTransaction to ConsumerBankingTransaction.
 * ConsumerBankingTransaction reads __typename and then, for a GeneralTransaction, reads the same
 * object again through the ConsumerTransactionDetail fragment adapter. Writing follows the same
 * path, with the fields in the same fixed order.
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
import com.telmedor.money.data.service.CashReserveTransactionQuery
import com.telmedor.money.data.service.fragment.ConsumerTransactionDetail
import com.telmedor.money.data.service.fragment.ConsumerTransactionDetailImpl_ResponseAdapter

// Holds the response adapters for each object of the query
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CashReserveTransactionQuery_ResponseAdapter {
  object Data : Adapter<CashReserveTransactionQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CashReserveTransactionQuery.Data {
      var consumerBankingCustomer: CashReserveTransactionQuery.ConsumerBankingCustomer? = null
      var employee: CashReserveTransactionQuery.Employee? = null

      while (true) {
        // selectName gives the position of the current key in RESPONSE_NAMES, so 0 and 1 map to
        // the two fields; any other result ends the loop, and fields never seen stay null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper turns a JSON null for the customer into a null property instead
          // of a failure.
          0 -> consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CashReserveTransactionQuery.Data(
        consumerBankingCustomer = consumerBankingCustomer,
        employee = employee
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CashReserveTransactionQuery.Data) {
      // Both keys are always written, with a JSON null for a null property, in the same order as
      // RESPONSE_NAMES.
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters, value.consumerBankingCustomer)
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }

    /**
     * Positions here must stay in step with the when branches in fromJson; swapping the two
     * entries would parse each field with the other field's adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "consumerBankingCustomer",
      "employee"
    )
  }

  object ConsumerBankingCustomer : Adapter<CashReserveTransactionQuery.ConsumerBankingCustomer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CashReserveTransactionQuery.ConsumerBankingCustomer {
      var id: String? = null
      var account: CashReserveTransactionQuery.Account? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> account = Account.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id is required: if the loop ends without it, missingField raises an error that names the
      // absent field, while a missing account just stays null.
      return CashReserveTransactionQuery.ConsumerBankingCustomer(
        id = id ?: missingField(reader, "id"),
        account = account
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CashReserveTransactionQuery.ConsumerBankingCustomer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("account")
      Account.obj().nullable().toJson(writer, customScalarAdapters, value.account)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "account"
    )
  }

  object Employee : Adapter<CashReserveTransactionQuery.Employee> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CashReserveTransactionQuery.Employee {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same rule as for the customer: an employee object without id fails instead of building an
      // Employee.
      return CashReserveTransactionQuery.Employee(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CashReserveTransactionQuery.Employee) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )
  }

  object Account : Adapter<CashReserveTransactionQuery.Account> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CashReserveTransactionQuery.Account {
      var id: String? = null
      var consumerBankingTransaction: CashReserveTransactionQuery.ConsumerBankingTransaction? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole transaction object first, which the rewind in
          // ConsumerBankingTransaction.fromJson relies on to read it a second time.
          1 -> consumerBankingTransaction = ConsumerBankingTransaction.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CashReserveTransactionQuery.Account(
        id = id ?: missingField(reader, "id"),
        consumerBankingTransaction = consumerBankingTransaction
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CashReserveTransactionQuery.Account) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("consumerBankingTransaction")
      ConsumerBankingTransaction.obj(true).nullable().toJson(writer, customScalarAdapters, value.consumerBankingTransaction)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "consumerBankingTransaction"
    )
  }

  object ConsumerBankingTransaction : Adapter<CashReserveTransactionQuery.ConsumerBankingTransaction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CashReserveTransactionQuery.ConsumerBankingTransaction {
      var __typename: String? = null
      var consumerTransactionDetail: ConsumerTransactionDetail? = null

      // This first pass looks only for __typename; every other key of the transaction is left for
      // the fragment adapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename decides which fragment applies, so an object without it throws
      // IllegalStateException instead of returning a transaction with no type.
      check(__typename != null) {
        "__typename was not found"
      }

      // The fragment is read again from the start of the object when the type matches
      if (possibleTypes("GeneralTransaction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind goes back to the start of the buffered object, so the fragment adapter sees every
        // key, including __typename, from the beginning; when the type is not GeneralTransaction,
        // consumerTransactionDetail stays null.
        reader.rewind()
        consumerTransactionDetail = ConsumerTransactionDetailImpl_ResponseAdapter.ConsumerTransactionDetail.fromJson(reader, customScalarAdapters)
      }

      return CashReserveTransactionQuery.ConsumerBankingTransaction(
        __typename = __typename,
        consumerTransactionDetail = consumerTransactionDetail
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CashReserveTransactionQuery.ConsumerBankingTransaction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same JSON object after __typename, and only when the
      // detail is present; a transaction of another type writes just __typename.
      value.consumerTransactionDetail?.let { ConsumerTransactionDetailImpl_ResponseAdapter.ConsumerTransactionDetail.toJson(writer, customScalarAdapters, it) }
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
