/*
 * Serializes a RemoveBudgetForCategoryInput into GraphQL request JSON. All five fields are
 * required and written in alphabetical key order. Enum fields use their response adapters. The two
 * custom scalars are written by whatever adapters are registered in customScalarAdapters for
 * ISO8601Date and FourDigitYear. Reading the type back is rejected.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.FourDigitYear
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.RemoveBudgetForCategoryInput

internal object RemoveBudgetForCategoryInput_InputAdapter :
    Adapter<RemoveBudgetForCategoryInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveBudgetForCategoryInput {
    // The input is only ever written, so decoding throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveBudgetForCategoryInput,
  ) {
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)

    writer.name("categoryName")
    // categoryName is an enum written through its response adapter.
    TransactionCategoryName_ResponseAdapter.toJson(writer, customScalarAdapters, value.categoryName)

    writer.name("effectiveDate")
    // effectiveDate is held as a String and written by the adapter registered for the ISO8601Date
    // scalar; the String type parameter has to match that registration.
    customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer,
        customScalarAdapters, value.effectiveDate)

    writer.name("month")
    MonthType_ResponseAdapter.toJson(writer, customScalarAdapters, value.month)

    writer.name("year")
    // The year is held as an Int and written by the adapter registered for the FourDigitYear
    // scalar.
    customScalarAdapters.responseAdapterFor<Int>(FourDigitYear.type).toJson(writer,
        customScalarAdapters, value.year)
  }
}
