/*
 * Reads the employment eligibility authorization status from a JSON string with safeValueOf and
 * writes it as its rawValue string, with no other state involved.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.EmploymentEligibilityAuthorizationStatusType

object EmploymentEligibilityAuthorizationStatusType_ResponseAdapter : Adapter<EmploymentEligibilityAuthorizationStatusType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmploymentEligibilityAuthorizationStatusType {
    // The !! means this adapter never yields null: a null string throws NullPointerException
    // before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return EmploymentEligibilityAuthorizationStatusType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmploymentEligibilityAuthorizationStatusType,
  ) {
    writer.value(value.rawValue)
  }
}
