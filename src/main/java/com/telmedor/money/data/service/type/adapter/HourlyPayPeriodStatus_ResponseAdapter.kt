/*
 * Apollo adapter for the HourlyPayPeriodStatus enum that holds no state; it reads a string token
 * into the enum through safeValueOf and writes the enum's rawValue when serializing.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.HourlyPayPeriodStatus

object HourlyPayPeriodStatus_ResponseAdapter : Adapter<HourlyPayPeriodStatus> {
  /**
   * Leaves the reader positioned just after the string token it consumed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HourlyPayPeriodStatus {
    val rawValue = reader.nextString()!!
    return HourlyPayPeriodStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HourlyPayPeriodStatus,
  ) {
    writer.value(value.rawValue)
  }
}
