/*
 * Converts IdentityVerificationStatusType between the enum and its JSON string: fromJson reads a
 * string token and looks it up with safeValueOf, and toJson writes rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.IdentityVerificationStatusType

object IdentityVerificationStatusType_ResponseAdapter : Adapter<IdentityVerificationStatusType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdentityVerificationStatusType {
    val rawValue = reader.nextString()!!
    return IdentityVerificationStatusType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IdentityVerificationStatusType,
  ) {
    // Emits the enum's rawValue as the field's value; the caller supplies the field name.
    writer.value(value.rawValue)
  }
}
