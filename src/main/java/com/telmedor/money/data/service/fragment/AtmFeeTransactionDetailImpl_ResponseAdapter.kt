/*
 * Reads and writes the JSON object of an ATM fee transaction as an AtmFeeTransactionDetail.
 * fromJson keeps one nullable local per field and fills it when the matching key arrives, in any
 * order. It then builds the value, throwing through missingField for any of the eight required
 * fields that never arrived. toJson writes all twelve keys in RESPONSE_NAMES order, null ones
 * included. runningAccountBalance alone goes through the adapter registered for the USDollars
 * scalar, so both directions depend on the CustomScalarAdapters passed in.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.telmedor.money.data.service.type.ConsumerBankingTransactionDisputableType
import com.telmedor.money.data.service.type.TransactionStatusType
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.ConsumerBankingTransactionDisputableType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TransactionStatusType_ResponseAdapter

object AtmFeeTransactionDetailImpl_ResponseAdapter {
  object AtmFeeTransactionDetail : Adapter<com.telmedor.money.data.service.fragment.AtmFeeTransactionDetail> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.AtmFeeTransactionDetail {
      // Every local starts null, so for the four nullable fields null means the key was absent or
      // held null. For the required fields, an absent key ends in missingField.
      var amount: Double? = null
      var atmWithdrawalTransactionId: String? = null
      var availableDate: String? = null
      var createdDate: String? = null
      var description: String? = null
      var disputable: ConsumerBankingTransactionDisputableType? = null
      var isCredit: Boolean? = null
      var settledDate: String? = null
      var transactionId: String? = null
      var transactionStatus: TransactionStatusType? = null
      var voidedDate: String? = null
      var runningAccountBalance: Double? = null
      while(true) {
        // The returned index picks the branch by position in RESPONSE_NAMES, so "settledDate" is
        // 7. Any other result, as at the end of the object, leaves the loop. A key seen twice
        // keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> atmWithdrawalTransactionId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> availableDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> createdDate = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> disputable = ConsumerBankingTransactionDisputableType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> isCredit = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> settledDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> transactionId = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> transactionStatus = TransactionStatusType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          10 -> voidedDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Looks up the adapter registered for USDollars and wraps it with nullable(), so a JSON
          // null becomes null instead of reaching that adapter. By contrast, amount is read with
          // the plain DoubleAdapter.
          11 -> runningAccountBalance = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.telmedor.money.data.service.fragment.AtmFeeTransactionDetail(
          amount = amount ?: missingField(reader, "amount"),
          atmWithdrawalTransactionId = atmWithdrawalTransactionId ?: missingField(reader, "atmWithdrawalTransactionId"),
          availableDate = availableDate,
          createdDate = createdDate ?: missingField(reader, "createdDate"),
          description = description ?: missingField(reader, "description"),
          disputable = disputable ?: missingField(reader, "disputable"),
          isCredit = isCredit ?: missingField(reader, "isCredit"),
          settledDate = settledDate,
          transactionId = transactionId ?: missingField(reader, "transactionId"),
          transactionStatus = transactionStatus ?: missingField(reader, "transactionStatus"),
          voidedDate = voidedDate,
          runningAccountBalance = runningAccountBalance
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.AtmFeeTransactionDetail,
    ) {
      // Only names and values are written; opening and closing the enclosing object is left to the
      // caller. The key order matches RESPONSE_NAMES.
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("atmWithdrawalTransactionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.atmWithdrawalTransactionId)
      writer.name("availableDate")
      // The nullable adapters write an explicit null, so the key appears even when the value is
      // absent.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.availableDate)
      writer.name("createdDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdDate)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("disputable")
      ConsumerBankingTransactionDisputableType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.disputable)
      writer.name("isCredit")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCredit)
      writer.name("settledDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.settledDate)
      writer.name("transactionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)
      writer.name("transactionStatus")
      TransactionStatusType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.transactionStatus)
      writer.name("voidedDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.voidedDate)
      writer.name("runningAccountBalance")
      // Uses the same USDollars adapter lookup as fromJson, so a written balance reads back
      // through the same conversion.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.runningAccountBalance)
    }

    /**
     * These positions are what the when branches in fromJson test, so adding or reordering a name
     * means renumbering those branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("amount", "atmWithdrawalTransactionId",
        "availableDate", "createdDate", "description", "disputable", "isCredit", "settledDate",
        "transactionId", "transactionStatus", "voidedDate", "runningAccountBalance")
  }
}
