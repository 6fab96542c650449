/*
 * Writes the variables of a ClockOutMutation as name/value pairs into the caller's open JSON
 * object. trackerId and platform are always written first. geofencing, approvedWorkLocationId, the
 * two break lists and creationReason are written only when Optional.Present, and Present(null)
 * produces an explicit JSON null.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.ClockOutMutation
import com.telmedor.money.data.service.type.adapter.ClockingEventCreationReason_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.CreationPlatform_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.GeofencingInput_InputAdapter
import com.telmedor.money.data.service.type.adapter.MissedBreakAcknowledgementInput_InputAdapter
import com.telmedor.money.data.service.type.adapter.ShiftBreakInput_InputAdapter

object ClockOutMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: ClockOutMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: kotlin.Boolean,
    ) {
        writer.name("trackerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.trackerId)
        // platform goes through the CreationPlatform enum adapter with no nullable wrapper, since
        // the variable is required.
        writer.name("platform")
        CreationPlatform_ResponseAdapter.toJson(writer,
                customScalarAdapters, value.platform)
        if (value.geofencing is Optional.Present) {
            writer.name("geofencing")
            GeofencingInput_InputAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, value.geofencing)
        }

        if (value.approvedWorkLocationId is Optional.Present) {
            writer.name("approvedWorkLocationId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.approvedWorkLocationId)
        }

        // Each acknowledgement is written as its own JSON object inside an array; for example,
        // Present(emptyList()) writes "missedBreakAcknowledgements": [], while Absent omits the
        // key.
        if (value.missedBreakAcknowledgements is Optional.Present) {
            writer.name("missedBreakAcknowledgements")
            MissedBreakAcknowledgementInput_InputAdapter.obj().list().nullable().present()
                .toJson(writer, customScalarAdapters, value.missedBreakAcknowledgements)
        }

        // newBreaks uses the same list-of-objects encoding, with the ShiftBreakInput adapter
        // writing each element.
        if (value.newBreaks is Optional.Present) {
            writer.name("newBreaks")
            ShiftBreakInput_InputAdapter.obj().list().nullable().present()
                .toJson(writer, customScalarAdapters, value.newBreaks)
        }

        // The same presence rule applies here, so a Present(null) reason is sent as null rather
        // than being dropped.
        if (value.creationReason is Optional.Present) {
            writer.name("creationReason")
            ClockingEventCreationReason_ResponseAdapter.nullable().present().toJson(writer,
                    customScalarAdapters, value.creationReason)
        }

    }
}
