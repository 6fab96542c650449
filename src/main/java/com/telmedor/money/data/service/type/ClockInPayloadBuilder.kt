/*
 * Builds a ClockInPayloadMap: each property assignment writes into the shared __fields map under
 * the property's name, and build wraps that map in the result.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class ClockInPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
        ObjectBuilder<ClockInPayloadMap>(customScalarAdapters) {
    init {
        // Set at construction, so the built map carries this GraphQL type name.
        __typename = "ClockInPayload"
    }

    var shift: ShiftMap? by __fields

    var shiftLinkFailed: Boolean? by __fields

    var shiftsForDay: ShiftsForDayMap? by __fields

    var userErrorPayload: TimeTrackingUserErrorPayloadMap? by __fields

    override fun build(): ClockInPayloadMap = ClockInPayloadMap(
        __fields
    )
}
