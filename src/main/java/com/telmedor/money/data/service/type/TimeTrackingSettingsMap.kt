/*
 * Read-only settings map that forwards every Map call to the given field map.
 */
package com.telmedor.money.data.service.type

class TimeTrackingSettingsMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
