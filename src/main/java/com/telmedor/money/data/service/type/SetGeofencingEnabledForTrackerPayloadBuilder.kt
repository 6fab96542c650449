/*
 * Collects the geofencing payload's two nullable fields, the tracker settings and a user error,
 * into the inherited field map and turns them into SetGeofencingEnabledForTrackerPayloadMap on
 * build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class SetGeofencingEnabledForTrackerPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<SetGeofencingEnabledForTrackerPayloadMap>(customScalarAdapters) {

    /**
     * Both fields are nullable, so null may be stored under either key.
     */
    public var timeTrackingSettings: TrackerTimeTrackingSettingsMap? by __fields

    public var userErrorPayload: TimeTrackingUserErrorPayloadMap? by __fields

    init {
        __typename = "SetGeofencingEnabledForTrackerPayload"
    }

    public override fun build(): SetGeofencingEnabledForTrackerPayloadMap =
        SetGeofencingEnabledForTrackerPayloadMap(__fields = __fields)
}
