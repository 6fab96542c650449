/*
 * Carries the line of credit application status enum through JSON as one string, read through
 * safeValueOf and written from rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.CompanyParafinLineOfCreditApplicationStatus

object CompanyParafinLineOfCreditApplicationStatus_ResponseAdapter : Adapter<CompanyParafinLineOfCreditApplicationStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyParafinLineOfCreditApplicationStatus {
    // If nextString yields null, the double-bang throws NullPointerException; otherwise the string
    // decides the returned constant.
    val rawValue = reader.nextString()!!
    return CompanyParafinLineOfCreditApplicationStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CompanyParafinLineOfCreditApplicationStatus,
  ) {
    // Writes rawValue only, as a bare string token without a field name.
    writer.value(value.rawValue)
  }
}
