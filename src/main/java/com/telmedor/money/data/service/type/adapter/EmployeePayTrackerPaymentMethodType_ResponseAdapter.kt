/*
 * Serializes the pay tracker payment method type as a single JSON string, with fromJson resolving
 * the string through safeValueOf and toJson writing rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.EmployeePayTrackerPaymentMethodType

object EmployeePayTrackerPaymentMethodType_ResponseAdapter : Adapter<EmployeePayTrackerPaymentMethodType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePayTrackerPaymentMethodType {
    val rawValue = reader.nextString()!!
    return EmployeePayTrackerPaymentMethodType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmployeePayTrackerPaymentMethodType,
  ) {
    // Only the value is written, so the caller supplies any key and container around it.
    writer.value(value.rawValue)
  }
}
