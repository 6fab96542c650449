/*
 * Reads and writes the cashflow account balance blocker enum as one JSON string.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.CashflowAccountBalanceBlocker

object CashflowAccountBalanceBlocker_ResponseAdapter : Adapter<CashflowAccountBalanceBlocker> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CashflowAccountBalanceBlocker {
    // The double-bang turns a null string into NullPointerException; a non-null string goes to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return CashflowAccountBalanceBlocker.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CashflowAccountBalanceBlocker,
  ) {
    // Writes rawValue as a lone string token without a field name.
    writer.value(value.rawValue)
  }
}
