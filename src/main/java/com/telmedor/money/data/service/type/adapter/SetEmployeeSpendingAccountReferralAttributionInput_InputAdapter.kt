/*
 * Writes SetEmployeeSpendingAccountReferralAttributionInput as GraphQL variable JSON with a single
 * referrerCode string. Reading is rejected, and toJson expects its caller to have opened the
 * enclosing object already.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.SetEmployeeSpendingAccountReferralAttributionInput

object SetEmployeeSpendingAccountReferralAttributionInput_InputAdapter : Adapter<SetEmployeeSpendingAccountReferralAttributionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetEmployeeSpendingAccountReferralAttributionInput {
    // Input objects are serialize-only, so any read attempt ends in this exception.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetEmployeeSpendingAccountReferralAttributionInput,
  ) {
    // The referrer code is always written, because the field is non-optional and needs no Optional
    // check.
    writer.name("referrerCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.referrerCode)
  }
}
