/*
 * Collects ClockOutPayload fields through properties delegated to __fields, so assignments become
 * map entries that build reads back.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class ClockOutPayloadBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<ClockOutPayloadMap>(customScalarAdapters) {
    init {
        // Set at construction, so the built map carries this type name even when no other field is
        // assigned.
        __typename = "ClockOutPayload"
    }

    var mostRecentOpenShift: ShiftMap? by __fields

    var shiftsForDay: ShiftsForDayMap? by __fields

    var userErrorPayload: TimeTrackingUserErrorPayloadMap? by __fields

    override fun build(): ClockOutPayloadMap = ClockOutPayloadMap(
        __fields
    )
}
