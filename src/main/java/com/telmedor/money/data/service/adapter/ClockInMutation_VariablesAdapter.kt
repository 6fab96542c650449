/*
 * Writes the variables of a ClockInMutation as name/value pairs, in a fixed order, into the
 * caller's open JSON object. trackerId and platform are always written. Each other variable is
 * written only when it is Optional.Present, so an omitted variable stays distinguishable from one
 * explicitly set to null.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.ClockInMutation
import com.telmedor.money.data.service.type.adapter.ClockingEventCreationReason_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.CreationPlatform_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.GeofencingInput_InputAdapter

object ClockInMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: ClockInMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: kotlin.Boolean,
    ) {
        writer.name("trackerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.trackerId)
        // Present(null) writes "jobId": null and Absent writes nothing; the same split applies to
        // every optional variable below.
        if (value.jobId is Optional.Present) {
            writer.name("jobId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.jobId)
        }
        if (value.projectId is Optional.Present) {
            writer.name("projectId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.projectId)
        }
        if (value.taskId is Optional.Present) {
            writer.name("taskId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.taskId)
        }
        // platform is required, so it is written without a nullable or present wrapper, and its
        // value is encoded by the CreationPlatform enum adapter.
        writer.name("platform")
        CreationPlatform_ResponseAdapter.toJson(writer,
                customScalarAdapters, value.platform)
        // obj() makes the GeofencingInput adapter write the value as its own nested JSON object,
        // and nullable() lets Present(null) send an explicit null.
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
        if (value.scheduleShiftUuid is Optional.Present) {
            writer.name("scheduleShiftUuid")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.scheduleShiftUuid)
        }
        // Present(false) still writes the key with the value false, because presence decides
        // whether the key is written, not the boolean value.
        if (value.overrideScheduleShiftProject is Optional.Present) {
            writer.name("overrideScheduleShiftProject")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
                    value.overrideScheduleShiftProject)
        }
        // creationReason goes through an enum adapter made nullable, so Present(null) writes null
        // rather than an enum name.
        if (value.creationReason is Optional.Present) {
            writer.name("creationReason")
            ClockingEventCreationReason_ResponseAdapter.nullable().present().toJson(writer,
                    customScalarAdapters, value.creationReason)
        }

    }
}
