/*
 * Read-only GeofencingResult data exposed as a map.
 */
package com.telmedor.money.data.service.type

/**
 * Every Map call forwards to the fields map passed in.
 */
class GeofencingResultMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
