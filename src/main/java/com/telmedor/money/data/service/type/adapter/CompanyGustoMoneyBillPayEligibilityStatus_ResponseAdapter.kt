/*
 * Moves the bill pay eligibility status enum across JSON as a single string, parsed with
 * safeValueOf and written from rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.CompanyGustoMoneyBillPayEligibilityStatus

object CompanyGustoMoneyBillPayEligibilityStatus_ResponseAdapter : Adapter<CompanyGustoMoneyBillPayEligibilityStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyGustoMoneyBillPayEligibilityStatus {
    // The double-bang turns a null string into NullPointerException; otherwise safeValueOf chooses
    // the enum constant.
    val rawValue = reader.nextString()!!
    return CompanyGustoMoneyBillPayEligibilityStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CompanyGustoMoneyBillPayEligibilityStatus,
  ) {
    // Emits rawValue as a bare string token, matching what fromJson reads.
    writer.value(value.rawValue)
  }
}
