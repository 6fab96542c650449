/*
 * Writes the variables of MostRecentEmployeePayItemDetailsQuery as JSON name/value pairs on a
 * writer the caller has already positioned. The type and the M3 flag are written on every call.
 * breakdownMode is written only when the query holds a value for it, or when the caller asks for
 * default values.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.MostRecentEmployeePayItemDetailsQuery
import com.telmedor.money.data.service.type.adapter.BreakdownMode_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.EmployeePayItemDetailType_ResponseAdapter

public object MostRecentEmployeePayItemDetailsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: MostRecentEmployeePayItemDetailsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("type")
    EmployeePayItemDetailType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("isPaycheckTransparencyM3Enabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isPaycheckTransparencyM3Enabled)
    // A Present breakdownMode may still wrap null, which the nullable adapter writes as JSON null
    // rather than skipping the key.
    if (value.breakdownMode is Optional.Present) {
      writer.name("breakdownMode")
      BreakdownMode_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.breakdownMode)
    } else if(withDefaultValues) {
      writer.name("breakdownMode")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, "DETAILED")
    }
  }
}
