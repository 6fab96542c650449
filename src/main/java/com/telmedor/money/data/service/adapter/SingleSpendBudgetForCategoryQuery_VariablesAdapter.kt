/*
 * Writes the variables of SingleSpendBudgetForCategoryQuery as JSON name/value pairs.
 * debitAccountId, categoryName, month and year are always written; iconScale and iconType appear
 * only when they are set or when defaults are requested.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.SingleSpendBudgetForCategoryQuery
import com.telmedor.money.data.service.type.FourDigitYear
import com.telmedor.money.data.service.type.adapter.ImageFileType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.ImageScale_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.MonthType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TransactionCategoryName_ResponseAdapter

public object SingleSpendBudgetForCategoryQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: SingleSpendBudgetForCategoryQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    writer.name("debitAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.debitAccountId)
    writer.name("categoryName")
    TransactionCategoryName_ResponseAdapter.toJson(writer, customScalarAdapters, value.categoryName)
    writer.name("month")
    MonthType_ResponseAdapter.toJson(writer, customScalarAdapters, value.month)
    writer.name("year")
    // year goes through whichever adapter is registered for FourDigitYear.type in
    // customScalarAdapters, so its JSON form depends on that registration.
    customScalarAdapters.responseAdapterFor<Any>(FourDigitYear.type).toJson(writer,
        customScalarAdapters, value.year)
    // Optional.Present also covers a present null, which nullable() writes as JSON null. Example:
    // Absent with withDefaultValues false omits the key, and with true it writes "iconScale":
    // "ONE".
    if (value.iconScale is Optional.Present) {
      writer.name("iconScale")
      ImageScale_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.iconScale)
    } else if (withDefaultValues) {
      // The default is written as a raw string through NullableAnyAdapter rather than through the
      // enum adapter.
      writer.name("iconScale")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, "ONE")
    }
    // The same three cases apply as for iconScale, with PNG written as the default.
    if (value.iconType is Optional.Present) {
      writer.name("iconType")
      ImageFileType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.iconType)
    } else if (withDefaultValues) {
      writer.name("iconType")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, "PNG")
    }
  }
}
