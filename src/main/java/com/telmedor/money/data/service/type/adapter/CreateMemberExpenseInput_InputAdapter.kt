/*
 * Writes a member expense input as GraphQL variables and never reads one back. Keys go out in
 * alphabetical order. amount, companyMemberId and purchaseDate are written on every call, and each
 * of the other eight only when its Optional is Present. Decimal and ISO8601Date values go through
 * whatever adapters are registered in customScalarAdapters. The nested vendor and receipt OCR
 * inputs are handed to their own input adapters wrapped in obj(), which supplies their enclosing
 * braces.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.CreateMemberExpenseInput
import com.telmedor.money.data.service.type.Decimal
import com.telmedor.money.data.service.type.ISO8601Date

@Suppress(
  "RedundantVisibilityModifier",
  "RemoveRedundantQualifierName",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UnnecessaryVariable",
  "unused"
)
public object CreateMemberExpenseInput_InputAdapter : Adapter<CreateMemberExpenseInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMemberExpenseInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateMemberExpenseInput,
  ) {
    writer.name("amount")
    // The scalar adapter is looked up at call time, so the JSON form of amount depends on the
    // Decimal adapter registered with the client, not on this object.
    customScalarAdapters.responseAdapterFor<Any>(Decimal.type).toJson(writer, customScalarAdapters, value.amount)
    if (value.categoryRateUuid is Optional.Present) {
      writer.name("categoryRateUuid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.categoryRateUuid)
    }
    if (value.categoryUuid is Optional.Present) {
      writer.name("categoryUuid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.categoryUuid)
    }
    writer.name("companyMemberId")
    StringAdapter.toJson(writer, customScalarAdapters, value.companyMemberId)
    if (value.currency is Optional.Present) {
      writer.name("currency")
      // The currency enum is written through its response adapter, and nullable() lets
      // Present(null) write a JSON null.
      CurrencyCode_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.currency)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }
    if (value.expenseVendor is Optional.Present) {
      writer.name("expenseVendor")
      // obj() opens and closes a nested JSON object around the vendor adapter's output, because
      // that adapter, like this one, writes only name/value pairs.
      ExpenseVendorInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.expenseVendor)
    }
    if (value.fileId is Optional.Present) {
      writer.name("fileId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fileId)
    }
    writer.name("purchaseDate")
    customScalarAdapters.responseAdapterFor<Any>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.purchaseDate)
    if (value.rateAmount is Optional.Present) {
      writer.name("rateAmount")
      // Present(null) writes "rateAmount": null, while a Present number is unwrapped by present()
      // and passed to the Decimal adapter.
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().present().toJson(writer, customScalarAdapters, value.rateAmount)
    }
    if (value.receiptOcrData is Optional.Present) {
      writer.name("receiptOcrData")
      ReceiptOcrDataInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.receiptOcrData)
    }
  }
}
