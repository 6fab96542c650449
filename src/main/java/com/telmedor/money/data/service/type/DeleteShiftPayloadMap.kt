/*
 * Read-only view of built DeleteShiftPayload fields; every map call goes to the given map.
 */
package com.telmedor.money.data.service.type

class DeleteShiftPayloadMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
