/*
 * Writes a payment account field input into request JSON as a key string followed by a value
 * string; reading this type is not supported.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.CompanyMemberPaymentAccountFieldInput

object CompanyMemberPaymentAccountFieldInput_InputAdapter : Adapter<CompanyMemberPaymentAccountFieldInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyMemberPaymentAccountFieldInput {
    // Always throws IllegalStateException, since this input type is only written into requests.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CompanyMemberPaymentAccountFieldInput,
  ) {
    // Only the two pairs are written, so the caller must open the JSON object first and close it
    // afterwards; both fields are written on every call.
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
