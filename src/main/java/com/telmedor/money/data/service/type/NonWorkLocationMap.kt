/*
 * A read-only view of NonWorkLocation fields, usable wherever a geofencing location map is
 * expected.
 */
package com.telmedor.money.data.service.type

public class NonWorkLocationMap(__fields: Map<String, Any?>) : GeofencingLocationMap, Map<String,
    Any?> by __fields
