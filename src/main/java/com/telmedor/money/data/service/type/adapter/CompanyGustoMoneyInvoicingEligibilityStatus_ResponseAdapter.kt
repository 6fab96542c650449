/*
 * Converts the invoicing eligibility status enum between its constant and the plain JSON string
 * that carries it.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.CompanyGustoMoneyInvoicingEligibilityStatus

object CompanyGustoMoneyInvoicingEligibilityStatus_ResponseAdapter : Adapter<CompanyGustoMoneyInvoicingEligibilityStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyGustoMoneyInvoicingEligibilityStatus {
    // A null from nextString fails here with NullPointerException; non-null strings are handed to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return CompanyGustoMoneyInvoicingEligibilityStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CompanyGustoMoneyInvoicingEligibilityStatus,
  ) {
    // Writes rawValue only, with no field name, so the caller places it inside any object.
    writer.value(value.rawValue)
  }
}
