/*
 * Exposes a supplied string-keyed map through delegation, adding no behaviour of its own.
 */
package com.telmedor.money.data.service.type

class QueryMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
