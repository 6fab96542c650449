/*
 * Serializes a RequestTimeOffInput into GraphQL request JSON, in alphabetical key order. The
 * per-day details go out as an array of nested objects. The start and end dates are ISO8601Date
 * custom scalars held as Strings and written by the registered scalar adapter. employeeNote is the
 * only Optional field, and reading the type back is rejected.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.RequestTimeOffInput

internal object RequestTimeOffInput_InputAdapter : Adapter<RequestTimeOffInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestTimeOffInput {
    // Input types are write-only here, so any decode attempt throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequestTimeOffInput,
  ) {
    writer.name("dayDetails")
    // list() writes a JSON array and obj() wraps each element in braces; an empty list writes
    // "dayDetails": [].
    RequestTimeOffDayDetailInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.dayDetails)

    // Absent leaves out the note key, Present(null) writes null, and Present("text") writes the
    // string.
    if (value.employeeNote is Optional.Present) {
      writer.name("employeeNote")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.employeeNote)
    }
    writer.name("endDate")
    // Both dates go through the same ISO8601Date adapter lookup, so each must be a String in the
    // form that adapter expects.
    customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer,
        customScalarAdapters, value.endDate)

    writer.name("partialDays")
    // partialDays is a required Boolean and is written unconditionally.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.partialDays)

    writer.name("policyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.policyId)

    writer.name("startDate")
    customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer,
        customScalarAdapters, value.startDate)
  }
}
