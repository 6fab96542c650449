/*
 * Converts the JSON response of DebitTransactionQuery into its Kotlin model objects and back, with
 * one adapter object per selection level. Data reads the top-level fields and hands each nested
 * object to the adapter one level down, so reading runs Data → ConsumerBankingCustomer → Account →
 * ConsumerBankingTransaction, and separately Data → ConsumerBankingProgram,
 * DisputeJobForTransaction and Employee. Levels that carry fragments rewind the reader and read
 * the same object a second time with the fragment adapters, which works only because the parent
 * wraps those levels with obj(true). Required fields that are still unset once the loop over an
 * object ends raise an error.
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
import com.telmedor.money.data.service.DebitTransactionQuery
import com.telmedor.money.data.service.fragment.AtmFeeTransactionDetail
import com.telmedor.money.data.service.fragment.AtmFeeTransactionDetailImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.BudgetingCategoriesImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.CheckDepositTransactionDetail
import com.telmedor.money.data.service.fragment.CheckDepositTransactionDetailImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.ConsumerTransactionDetail
import com.telmedor.money.data.service.fragment.ConsumerTransactionDetailImpl_ResponseAdapter
import com.telmedor.money.data.service.type.DisputeJobStatus
import com.telmedor.money.data.service.type.adapter.DisputeJobStatus_ResponseAdapter

object DebitTransactionQuery_ResponseAdapter {
  object Data : Adapter<DebitTransactionQuery.Data> {
    /**
     * Field names in the order whose index selectName returns; the when branches below depend on
     * this order, so reordering the list without the branches would put values into the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "disputeJobForTransaction",
      "consumerBankingProgram",
      "consumerBankingCustomer",
      "employee"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitTransactionQuery.Data {
      var _disputeJobForTransaction: DebitTransactionQuery.DisputeJobForTransaction? = null
      var _consumerBankingProgram: DebitTransactionQuery.ConsumerBankingProgram? = null
      var _consumerBankingCustomer: DebitTransactionQuery.ConsumerBankingCustomer? = null
      var _employee: DebitTransactionQuery.Employee? = null
      // Each pass reads one field: selectName gives the index of the matching name, and the loop
      // ends on any other result, so fields never seen keep their null starting value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _disputeJobForTransaction =
              DisputeJobForTransaction.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers this object so ConsumerBankingProgram.fromJson can rewind and read
          // it again for the budgeting categories fragment; it is also the only field here not
          // wrapped in nullable.
          1 -> _consumerBankingProgram =
              ConsumerBankingProgram.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _employee = Employee.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // consumerBankingProgram is the one required top-level field, so missingField throws if the
      // response lacked it, while the other three fields may stay null.
      if (_consumerBankingProgram == null) {
        missingField(reader, "consumerBankingProgram")
      }
      return DebitTransactionQuery.Data(
        _disputeJobForTransaction, _consumerBankingProgram, _consumerBankingCustomer, _employee
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitTransactionQuery.Data
    ) {
      // Every field name is written even when its value is null, because the nullable wrappers
      // emit a JSON null for a null value.
      writer.name("disputeJobForTransaction")
      DisputeJobForTransaction.obj().nullable().toJson(writer,
          customScalarAdapters, value.disputeJobForTransaction)

      writer.name("consumerBankingProgram")
      ConsumerBankingProgram.obj(true).toJson(writer, customScalarAdapters,
          value.consumerBankingProgram)

      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer,
          customScalarAdapters, value.consumerBankingCustomer)

      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters,
          value.employee)
    }
  }

  object DisputeJobForTransaction : Adapter<DebitTransactionQuery.DisputeJobForTransaction> {
    val RESPONSE_NAMES: List<String> = listOf(
      "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitTransactionQuery.DisputeJobForTransaction {
      var _status: DisputeJobStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = DisputeJobStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // status is required, so an object without it makes missingField throw instead of building a
      // DisputeJobForTransaction with no status.
      return DebitTransactionQuery.DisputeJobForTransaction(
        _status ?: missingField(reader, "status")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitTransactionQuery.DisputeJobForTransaction
    ) {
      writer.name("status")
      DisputeJobStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.status)
    }
  }

  object ConsumerBankingProgram : Adapter<DebitTransactionQuery.ConsumerBankingProgram> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitTransactionQuery.ConsumerBankingProgram {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After __typename is read the reader goes back to the start of this same object, and the
      // fragment adapter picks its own fields from it; this relies on the buffering set up by
      // obj(true) in Data.
      reader.rewind()
      val _budgetingCategories = BudgetingCategoriesImpl_ResponseAdapter.BudgetingCategories.fromJson(reader, customScalarAdapters)

      // The __typename check runs only after the fragment has been read, so a missing type name
      // fails after both passes over the object.
      return DebitTransactionQuery.ConsumerBankingProgram(
        __typename = __typename ?: missingField(reader, "__typename"),
        budgetingCategories = _budgetingCategories
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitTransactionQuery.ConsumerBankingProgram
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same JSON object right after __typename, with no name of
      // their own, mirroring how fromJson reads them from that object.
      BudgetingCategoriesImpl_ResponseAdapter.BudgetingCategories.toJson(writer, customScalarAdapters, value.budgetingCategories)
    }
  }

  object ConsumerBankingCustomer : Adapter<DebitTransactionQuery.ConsumerBankingCustomer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "account"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitTransactionQuery.ConsumerBankingCustomer {
      var _id: String? = null
      var _account: DebitTransactionQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _account =
              Account.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required and account may be null; for example a customer object holding only an id
      // yields ConsumerBankingCustomer(id, null).
      return DebitTransactionQuery.ConsumerBankingCustomer(
        _id ?: missingField(reader, "id"), _account
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitTransactionQuery.ConsumerBankingCustomer
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("account")
      Account.obj().nullable().toJson(writer,
          customScalarAdapters, value.account)
    }
  }

  object Account : Adapter<DebitTransactionQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "consumerBankingTransaction"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitTransactionQuery.Account {
      var _id: String? = null
      var _consumerBankingTransaction: DebitTransactionQuery.ConsumerBankingTransaction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the transaction object because its fromJson rewinds to read up to
          // three fragments, and nullable lets a JSON null come through as null.
          1 -> _consumerBankingTransaction =
              ConsumerBankingTransaction.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DebitTransactionQuery.Account(
        _id ?: missingField(reader, "id"), _consumerBankingTransaction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitTransactionQuery.Account
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("consumerBankingTransaction")
      ConsumerBankingTransaction.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.consumerBankingTransaction)
    }
  }

  object ConsumerBankingTransaction : Adapter<DebitTransactionQuery.ConsumerBankingTransaction> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitTransactionQuery.ConsumerBankingTransaction {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the other levels this uses check, so a missing __typename throws
      // IllegalStateException before any fragment is read; the fragments cannot be chosen without
      // the type name.
      check(__typename != null) {
        "__typename was not found"
      }

      var _atmFeeTransactionDetail: AtmFeeTransactionDetail? = null
      var _checkDepositTransactionDetail: CheckDepositTransactionDetail? = null
      var _consumerTransactionDetail: ConsumerTransactionDetail? = null

      // Each block reads a fragment only when possibleTypes evaluates true for the read
      // __typename, given the false variables and deferred fragment ids held in
      // customScalarAdapters; on a match the reader is rewound and the whole object is read again
      // by that fragment's adapter. For example __typename "CheckDepositTransaction" fills only
      // the check deposit detail and leaves the other two null.
      if (possibleTypes("AtmFeeTransaction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _atmFeeTransactionDetail =
            AtmFeeTransactionDetailImpl_ResponseAdapter.AtmFeeTransactionDetail.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("CheckDepositTransaction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _checkDepositTransactionDetail =
            CheckDepositTransactionDetailImpl_ResponseAdapter.CheckDepositTransactionDetail.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("GeneralTransaction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _consumerTransactionDetail =
            ConsumerTransactionDetailImpl_ResponseAdapter.ConsumerTransactionDetail.fromJson(reader, customScalarAdapters)
      }


      // Fragments whose type condition did not match stay null in the returned object.
      return DebitTransactionQuery.ConsumerBankingTransaction(
        __typename = __typename,
        atmFeeTransactionDetail = _atmFeeTransactionDetail,
        checkDepositTransactionDetail = _checkDepositTransactionDetail,
        consumerTransactionDetail = _consumerTransactionDetail
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitTransactionQuery.ConsumerBankingTransaction
    ) {
      // Only non-null fragments are written, each adding its fields to this object after
      // __typename, so the output holds just the fragments that matched when the object was read.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Polymorphic selections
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

  object Employee : Adapter<DebitTransactionQuery.Employee> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitTransactionQuery.Employee {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required here; a null employee is already accepted by the nullable wrapper in Data,
      // but an employee object without an id makes missingField throw.
      return DebitTransactionQuery.Employee(
        _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitTransactionQuery.Employee
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
