/*
 * Read-only map of tracker time-tracking settings, keyed by field name.
 */
package com.telmedor.money.data.service.type

class TrackerTimeTrackingSettingsMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
