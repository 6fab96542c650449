/*
 * Writes the variables of RecentTransactionsForCategoryQuery as name/value pairs into a JSON
 * object that the caller has already opened, since no begin or end object is written here.
 * debitAccountId, transactionCategory, spendingInsightMonth, spendingInsightYear and limit are
 * always written. iconScale and iconType are Optional, and each is written only when present, or
 * with its default when withDefaultValues is true.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.RecentTransactionsForCategoryQuery
import com.telmedor.money.data.service.type.FourDigitYear
import com.telmedor.money.data.service.type.adapter.ImageFileType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.ImageScale_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.MonthType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TransactionCategoryName_ResponseAdapter

object RecentTransactionsForCategoryQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: RecentTransactionsForCategoryQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("debitAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.debitAccountId)
    // A Present value may still hold null, which nullable() writes as JSON null. An Absent value
    // with withDefaultValues false leaves the key out entirely.
    if (value.iconScale is Optional.Present) {
      writer.name("iconScale")
      ImageScale_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.iconScale)
    } else {
      if (withDefaultValues) {
        writer.name("iconScale")
        // The default is written as a raw string through NullableAnyAdapter, not the enum adapter.
        // For example, an absent iconScale with withDefaultValues true yields "iconScale": "ONE".
        NullableAnyAdapter.toJson(writer, customScalarAdapters, "ONE")
      }
    }
    if (value.iconType is Optional.Present) {
      writer.name("iconType")
      ImageFileType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.iconType)
    } else {
      if (withDefaultValues) {
        writer.name("iconType")
        // Same default handling as iconScale: an absent iconType with withDefaultValues true
        // yields "iconType": "PNG".
        NullableAnyAdapter.toJson(writer, customScalarAdapters, "PNG")
      }
    }
    writer.name("transactionCategory")
    TransactionCategoryName_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.transactionCategory)
    writer.name("spendingInsightMonth")
    MonthType_ResponseAdapter.toJson(writer, customScalarAdapters, value.spendingInsightMonth)
    writer.name("spendingInsightYear")
    // The year is written by the adapter registered for the FourDigitYear custom scalar, looked up
    // in customScalarAdapters on each call with Int as its Kotlin type.
    customScalarAdapters.responseAdapterFor<Int>(FourDigitYear.type).toJson(writer,
        customScalarAdapters, value.spendingInsightYear)
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
  }
}
