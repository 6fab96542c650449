/*
 * Writes the query's variables as JSON name/value pairs: the three required values always, and the
 * two icon settings only when they are set or when defaults are requested.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.DisputableTransactionsQuery
import com.telmedor.money.data.service.type.adapter.ImageFileType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.ImageScale_ResponseAdapter

object DisputableTransactionsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: DisputableTransactionsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("debitAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.debitAccountId)
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    writer.name("pageNum")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageNum)
    // A Present value is written through present(), even when it holds null; if the value is
    // absent, the default ONE is written only when withDefaultValues is true, and otherwise the
    // key is left out.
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
      // The default goes out as a raw string through NullableAnyAdapter rather than through the
      // enum adapter used for a set value.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, "PNG")
    }
  }
}
