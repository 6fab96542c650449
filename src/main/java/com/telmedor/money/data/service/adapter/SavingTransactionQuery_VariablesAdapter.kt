/*
 * Writes the variables of a SavingTransactionQuery as JSON keys: goalId and transactionId every
 * time, and the optional iconScale and iconType only when they are set or when withDefaultValues
 * asks for the defaults.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.SavingTransactionQuery
import com.telmedor.money.data.service.type.adapter.ImageFileType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.ImageScale_ResponseAdapter

object SavingTransactionQuery_VariablesAdapter {

  fun serializeVariables(
    writer: JsonWriter,
    value: SavingTransactionQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("goalId")
    StringAdapter.toJson(writer, customScalarAdapters, value.goalId)
    writer.name("transactionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)
    // A Present value is written even if it holds null, which gives JSON null; when the value is
    // absent and withDefaultValues is false the key is left out, so under GraphQL rules the
    // server's own default applies.
    if (value.iconScale is Optional.Present) {
      writer.name("iconScale")
      ImageScale_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.iconScale)
    } else if (withDefaultValues) {
      writer.name("iconScale")
      // For example, an absent iconScale with withDefaultValues true writes "iconScale":"ONE" as a
      // plain string.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, "ONE")
    }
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
