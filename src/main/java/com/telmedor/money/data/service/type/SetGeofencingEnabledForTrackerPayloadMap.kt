/*
 * Exposes the geofencing payload fields as a read-only map by delegation.
 */
package com.telmedor.money.data.service.type

public class SetGeofencingEnabledForTrackerPayloadMap(__fields: Map<String, Any?>) : Map<String,
    Any?> by __fields
