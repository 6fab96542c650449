/*
 * Converts the employment setup status enum to and from the raw string used in JSON.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.CompanyMemberEmploymentSetupStatus

object CompanyMemberEmploymentSetupStatus_ResponseAdapter : Adapter<CompanyMemberEmploymentSetupStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyMemberEmploymentSetupStatus {
    // The double-bang makes a null token throw NullPointerException; any non-null string is
    // resolved through safeValueOf.
    val rawValue = reader.nextString()!!
    return CompanyMemberEmploymentSetupStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CompanyMemberEmploymentSetupStatus,
  ) {
    // Writes rawValue as one value token with no name.
    writer.value(value.rawValue)
  }
}
