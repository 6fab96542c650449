/*
 * Reads and writes the JSON response of CancelTransactionMutation as a tree of nested adapter
 * objects. Data reads the top-level result and passes it to CancelConsumerBankingTransaction,
 * which reads a nullable list of Error and a nullable Transaction. Each fromJson first collects
 * fields into local nullable variables, in whatever order the JSON gives them. It then builds the
 * model, and missingField rejects required fields that never arrived. Error reads the same JSON
 * object twice: once for __typename, then again after a rewind for the ConsumerBankingErrorFields
 * fragment, so it must be given a buffered reader. Each toJson writes every field in
 * RESPONSE_NAMES order and writes null values as explicit nulls rather than leaving them out.
 */
package com.telmedor.money.data.service.adapter

import com.telmedor.money.data.service.CancelTransactionMutation
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.type.TransactionStatusType
import com.telmedor.money.data.service.type.TransactionType
import com.telmedor.money.data.service.type.adapter.TransactionStatusType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TransactionType_ResponseAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantVisibilityModifier",
)
public object CancelTransactionMutation_ResponseAdapter {
  public object Data : com.apollographql.apollo.api.Adapter<CancelTransactionMutation.Data> {
    /**
     * selectName returns a position in this list, and the when branches below rely on those
     * positions, so reordering the list sends values to the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("cancelConsumerBankingTransaction")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): CancelTransactionMutation.Data {
      var _cancelConsumerBankingTransaction: CancelTransactionMutation.CancelConsumerBankingTransaction? =
          null
      // Keys may arrive in any order; the loop stops on the first index that no branch handles,
      // and a repeated key overwrites the value read earlier.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _cancelConsumerBankingTransaction =
              CancelConsumerBankingTransaction.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key and an explicit null both produce a null result here, because this field
      // goes through no missingField check.
      return CancelTransactionMutation.Data(
        cancelConsumerBankingTransaction = _cancelConsumerBankingTransaction
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: CancelTransactionMutation.Data,
    ) {
      writer.name("cancelConsumerBankingTransaction")
      CancelConsumerBankingTransaction.obj().nullable().toJson(writer,
          customScalarAdapters, value.cancelConsumerBankingTransaction)
    }
  }

  public object CancelConsumerBankingTransaction :
      com.apollographql.apollo.api.Adapter<CancelTransactionMutation.CancelConsumerBankingTransaction>
      {
    /**
     * Positions 0 to 2 match the when branches in fromJson: "errors" is 0, "success" is 1 and
     * "transaction" is 2.
     */
    public val RESPONSE_NAMES: List<String> = listOf("errors", "success", "transaction")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        CancelTransactionMutation.CancelConsumerBankingTransaction {
      var _errors: List<CancelTransactionMutation.Error>? = null
      var _success: Boolean? = null
      var _transaction: CancelTransactionMutation.Transaction? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each error object so that Error.fromJson can rewind over it; the
          // list itself may be null, but each element is built as a non-null Error.
          0 -> _errors =
              Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // success is optional, so if it is missing or null the variable stays null and parsing
          // does not fail.
          1 -> _success = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _transaction =
              Transaction.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CancelTransactionMutation.CancelConsumerBankingTransaction(
        errors = _errors,
        success = _success,
        transaction = _transaction
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: CancelTransactionMutation.CancelConsumerBankingTransaction,
    ) {
      writer.name("errors")
      // The buffered form is used for writing too, so the errors adapter is the same in both
      // directions.
      Error.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.errors)
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.success)
      writer.name("transaction")
      Transaction.obj().nullable().toJson(writer,
          customScalarAdapters, value.transaction)
    }
  }

  public object Error : com.apollographql.apollo.api.Adapter<CancelTransactionMutation.Error> {
    /**
     * Only __typename is selected directly; every other field of an error is read by the fragment
     * adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        CancelTransactionMutation.Error {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of the buffered object so the fragment adapter sees
      // every field again, including the ones the loop skipped.
      reader.rewind()
      val consumerBankingErrorFields =
          ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.fromJson(reader, customScalarAdapters)
      return CancelTransactionMutation.Error(
        __typename = __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
        consumerBankingErrorFields = consumerBankingErrorFields
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: CancelTransactionMutation.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)

      // No name is written first, so the fragment's fields are merged into the same JSON object
      // right after __typename.
      ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.toJson(writer, customScalarAdapters, value.consumerBankingErrorFields)
    }
  }

  public object Transaction : com.apollographql.apollo.api.Adapter<CancelTransactionMutation.Transaction>
      {
    /**
     * These eleven keys take positions 0 to 10 in fromJson; for example "transactionStatus" is at
     * 8 and is decoded by TransactionStatusType_ResponseAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount", "availableDate", "createdDate", "description", "isCredit",
      "settledDate", "status", "transactionId", "transactionStatus", "transactionType",
      "voidedDate"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        CancelTransactionMutation.Transaction {
      // Every local variable starts as null, so after the loop a null shows that a key never
      // appeared.
      var _amount: Double? = null
      var _availableDate: String? = null
      var _createdDate: String? = null
      var _description: String? = null
      var _isCredit: Boolean? = null
      var _settledDate: String? = null
      var _status: String? = null
      var _transactionId: String? = null
      var _transactionStatus: TransactionStatusType? = null
      var _transactionType: TransactionType? = null
      var _voidedDate: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount =
              DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _availableDate =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _createdDate =
              StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description =
              StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isCredit =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _settledDate =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _status =
              StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _transactionId =
              StringAdapter.fromJson(reader, customScalarAdapters)
          // The two enum fields are decoded by their own type adapters rather than read as plain
          // strings.
          8 -> _transactionStatus = TransactionStatusType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          9 -> _transactionType = TransactionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          10 -> _voidedDate =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The eight required fields, from amount through transactionType, fail through missingField
      // if they were never read; availableDate, settledDate and voidedDate may stay null.
      return CancelTransactionMutation.Transaction(
        amount = _amount ?: com.apollographql.apollo.api.missingField(reader, "amount"),
        availableDate = _availableDate,
        createdDate = _createdDate ?: com.apollographql.apollo.api.missingField(reader, "createdDate"),
        description = _description ?: com.apollographql.apollo.api.missingField(reader, "description"),
        isCredit = _isCredit ?: com.apollographql.apollo.api.missingField(reader, "isCredit"),
        settledDate = _settledDate,
        status = _status ?: com.apollographql.apollo.api.missingField(reader, "status"),
        transactionId = _transactionId ?: com.apollographql.apollo.api.missingField(reader,
            "transactionId"),
        transactionStatus =
            _transactionStatus ?: com.apollographql.apollo.api.missingField(reader,
            "transactionStatus"),
        transactionType =
            _transactionType ?: com.apollographql.apollo.api.missingField(reader, "transactionType"),
        voidedDate = _voidedDate
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: CancelTransactionMutation.Transaction,
    ) {
      // Writes all eleven keys in list order, and the three nullable dates are written as explicit
      // nulls rather than left out.
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters,
          value.amount)
      writer.name("availableDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.availableDate)
      writer.name("createdDate")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.createdDate)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.description)
      writer.name("isCredit")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isCredit)
      writer.name("settledDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.settledDate)
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.status)
      writer.name("transactionId")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.transactionId)
      writer.name("transactionStatus")
      TransactionStatusType_ResponseAdapter.toJson(writer, customScalarAdapters, value.transactionStatus)
      writer.name("transactionType")
      TransactionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.transactionType)
      writer.name("voidedDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.voidedDate)
    }
  }
}
