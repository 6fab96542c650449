/*
 * Reads and writes the payment method type enum as a single JSON string.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.CompanyMemberPaymentMethodType

object CompanyMemberPaymentMethodType_ResponseAdapter : Adapter<CompanyMemberPaymentMethodType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyMemberPaymentMethodType {
    // A null read becomes NullPointerException through the double-bang; a non-null string goes to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return CompanyMemberPaymentMethodType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CompanyMemberPaymentMethodType,
  ) {
    // Writes rawValue as a bare string, the form fromJson reads.
    writer.value(value.rawValue)
  }
}
