/*
 * Writes RemoveLinkedExternalAccountInput as GraphQL variable JSON containing one
 * coreproExternalAccountId string. Reading is rejected, and toJson relies on its caller to have
 * opened the enclosing object.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.RemoveLinkedExternalAccountInput

object RemoveLinkedExternalAccountInput_InputAdapter : Adapter<RemoveLinkedExternalAccountInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveLinkedExternalAccountInput {
    // Input objects only flow out to the server, so being asked to read one is an error state and
    // throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveLinkedExternalAccountInput,
  ) {
    // The key name is written exactly as coreproExternalAccountId, and it must match the server's
    // field name letter for letter.
    writer.name("coreproExternalAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.coreproExternalAccountId)
  }
}
