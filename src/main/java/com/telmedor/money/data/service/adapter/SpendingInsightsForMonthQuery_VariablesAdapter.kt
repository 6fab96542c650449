/*
 * Writes the query's variables as JSON name/value pairs. debitAccountId, spendingInsightMonth and
 * spendingInsightYear are written unconditionally. Each Optional variable is written only when it
 * is Present; when it is absent, a fixed default is written instead if withDefaultValues is true.
 * For example, with iconScale absent and withDefaultValues true, the output gets "iconScale":
 * "ONE". If withDefaultValues is false, the pair is left out.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.SpendingInsightsForMonthQuery
import com.telmedor.money.data.service.type.FourDigitYear
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.adapter.ImageFileType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.ImageScale_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.MonthType_ResponseAdapter

object SpendingInsightsForMonthQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: SpendingInsightsForMonthQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("debitAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.debitAccountId)
    // Present covers an explicit null too, so Present(null) writes a JSON null rather than
    // dropping the name.
    if (value.iconScale is com.apollographql.apollo.api.Optional.Present) {
      writer.name("iconScale")
      ImageScale_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.iconScale)
    } else if (withDefaultValues) {
      writer.name("iconScale")
      // The default is written as a raw string through NullableAnyAdapter, not through the enum
      // adapter.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, "ONE")
    }
    if (value.iconType is com.apollographql.apollo.api.Optional.Present) {
      writer.name("iconType")
      ImageFileType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.iconType)
    } else if (withDefaultValues) {
      writer.name("iconType")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, "PNG")
    }
    writer.name("spendingInsightMonth")
    MonthType_ResponseAdapter.toJson(writer, customScalarAdapters, value.spendingInsightMonth)
    writer.name("spendingInsightYear")
    // The year is a custom scalar, and its adapter is looked up at runtime from
    // customScalarAdapters by the scalar's type.
    customScalarAdapters.responseAdapterFor<Any>(FourDigitYear.type)
        .toJson(writer, customScalarAdapters, value.spendingInsightYear)
    if (value.spendingInsightLimit is com.apollographql.apollo.api.Optional.Present) {
      writer.name("spendingInsightLimit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.spendingInsightLimit)
    } else if (withDefaultValues) {
      writer.name("spendingInsightLimit")
      // The default here is null, so when defaults are requested an absent limit still appears, as
      // a JSON null.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
    if (value.excludeNonCardSpendCategories is com.apollographql.apollo.api.Optional.Present) {
      writer.name("excludeNonCardSpendCategories")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.excludeNonCardSpendCategories)
    } else if (withDefaultValues) {
      writer.name("excludeNonCardSpendCategories")
      // When defaults are requested, an absent flag is written as true.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, true)
    }
    // There is no default branch, so an absent clientDate is omitted even when withDefaultValues
    // is true.
    if (value.clientDate is com.apollographql.apollo.api.Optional.Present) {
      writer.name("clientDate")
      customScalarAdapters.responseAdapterFor<Any>(ISO8601Date.type).nullable().present().toJson(writer, customScalarAdapters,
          value.clientDate as Optional.Present<Any?>)
    }
  }
}
