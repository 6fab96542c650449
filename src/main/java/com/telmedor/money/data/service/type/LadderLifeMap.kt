/*
 * Read-only map that sends every lookup to the field map it wraps.
 */
package com.telmedor.money.data.service.type

class LadderLifeMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
