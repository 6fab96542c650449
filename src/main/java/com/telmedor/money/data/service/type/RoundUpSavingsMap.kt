/*
 * Read-only map of RoundUpSavings fields; every lookup delegates to the given map.
 */
package com.telmedor.money.data.service.type

class RoundUpSavingsMap(__fields: Map<String, Any?>) : Map<String,
    Any?> by __fields
