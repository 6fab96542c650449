/*
 * Maps the contractor payment status enum to and from a single JSON string in both directions.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.CompanyMemberContractorPaymentStatus

object CompanyMemberContractorPaymentStatus_ResponseAdapter : Adapter<CompanyMemberContractorPaymentStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyMemberContractorPaymentStatus {
    // One token is consumed and forced non-null; a null read ends in NullPointerException,
    // otherwise safeValueOf picks the constant.
    val rawValue = reader.nextString()!!
    return CompanyMemberContractorPaymentStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CompanyMemberContractorPaymentStatus,
  ) {
    // Writes a bare rawValue string, leaving the field name to the caller.
    writer.value(value.rawValue)
  }
}
