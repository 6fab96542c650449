/*
 * Holds the schema object type for time-off audit log entries and, as a builder factory, returns
 * builders bound to the custom scalar adapters it is given.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class TimeOffAuditLogEntry {
  companion object : BuilderFactory<TimeOffAuditLogEntryBuilder> {
    val type: ObjectType = ObjectType.Builder("TimeOffAuditLogEntry").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): TimeOffAuditLogEntryBuilder = TimeOffAuditLogEntryBuilder(customScalarAdapters)
  }
}
