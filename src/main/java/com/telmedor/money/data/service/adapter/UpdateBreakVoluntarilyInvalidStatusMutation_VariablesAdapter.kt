/*
 * Writes the two variables of the UpdateBreakVoluntarilyInvalidStatus mutation as JSON: first
 * breakUuid as a string, then voluntarilyInvalid as a boolean.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.UpdateBreakVoluntarilyInvalidStatusMutation
import java.io.IOException

object UpdateBreakVoluntarilyInvalidStatusMutation_VariablesAdapter {
  @Throws(IOException::class)
  fun serializeVariables(
    writer: JsonWriter,
    value: UpdateBreakVoluntarilyInvalidStatusMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Each key is written just before its value; neither value goes through nullable(), so both
    // are sent as non-null.
    writer.name("breakUuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.breakUuid)
    writer.name("voluntarilyInvalid")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.voluntarilyInvalid)
  }
}
