/*
 * Converts the JSON response of the internal-transfer mutation into CreateInternalTransferMutation
 * models and writes them back as JSON. Parsing descends one JSON object per adapter: Data reads
 * the single top-level field and hands it to CreateConsumerBankingInternalTransfer, which passes
 * its errors array to Error and its transaction object to Transaction. Each fromJson stores
 * matching fields in nullable locals while the reader still offers a listed name, then builds the
 * model. Each toJson writes the same names back in list order. Error reads its object twice, which
 * is why every use of it here wraps it as obj(true).
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.CreateInternalTransferMutation
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.type.TransactionStatusType
import com.telmedor.money.data.service.type.TransactionType
import com.telmedor.money.data.service.type.adapter.TransactionStatusType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TransactionType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER",
    "UNUSED_VARIABLE", "WRONG_MODIFIER_TARGET")
internal object CreateInternalTransferMutation_ResponseAdapter {
  /**
   * Both fields are nullable, so an empty JSON object yields a payload whose errors and
   * transaction are both null.
   */
  object CreateConsumerBankingInternalTransfer : Adapter<CreateInternalTransferMutation.CreateConsumerBankingInternalTransfer> {
    /**
     * selectName returns a position in this list, so the when branches 0 and 1 must stay in the
     * same order as these names.
     */
    public val RESPONSE_NAMES: List<String> = listOf("errors",
        "transaction")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateInternalTransferMutation.CreateConsumerBankingInternalTransfer {
      var _errors: List<CreateInternalTransferMutation.Error>? = null
      var _transaction: CreateInternalTransferMutation.Transaction? = null
      // Runs until selectName reports no further listed name. Fields may arrive in any order, and
      // a name that repeats overwrites the value read earlier.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each error object so that Error.fromJson can rewind and reread it.
          // list() reads a JSON array, and nullable() turns a JSON null into a null list.
          0 -> _errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // An absent or null transaction is kept as null rather than raising an error.
          1 -> _transaction = Transaction.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return CreateInternalTransferMutation.CreateConsumerBankingInternalTransfer(
            errors = _errors,
            transaction = _transaction
          )
    }

    /**
     * Writes only the names and values, in RESPONSE_NAMES order, while the obj() wrapper used in
     * Data opens and closes the object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateInternalTransferMutation.CreateConsumerBankingInternalTransfer,
    ) {
      writer.name("errors")
      Error.obj(
          true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
      writer.name("transaction")
      Transaction.obj().nullable().toJson(writer, customScalarAdapters,
          value.transaction)
    }
  }

  /**
   * Root adapter for the mutation's data object, which holds a single nullable field.
   */
  object Data : Adapter<CreateInternalTransferMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createConsumerBankingInternalTransfer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateInternalTransferMutation.Data {
      var _createConsumerBankingInternalTransfer:
          CreateInternalTransferMutation.CreateConsumerBankingInternalTransfer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Not buffered, because the payload adapter reads its fields in one pass and never
          // rewinds.
          0 -> _createConsumerBankingInternalTransfer = CreateConsumerBankingInternalTransfer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return CreateInternalTransferMutation.Data(
            createConsumerBankingInternalTransfer = _createConsumerBankingInternalTransfer
          )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateInternalTransferMutation.Data,
    ) {
      writer.name("createConsumerBankingInternalTransfer")
      CreateConsumerBankingInternalTransfer.obj().nullable().toJson(writer, customScalarAdapters, value.createConsumerBankingInternalTransfer)
    }
  }

  /**
   * Builds one error from its __typename plus the ConsumerBankingErrorFields fragment, both read
   * from the same JSON object.
   */
  object Error : Adapter<CreateInternalTransferMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateInternalTransferMutation.Error {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of this error object so the fragment adapter sees every field again,
      // including any the loop above passed over. This only works because the callers wrap Error
      // in obj(true), which buffers the object.
      reader.rewind()
      val consumerBankingErrorFields =
          ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.fromJson(reader,
          customScalarAdapters)

      // An error object without __typename is first parsed by the fragment adapter and then
      // rejected here, because missingField throws.
      return CreateInternalTransferMutation.Error(
            __typename = __typename ?: missingField(reader, "__typename"),
            consumerBankingErrorFields = consumerBankingErrorFields
          )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateInternalTransferMutation.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Written after __typename, matching fromJson, which reads __typename first and then the
      // fragment.
      ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.toJson(writer,
          customScalarAdapters, value.consumerBankingErrorFields)
    }
  }

  /**
   * Maps one transaction object, with scalar fields read by the built-in adapters and the two
   * enum-typed fields read by their own type adapters.
   */
  object Transaction : Adapter<CreateInternalTransferMutation.Transaction> {
    /**
     * Eleven names, and each when branch below is numbered by its position here, so inserting a
     * name means renumbering every later branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("amount", "availableDate", "createdDate",
        "description", "isCredit", "settledDate", "status", "transactionId", "transactionStatus",
        "transactionType", "voidedDate")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateInternalTransferMutation.Transaction {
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
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null for the optional dates, whereas the
          // StringAdapter branches such as createdDate expect a string.
          1 -> _availableDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _createdDate = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isCredit = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _settledDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _transactionId = StringAdapter.fromJson(reader, customScalarAdapters)
          // transactionStatus and transactionType are decoded into typed values by their generated
          // adapters, unlike status, which stays a raw String.
          8 -> _transactionStatus =
              TransactionStatusType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          9 -> _transactionType =
              TransactionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          10 -> _voidedDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Eight fields are required: if any of them never appeared, missingField throws and names
      // it. For example, a transaction with every field except transactionId fails. The three
      // optional dates (availableDate, settledDate and voidedDate) simply stay null when absent.
      return CreateInternalTransferMutation.Transaction(
            amount = _amount ?: missingField(reader, "amount"),
            availableDate = _availableDate,
            createdDate = _createdDate ?: missingField(reader, "createdDate"),
            description = _description ?: missingField(reader, "description"),
            isCredit = _isCredit ?: missingField(reader, "isCredit"),
            settledDate = _settledDate,
            status = _status ?: missingField(reader, "status"),
            transactionId = _transactionId ?: missingField(reader, "transactionId"),
            transactionStatus = _transactionStatus ?: missingField(reader, "transactionStatus"),
            transactionType = _transactionType ?: missingField(reader, "transactionType"),
            voidedDate = _voidedDate
          )
    }

    /**
     * Writes all eleven fields in RESPONSE_NAMES order, and the optional dates are written as
     * explicit JSON nulls rather than omitted.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateInternalTransferMutation.Transaction,
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("availableDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.availableDate)
      writer.name("createdDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdDate)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("isCredit")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCredit)
      writer.name("settledDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.settledDate)
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("transactionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)
      writer.name("transactionStatus")
      TransactionStatusType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.transactionStatus)
      writer.name("transactionType")
      TransactionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.transactionType)
      writer.name("voidedDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.voidedDate)
    }
  }
}
