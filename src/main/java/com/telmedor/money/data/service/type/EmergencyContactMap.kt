/*
 * Exposes the given field map as a Map by delegating every call to it.
 */
package com.telmedor.money.data.service.type

class EmergencyContactMap(__fields: Map<String, Any?>) : Map<String,
    Any?> by __fields
