/*
 * Converts the JSON response of the mutation that creates a paycheck-split payment method into
 * CreateManualEntryAccountMutation models and writes them back. Data reads the single top-level
 * field and passes it to CreatePaycheckSplitPaymentMethod. That adapter reads an optional account
 * id and an optional errors array, whose items are decoded by Error. Each fromJson gathers
 * matching names into nullable locals until no listed name remains, then builds the model, and
 * toJson writes the names back in list order. Error rereads its object to get the
 * BankingBridgeErrorFields fragment, so every use of it here goes through obj(true).
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.CreateManualEntryAccountMutation
import com.telmedor.money.data.service.fragment.BankingBridgeErrorFieldsImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER",
    "UNUSED_VARIABLE", "WRONG_MODIFIER_TARGET")
internal object CreateManualEntryAccountMutation_ResponseAdapter {
  /**
   * Both fields are nullable, so a JSON object holding neither of them yields a payload with two
   * nulls instead of an error.
   */
  object CreatePaycheckSplitPaymentMethod : Adapter<CreateManualEntryAccountMutation.CreatePaycheckSplitPaymentMethod> {
    /**
     * Branch 0 is paymentMethodAccountId and branch 1 is errors, so the when below must keep this
     * order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("paymentMethodAccountId", "errors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateManualEntryAccountMutation.CreatePaycheckSplitPaymentMethod {
      var _paymentMethodAccountId: String? = null
      var _errors: List<CreateManualEntryAccountMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Accepts either a string or a JSON null.
          0 -> _paymentMethodAccountId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers each error object so that Error.fromJson can rewind it. A JSON null
          // in place of the array gives a null list.
          1 -> _errors = Error.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return CreateManualEntryAccountMutation.CreatePaycheckSplitPaymentMethod(
            paymentMethodAccountId = _paymentMethodAccountId,
            errors = _errors
          )
    }

    /**
     * Output follows RESPONSE_NAMES order, and a null id or a null errors list is written as a
     * JSON null rather than left out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateManualEntryAccountMutation.CreatePaycheckSplitPaymentMethod,
    ) {
      writer.name("paymentMethodAccountId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.paymentMethodAccountId)
      writer.name("errors")
      Error.obj(
          true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  /**
   * Root adapter with one nullable field, so an absent field gives a Data whose payload is null.
   */
  object Data : Adapter<CreateManualEntryAccountMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createPaycheckSplitPaymentMethod")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateManualEntryAccountMutation.Data {
      var _createPaycheckSplitPaymentMethod:
          CreateManualEntryAccountMutation.CreatePaycheckSplitPaymentMethod? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Not buffered, because the payload adapter reads in a single pass.
          0 -> _createPaycheckSplitPaymentMethod = CreatePaycheckSplitPaymentMethod.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return CreateManualEntryAccountMutation.Data(
            createPaycheckSplitPaymentMethod = _createPaycheckSplitPaymentMethod
          )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateManualEntryAccountMutation.Data,
    ) {
      writer.name("createPaycheckSplitPaymentMethod")
      CreatePaycheckSplitPaymentMethod.obj().nullable().toJson(writer,
          customScalarAdapters, value.createPaycheckSplitPaymentMethod)
    }
  }

  /**
   * Builds one error from its __typename plus the BankingBridgeErrorFields fragment, both read
   * from the same JSON object.
   */
  object Error : Adapter<CreateManualEntryAccountMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateManualEntryAccountMutation.Error {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of this error object so the fragment adapter reads all of its fields
      // again. This relies on the buffering that obj(true) provides at the call sites.
      reader.rewind()
      val bankingBridgeErrorFields =
          BankingBridgeErrorFieldsImpl_ResponseAdapter.BankingBridgeErrorFields.fromJson(reader,
          customScalarAdapters)

      // missingField throws when no __typename was present, even if the fragment read above
      // succeeded.
      return CreateManualEntryAccountMutation.Error(
            __typename = __typename ?: missingField(reader, "__typename"),
            bankingBridgeErrorFields = bankingBridgeErrorFields
          )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateManualEntryAccountMutation.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Written after __typename, in the same order that fromJson reads them.
      BankingBridgeErrorFieldsImpl_ResponseAdapter.BankingBridgeErrorFields.toJson(writer,
          customScalarAdapters, value.bankingBridgeErrorFields)
    }
  }
}
