/*
 * Serializes SwitchToDirectDepositWithSpendingAccountV2Input: accountId is always written, and
 * directDepositAuthorizationSigning only when its Optional is Present, as a nested object or an
 * explicit null; decoding is rejected.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.SwitchToDirectDepositWithSpendingAccountV2Input

object SwitchToDirectDepositWithSpendingAccountV2Input_InputAdapter : Adapter<SwitchToDirectDepositWithSpendingAccountV2Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SwitchToDirectDepositWithSpendingAccountV2Input {
    // Input types are outbound only, so decoding always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SwitchToDirectDepositWithSpendingAccountV2Input,
  ) {
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    // Optional.Absent skips both key and value, so the field is left out of the JSON entirely
    // rather than sent as null.
    if (value.directDepositAuthorizationSigning is Optional.Present) {
      writer.name("directDepositAuthorizationSigning")
      // present() unwraps the Present holder, nullable() writes null for a Present(null), and
      // obj() wraps the object in braces; for example Optional.present(null) yields
      // "directDepositAuthorizationSigning": null.
      DirectDepositAuthorizationSigningInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.directDepositAuthorizationSigning)
    }
  }
}
