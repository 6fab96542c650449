/*
 * Writes the variables of a RemapTransactionCategoryMutation as JSON fields. input is always
 * written. iconScale and iconType are written only when set, or with a default value when
 * withDefaultValues is true.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.RemapTransactionCategoryMutation
import com.telmedor.money.data.service.type.adapter.ImageFileType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.ImageScale_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TransactionCategoryInput_InputAdapter

@Suppress(
  "NAME_SHADOWING",
  "UnusedImport",
  "ReplaceArrayOfWithLiteral",
  "LocalVariableName"
)
internal object RemapTransactionCategoryMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: RemapTransactionCategoryMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    TransactionCategoryInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
    // Optional.Present also covers an explicit null, which is written as JSON null. An Absent
    // value with withDefaultValues false leaves the key out entirely.
    if (value.iconScale is Optional.Present) {
      writer.name("iconScale")
      ImageScale_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.iconScale)
    } else if(withDefaultValues) {
      writer.name("iconScale")
      // The default is written as a plain string through NullableAnyAdapter rather than through
      // the enum adapter.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, "ONE")
    }
    if (value.iconType is Optional.Present) {
      writer.name("iconType")
      ImageFileType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.iconType)
    } else if(withDefaultValues) {
      writer.name("iconType")
      // Follows the same rule as iconScale, with "PNG" as the default.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, "PNG")
    }
  }
}
