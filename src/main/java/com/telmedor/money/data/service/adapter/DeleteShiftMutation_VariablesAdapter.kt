/*
 * Writes a shift deletion's variables as JSON: "shiftId" as a plain string, then "date" through
 * the custom-scalar adapter that CustomScalarAdapters holds for ISO8601Date, so the date's wire
 * format depends on that registration.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.DeleteShiftMutation
import com.telmedor.money.data.service.type.ISO8601Date

object DeleteShiftMutation_VariablesAdapter {

  fun serializeVariables(
    writer: JsonWriter,
    value: DeleteShiftMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("shiftId")
    StringAdapter.toJson(writer, customScalarAdapters, value.shiftId)
    writer.name("date")
    customScalarAdapters.responseAdapterFor<Any>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.date)
  }
}
