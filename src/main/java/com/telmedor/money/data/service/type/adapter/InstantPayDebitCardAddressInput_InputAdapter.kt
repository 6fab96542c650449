/*
 * Writes an InstantPayDebitCardAddressInput as GraphQL input fields. city, state, street1 and zip
 * are always present, and street2 only when it is Optional.Present; reading this type from JSON
 * throws.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.InstantPayDebitCardAddressInput

object InstantPayDebitCardAddressInput_InputAdapter : Adapter<InstantPayDebitCardAddressInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InstantPayDebitCardAddressInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InstantPayDebitCardAddressInput,
  ) {
    // No beginObject is called here, so the caller must open the enclosing object first, for
    // example by wrapping this adapter with obj().
    writer.name("city")
    StringAdapter.toJson(writer, customScalarAdapters, value.city)
    writer.name("state")
    StringAdapter.toJson(writer, customScalarAdapters, value.state)
    writer.name("street1")
    StringAdapter.toJson(writer, customScalarAdapters, value.street1)
    // When street2 is Absent the key is omitted entirely, while Present(null) still sends
    // "street2": null.
    if (value.street2 is Optional.Present) {
      writer.name("street2")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.street2)
    }
    writer.name("zip")
    StringAdapter.toJson(writer, customScalarAdapters, value.zip)
  }
}
