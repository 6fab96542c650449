/*
 * Writes RequestTimeOffDayDetailInput as GraphQL variable JSON: a date and an hours amount, each
 * written through the adapter registered for its custom scalar. Reading throws, and the caller
 * opens the enclosing object.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.Decimal
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.RequestTimeOffDayDetailInput

object RequestTimeOffDayDetailInput_InputAdapter : Adapter<RequestTimeOffDayDetailInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestTimeOffDayDetailInput {
    // Input objects are never parsed from responses, so a read attempt fails here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequestTimeOffDayDetailInput,
  ) {
    writer.name("date")
    // The date is held as a String and written by whichever adapter customScalarAdapters supplies
    // for ISO8601Date, so that registration decides its wire format.
    customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.date)
    writer.name("hours")
    // The hours value is a Double, for example 7.5, and it is written by the adapter registered
    // for the Decimal scalar.
    customScalarAdapters.responseAdapterFor<Double>(Decimal.type).toJson(writer, customScalarAdapters, value.hours)
  }
}
