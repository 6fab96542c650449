/*
 * Read-only view that delegates all map reads to the built field map.
 */
package com.telmedor.money.data.service.type

class UpdateEmployeeLegalSexPayloadMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
