/*
 * Converts the application review status enum between its enum constant and the raw JSON string.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.BankingCustomerApplicationReviewStatus

object BankingCustomerApplicationReviewStatus_ResponseAdapter : Adapter<BankingCustomerApplicationReviewStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankingCustomerApplicationReviewStatus {
    // A null from nextString becomes NullPointerException through the double-bang; otherwise
    // safeValueOf maps the string to a constant.
    val rawValue = reader.nextString()!!
    return BankingCustomerApplicationReviewStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BankingCustomerApplicationReviewStatus,
  ) {
    // Writes rawValue as one string token, the form fromJson reads.
    writer.value(value.rawValue)
  }
}
