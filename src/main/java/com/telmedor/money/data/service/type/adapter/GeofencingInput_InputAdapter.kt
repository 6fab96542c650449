/*
 * Serializes a GeofencingInput into the fields of a GraphQL variables object, and fromJson always
 * throws, so the adapter only writes. toJson emits the keys in alphabetical order. It writes only
 * name/value pairs, so the caller must already have opened the surrounding JSON object. latitude
 * and longitude are always written, while each string field is written only when it is
 * Optional.Present.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.GeofencingInput

object GeofencingInput_InputAdapter : Adapter<GeofencingInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GeofencingInput {
    // Input types are only sent to the server, so any attempt to read one from a response fails
    // here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GeofencingInput,
  ) {
    // Absent leaves the key out entirely, but Present(null) still writes the key with a JSON null;
    // for example, city = Optional.Present(null) gives "city": null.
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.city)
    }
    writer.name("latitude")
    AnyAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    AnyAdapter.toJson(writer, customScalarAdapters, value.longitude)
    if (value.note is Optional.Present) {
      writer.name("note")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.note)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.state)
    }
    if (value.street is Optional.Present) {
      writer.name("street")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.street)
    }
    if (value.zipcode is Optional.Present) {
      writer.name("zipcode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.zipcode)
    }
  }
}
