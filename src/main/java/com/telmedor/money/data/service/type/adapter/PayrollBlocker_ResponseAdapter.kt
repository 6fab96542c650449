/*
 * Reads and writes the PayrollBlocker enum as a bare JSON string. fromJson maps the text through
 * safeValueOf, and toJson emits rawValue, so both directions agree on the same wire text.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.PayrollBlocker

object PayrollBlocker_ResponseAdapter : Adapter<PayrollBlocker> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayrollBlocker {
    // The !! makes a JSON null fail with a NullPointerException before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return PayrollBlocker.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PayrollBlocker,
  ) {
    writer.value(value.rawValue)
  }
}
