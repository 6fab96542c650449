/*
 * Exposes built payload fields as a read-only map through delegation.
 */
package com.telmedor.money.data.service.type

class CreatePaycheckSplitPaymentMethodPayloadMap(__fields: Map<String, Any?>) : Map<String,
    Any?> by __fields
