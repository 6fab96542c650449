/*
 * Wraps the builder's field map, delegating every read-only map operation to it.
 */
package com.telmedor.money.data.service.type

public class AddHomeAddressPayloadMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
