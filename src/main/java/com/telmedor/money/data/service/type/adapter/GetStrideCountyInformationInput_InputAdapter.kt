/*
 * Serializes the county information input as one required string, zipcode, placed into an object
 * the caller has opened. Parsing it back is not supported.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.GetStrideCountyInformationInput

object GetStrideCountyInformationInput_InputAdapter : Adapter<GetStrideCountyInformationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStrideCountyInformationInput {
    // Every call throws IllegalStateException, since an input type is never read from a response.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetStrideCountyInformationInput,
  ) {
    writer.name("zipcode")
    StringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
  }
}
