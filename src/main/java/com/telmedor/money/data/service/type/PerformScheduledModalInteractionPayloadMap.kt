/*
 * Read-only map of built payload fields that passes every lookup to the given map.
 */
package com.telmedor.money.data.service.type

class PerformScheduledModalInteractionPayloadMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
