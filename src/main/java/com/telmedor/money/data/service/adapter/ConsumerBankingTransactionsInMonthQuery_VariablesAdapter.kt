/*
 * Writes the variables of the transactions-in-month query as JSON name/value pairs. accountId and
 * queryAccountAsync are written on every call. month and year are written only when they hold
 * Optional.Present, so an unset value leaves the key out instead of sending null. month goes
 * through the MonthType adapter, and year goes through the custom scalar adapter registered for
 * FourDigitYear.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.ConsumerBankingTransactionsInMonthQuery
import com.telmedor.money.data.service.type.FourDigitYear
import com.telmedor.money.data.service.type.adapter.MonthType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "PrivatePropertyName", "RedundantVisibilityModifier",
    "LocalVariableName", "UNCHECKED_CAST", "REDUNDANT_PROJECTION")
public object ConsumerBankingTransactionsInMonthQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ConsumerBankingTransactionsInMonthQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)

    // A Present value may still hold null. nullable().present() unwraps it, so
    // Optional.Present(null) sends "month": null.
    if (value.month is Optional.Present) {
      writer.name("month")
      MonthType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.month)
    }

    if (value.year is Optional.Present) {
      writer.name("year")
      // This needs an Int adapter registered in customScalarAdapters for FourDigitYear.type.
      customScalarAdapters.responseAdapterFor<Int>(FourDigitYear.type).nullable().present().toJson(writer, customScalarAdapters, value.year)
    }

    writer.name("queryAccountAsync")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.queryAccountAsync)
  }
}
