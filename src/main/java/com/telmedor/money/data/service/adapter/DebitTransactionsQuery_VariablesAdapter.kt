/*
 * Writes the variables of a DebitTransactionsQuery as name/value pairs into the object currently
 * open on the writer. debitAccountId is always written. The other variables are Optional and are
 * written only when Present, except that two enum variables fall back to literal defaults when
 * withDefaultValues is set.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.DebitTransactionsQuery
import com.telmedor.money.data.service.type.FourDigitYear
import com.telmedor.money.data.service.type.adapter.ImageFileType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.ImageScale_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.MonthType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TransactionCategoryName_ResponseAdapter

object DebitTransactionsQuery_VariablesAdapter {

  fun serializeVariables(
      writer: JsonWriter,
      value: DebitTransactionsQuery,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean
  ) {
    writer.name("debitAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.debitAccountId)

    // Absent leaves the key out entirely, while Present(null) writes an explicit null. present()
    // unwraps the Present value, so this check must come first.
    if (value.pageSize is Optional.Present) {
      writer.name("pageSize")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pageSize)
    }

    if (value.pageNum is Optional.Present) {
      writer.name("pageNum")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pageNum)
    }

    if (value.iconScale is Optional.Present) {
      writer.name("iconScale")
      ImageScale_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.iconScale)
    } else if (withDefaultValues) {
      writer.name("iconScale")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, "ONE")
    }

    if (value.iconType is Optional.Present) {
      writer.name("iconType")
      ImageFileType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.iconType)
    } else if (withDefaultValues) {
      writer.name("iconType")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, "PNG")
    }

    // The remaining variables have no default here, so when absent they are left out even if
    // withDefaultValues is true.
    if (value.transactionCategory is Optional.Present) {
      writer.name("transactionCategory")
      TransactionCategoryName_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.transactionCategory)
    }

    if (value.spendingInsightMonth is Optional.Present) {
      writer.name("spendingInsightMonth")
      MonthType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.spendingInsightMonth)
    }

    if (value.spendingInsightYear is Optional.Present) {
      writer.name("spendingInsightYear")
      // The year adapter is looked up in customScalarAdapters by the FourDigitYear scalar type, so
      // its JSON form depends on what the caller registered there; values are held as Int.
      customScalarAdapters.responseAdapterFor<Int>(FourDigitYear.type).nullable().present()
          .toJson(writer, customScalarAdapters, value.spendingInsightYear)
    }
  }
}
