/*
 * Writes the two date variables of the member calendar query as JSON, using the adapter registered
 * for the ISO8601Date scalar. Both startDate and endDate are written on every call because neither
 * is held in an Optional.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.MemberCalendarQuery
import com.telmedor.money.data.service.type.ISO8601Date

object MemberCalendarQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: MemberCalendarQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("startDate")
        customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(
            writer,
            customScalarAdapters,
            value.startDate
        )

        // endDate is written after startDate, with the same scalar adapter.
        writer.name("endDate")
        customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(
            writer,
            customScalarAdapters,
            value.endDate
        )
    }
}
