/*
 * Read-only map whose every lookup is delegated to the given fields.
 */
package com.telmedor.money.data.service.type

class SpendingApplicationSuccessPayloadMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
