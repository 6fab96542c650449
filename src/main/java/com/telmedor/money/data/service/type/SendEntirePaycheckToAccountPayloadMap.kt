/*
 * Read-only view that delegates every Map call to its fields.
 */
package com.telmedor.money.data.service.type

class SendEntirePaycheckToAccountPayloadMap(__fields: Map<String, Any?>) : Map<String,
    Any?> by __fields
