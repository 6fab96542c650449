/*
 * Marker interface for string-keyed field maps that act as payloads.
 */
package com.telmedor.money.data.service.type

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_VARIABLE", "unused")
interface ManageProjectTrackingEmployeesPayloadMap : Map<String, Any?>
