/*
 * Serializes SpendingAccountApplicationInput for outgoing requests only; the single mailingAddress
 * field is written as a nested object by delegating to MailingAddressInput_InputAdapter.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.SpendingAccountApplicationInput

object SpendingAccountApplicationInput_InputAdapter : Adapter<SpendingAccountApplicationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpendingAccountApplicationInput {
    // Input objects are only sent, never parsed, so decoding always fails with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SpendingAccountApplicationInput,
  ) {
    // Only name-value pairs are written here; the enclosing braces come from the caller, and obj()
    // adds them for the nested address.
    writer.name("mailingAddress")
    MailingAddressInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.mailingAddress)
  }
}
