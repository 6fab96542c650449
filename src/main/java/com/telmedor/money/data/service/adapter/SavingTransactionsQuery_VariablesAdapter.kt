/*
 * Writes the query's variables as JSON name/value pairs. goalId is always included, and each
 * optional variable is included according to whether its Optional is Present.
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
import com.telmedor.money.data.service.SavingTransactionsQuery
import com.telmedor.money.data.service.type.adapter.ImageFileType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.ImageScale_ResponseAdapter

object SavingTransactionsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: SavingTransactionsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("goalId")
    StringAdapter.toJson(writer, customScalarAdapters, value.goalId)
    // An absent page value is left out entirely, while Present(null) writes an explicit null
    // through NullableIntAdapter.
    if (value.pageSize is Optional.Present) {
      writer.name("pageSize")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pageSize)
    }
    if (value.pageNum is Optional.Present) {
      writer.name("pageNum")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pageNum)
    }
    // When iconScale is absent and withDefaultValues is true, the literal default "ONE" is written
    // through NullableAnyAdapter; when both are false, the name is omitted.
    if (value.iconScale is Optional.Present) {
      writer.name("iconScale")
      ImageScale_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.iconScale)
    } else if (withDefaultValues) {
      writer.name("iconScale")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, "ONE")
    }
    // Same rule for iconType, with "PNG" written as the default when the value is absent.
    if (value.iconType is Optional.Present) {
      writer.name("iconType")
      ImageFileType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.iconType)
    } else if (withDefaultValues) {
      writer.name("iconType")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, "PNG")
    }
  }
}
