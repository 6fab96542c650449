/*
 * Encodes a ValidateUsAddressInput as GraphQL request JSON, with keys in alphabetical order. city,
 * state, street1 and zip are mandatory strings, and street2 is optional.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.ValidateUsAddressInput

/**
 * Adapter for [ValidateUsAddressInput]
 */
object ValidateUsAddressInput_InputAdapter : com.apollographql.apollo.api.Adapter<ValidateUsAddressInput> {
  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): ValidateUsAddressInput {
    // Input types are never parsed from a response, so decoding throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ValidateUsAddressInput) {
    writer.name("city")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.city)

    writer.name("state")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.state)

    writer.name("street1")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.street1)

    // street2 is omitted when Absent and sent as null when Present(null). For example,
    // Optional.present(null) yields "street2": null, while Optional.absent() leaves no key at all.
    if (value.street2 is com.apollographql.apollo.api.Optional.Present) {
      writer.name("street2")
      com.apollographql.apollo.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.street2)
    }

    writer.name("zip")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.zip)
  }
}
