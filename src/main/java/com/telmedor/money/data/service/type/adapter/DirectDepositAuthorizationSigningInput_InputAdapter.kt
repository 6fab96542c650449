/*
 * Serializes the signing input as two required string fields, formUuid then signatureText, and
 * cannot be read back from JSON. toJson writes only name/value pairs and never opens or closes an
 * object, so the caller must have begun one first.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.DirectDepositAuthorizationSigningInput

object DirectDepositAuthorizationSigningInput_InputAdapter : Adapter<DirectDepositAuthorizationSigningInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectDepositAuthorizationSigningInput {
    // Any attempt to parse this input type fails here with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DirectDepositAuthorizationSigningInput,
  ) {
    writer.name("formUuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.formUuid)
    writer.name("signatureText")
    StringAdapter.toJson(writer, customScalarAdapters, value.signatureText)
  }
}
