/*
 * Collects the fields of a time-off audit log entry and wraps them in a TimeOffAuditLogEntryMap.
 * Decimal and date-time fields pass through adapters taken from the custom scalar adapters. Plain
 * string fields are stored directly in the field map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import org.joda.time.DateTime

@DataBuilderDsl
class TimeOffAuditLogEntryBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<TimeOffAuditLogEntryMap>(customScalarAdapters) {
  /**
   * The Decimal scalar adapter, made nullable, converts values on both get and set, so the
   * property can hold null.
   */
  var balanceHours: Double? by BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable())

  var balanceHoursChange: Double? by BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable())

  /**
   * Stored in the field map as is, with no adapter.
   */
  var description: String? by __fields

  var effectiveTime: DateTime? by BuilderProperty(customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable())

  var id: String? by __fields

  /**
   * Sets the type name before the caller's block runs.
   */
  init {
    __typename = "TimeOffAuditLogEntry"
  }

  /**
   * Passes the collected field map to the result map.
   */
  override fun build(): TimeOffAuditLogEntryMap = TimeOffAuditLogEntryMap(
      __fields
      )
}
