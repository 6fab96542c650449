/*
 * Builds a TimeOffAuditLogEntryMap in a builder scope by applying the block to a new builder that
 * uses the scope's adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildTimeOffAuditLogEntry(block: TimeOffAuditLogEntryBuilder.() -> Unit): TimeOffAuditLogEntryMap =
    TimeOffAuditLogEntryBuilder(this.customScalarAdapters).apply(block).build()
