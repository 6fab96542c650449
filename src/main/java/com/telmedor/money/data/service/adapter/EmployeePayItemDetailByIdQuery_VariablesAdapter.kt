/*
 * Writes the variables of EmployeePayItemDetailByIdQuery as JSON names and values: id, type and
 * isPaycheckTransparencyM3Enabled are always written, while breakdownMode depends on whether it
 * was set and on withDefaultValues.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.EmployeePayItemDetailByIdQuery
import com.telmedor.money.data.service.type.adapter.BreakdownMode_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.EmployeePayItemDetailType_ResponseAdapter

object EmployeePayItemDetailByIdQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: EmployeePayItemDetailByIdQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("type")
    EmployeePayItemDetailType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("isPaycheckTransparencyM3Enabled")
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.isPaycheckTransparencyM3Enabled)
    // Present also covers an explicit null, which the nullable wrapper writes as JSON null; an
    // Absent value is left out unless withDefaultValues asks for the default.
    if (value.breakdownMode is Optional.Present) {
      writer.name("breakdownMode")
      BreakdownMode_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.breakdownMode)
    } else if (withDefaultValues) {
      writer.name("breakdownMode")
      // The default is written as the raw string DETAILED through NullableAnyAdapter, not through
      // BreakdownMode_ResponseAdapter.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, "DETAILED")
    }
  }
}
