/*
 * Serializes a HomeAddressInput for GraphQL variables. It always writes the required address and
 * effectiveFrom fields, and writes courtesy only when it is Optional.Present; fromJson is
 * unsupported.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.HomeAddressInput
import com.telmedor.money.data.service.type.ISO8601Date

object HomeAddressInput_InputAdapter : Adapter<HomeAddressInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HomeAddressInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HomeAddressInput,
  ) {
    writer.name("address")
    // obj() brackets the nested address with its own JSON object start and end, so the address
    // fields nest under the "address" key.
    AddressInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.address)
    if (value.courtesy is Optional.Present) {
      writer.name("courtesy")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.courtesy)
    }
    writer.name("effectiveFrom")
    // effectiveFrom goes through whatever adapter customScalarAdapters holds for the ISO8601Date
    // scalar, so its JSON form depends on that registration.
    customScalarAdapters.responseAdapterFor<Any>(ISO8601Date.type).toJson(writer,
        customScalarAdapters, value.effectiveFrom)
  }
}
