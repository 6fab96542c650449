/*
 * Read-only map view of built payload fields, keyed by field name.
 */
package com.telmedor.money.data.service.type

class CreateModalDismissalPayloadMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
