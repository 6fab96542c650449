/*
 * Writes an expense update as GraphQL input JSON and rejects reading. Only expenseUuid is required
 * and always written; the other ten fields each appear only when Optional.Present, in alphabetical
 * key order. Plain strings and the boolean use built-in nullable adapters. The nested vendor and
 * OCR inputs go through their own input adapters wrapped by obj(). The Decimal and ISO8601Date
 * custom scalars are resolved from customScalarAdapters at each call, so whatever adapter is
 * registered for them decides their JSON form.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.Decimal
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.UpdateMemberExpenseInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RemoveRedundantQualifierName")
object UpdateMemberExpenseInput_InputAdapter : Adapter<UpdateMemberExpenseInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateMemberExpenseInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateMemberExpenseInput
  ) {
    if (value.amount is Optional.Present) {
      writer.name("amount")
      // The Decimal scalar is looked up as a Double adapter. nullable() wraps it so a Present null
      // writes JSON null, and present() unwraps the Optional.
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().present().toJson(writer,
          customScalarAdapters, value.amount)
    }

    if (value.categoryRateUuid is Optional.Present) {
      writer.name("categoryRateUuid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.categoryRateUuid)
    }

    if (value.categoryUuid is Optional.Present) {
      writer.name("categoryUuid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.categoryUuid)
    }

    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.description)
    }

    writer.name("expenseUuid")
    // expenseUuid is the one required field, so it has no Optional guard and uses the non-null
    // StringAdapter.
    StringAdapter.toJson(writer, customScalarAdapters, value.expenseUuid)

    if (value.expenseVendor is Optional.Present) {
      writer.name("expenseVendor")
      // obj() brackets the vendor's own fields in a JSON object, and with nullable() a Present
      // null writes null instead of an object.
      ExpenseVendorInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.expenseVendor)
    }

    if (value.fileId is Optional.Present) {
      writer.name("fileId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.fileId)
    }

    if (value.purchaseDate is Optional.Present) {
      writer.name("purchaseDate")
      // purchaseDate is typed String here, so the registered ISO8601Date adapter receives the date
      // already as a string.
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().present().toJson(writer,
          customScalarAdapters, value.purchaseDate)
    }

    if (value.rateAmount is Optional.Present) {
      writer.name("rateAmount")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().present().toJson(writer,
          customScalarAdapters, value.rateAmount)
    }

    if (value.receiptOcrData is Optional.Present) {
      writer.name("receiptOcrData")
      ReceiptOcrDataInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.receiptOcrData)
    }

    if (value.shouldDeleteFile is Optional.Present) {
      writer.name("shouldDeleteFile")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.shouldDeleteFile)
    }
  }
}
