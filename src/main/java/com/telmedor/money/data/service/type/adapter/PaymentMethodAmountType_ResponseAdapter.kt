/*
 * Apollo adapter for PaymentMethodAmountType that keeps no state: fromJson reads a single string
 * and resolves it through safeValueOf, and toJson writes rawValue back out.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.PaymentMethodAmountType

object PaymentMethodAmountType_ResponseAdapter : Adapter<PaymentMethodAmountType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodAmountType {
    // A null read throws a NullPointerException through !!, so safeValueOf never sees null.
    val rawValue = reader.nextString()!!
    return PaymentMethodAmountType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentMethodAmountType,
  ) {
    writer.value(value.rawValue)
  }
}
