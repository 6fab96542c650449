/*
 * Writes an UpdateOptInTextMessageStatusInput as a required enabled flag and a required
 * phoneNumber string, and throws if asked to parse one.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.UpdateOptInTextMessageStatusInput

object UpdateOptInTextMessageStatusInput_InputAdapter : Adapter<UpdateOptInTextMessageStatusInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateOptInTextMessageStatusInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateOptInTextMessageStatusInput,
  ) {
    writer.name("enabled")
    // BooleanAdapter takes a non-null Boolean, so enabled is always sent as true or false and is
    // never null or omitted.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    writer.name("phoneNumber")
    // phoneNumber is likewise always written.
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
  }
}
