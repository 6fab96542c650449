/*
 * Writes the variables of DebitTransactionQuery as JSON fields: the three string ids every time,
 * and the two optional image settings only when they are set or when defaults are requested.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.DebitTransactionQuery
import com.telmedor.money.data.service.type.adapter.ImageFileType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.ImageScale_ResponseAdapter

object DebitTransactionQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: DebitTransactionQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean
  ) {
    writer.name("goalId")
    StringAdapter.toJson(writer, customScalarAdapters, value.goalId)

    writer.name("transactionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)

    writer.name("disputeJobId")
    StringAdapter.toJson(writer, customScalarAdapters, value.disputeJobId)

    // A Present value is written even when it holds null, while an Absent one is written as the
    // default "ONE" only if withDefaultValues is true and is otherwise left out entirely; for
    // example, Absent with withDefaultValues false emits no iconScale key.
    if (value.iconScale is com.apollographql.apollo.api.Optional.Present) {
      writer.name("iconScale")
      ImageScale_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.iconScale)
    } else if (withDefaultValues) {
      writer.name("iconScale")
      // The default goes through NullableAnyAdapter as a plain string rather than through the
      // image scale adapter.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, "ONE")
    }

    // Follows the same rule as iconScale, with "PNG" written as the default.
    if (value.iconType is com.apollographql.apollo.api.Optional.Present) {
      writer.name("iconType")
      ImageFileType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.iconType)
    } else if (withDefaultValues) {
      writer.name("iconType")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, "PNG")
    }
  }
}
